/*
 * Maps Friend objects to rows of FRIEND, with the user id string as primary key. greenDAO's
 * AbstractDao calls the bind methods when writing and the read methods when loading. Columns go in
 * Properties ordinal order: user id, name, portrait. The portrait Uri is stored as its string and
 * parsed back on read.
 */
package com.misavan.android.lib.lib_mim_rong.rong.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FRIEND", keyed by the user id.
 */
public class FriendDao extends AbstractDao<Friend, String> {

    public static final String TABLENAME = "FRIEND";

    public static class Properties {
        /**
         * Ordinals must match the CREATE TABLE column order: bind indices are ordinal + 1, and
         * reads use offset + ordinal.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property PortraitUri = new Property(2, String.class, "portraitUri", false, "PORTRAIT_URI");
    }

    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db) {
        // IF NOT EXISTS makes a second call on an existing table do nothing, rather than fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"FRIEND\" (\"USER_ID\" TEXT PRIMARY KEY NOT NULL, \"NAME\" TEXT, \"PORTRAIT_URI\" TEXT)");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Friend entity) {
        // greenDAO reuses compiled statements, so clearing stops a previous entity's name or
        // portrait from staying bound when this entity's value is null.
        stmt.clearBindings();
        // Bound with no null check, because USER_ID is NOT NULL and is the key.
        stmt.bindString(1, entity.getUserId());
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getPortraitUri() != null) {
            // Stored as the Uri's string form; readEntity turns it back with Uri.parse.
            stmt.bindString(3, entity.getPortraitUri().toString());
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Friend entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getUserId());
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getPortraitUri() != null) {
            stmt.bindString(3, entity.getPortraitUri().toString());
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset);
    }

    @Override
    protected Friend readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. A NULL portrait stays
        // null instead of going through Uri.parse.
        String portrait = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        return new Friend(cursor.getString(offset), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                portrait == null ? null : Uri.parse(portrait));
    }

    /** Friend has no setters: a row is read into a new entity only. */
    @Override
    protected void readEntity(Cursor cursor, Friend entity, int offset) {
        throw new UnsupportedOperationException("Friend is read into a new entity only");
    }

    @Override
    protected String updateKeyAfterInsert(Friend entity, long rowId) {
        // The key is the caller's user id, not generated by SQLite, so the insert's rowId is not
        // used.
        return entity.getUserId();
    }

    @Override
    protected String getKey(Friend entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getUserId() : null;
    }

    @Override
    protected boolean hasKey(Friend entity) {
        return entity.getUserId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Tells greenDAO that Friend instances are not changed in place by this DAO.
        return false;
    }
}
