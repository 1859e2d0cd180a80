/*
 * Opens or creates the SQLite file named by DB_NAME at schema version 1 and wraps it in one
 * DaoSession for the friend, group and group-member tables. The tables are created by the helper's
 * onCreate the first time the file is opened. Callers build a manager with init and then take the
 * DAOs from getDaoSession.
 */
package com.misavan.android.lib.lib_mim_rong.rong.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Opens the IM database (friends, groups, group members) and holds its DaoSession.
 */
public class DBManager {

    private static final String DB_NAME = "sealtalk_db";

    private DaoSession daoSession;

    private DBManager(Context context) {
        // SQLiteOpenHelper calls onCreate only when the file has no schema yet, and compares the
        // version passed here with the stored one to decide on onUpgrade.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The static createTable methods take greenDAO's Database interface, so the raw
                // SQLite handle is wrapped first.
                StandardDatabase database = new StandardDatabase(db);
                FriendDao.createTable(database);
                GroupsDao.createTable(database);
                GroupMemberDao.createTable(database);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // getWritableDatabase opens the file on the calling thread and runs onCreate first on a
        // new file; every DAO in the session shares this one connection.
        daoSession = new DaoSession(new StandardDatabase(helper.getWritableDatabase()));
    }

    public static DBManager init(Context context) {
        return new DBManager(context);
    }

    public boolean isInitialized() {
        return daoSession != null;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
