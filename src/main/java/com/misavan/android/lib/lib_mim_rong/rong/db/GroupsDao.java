/*
 * Maps Groups objects to GROUPS rows, keyed by the group id string. Writes bind id, name and
 * portrait by position. Reads build a new Groups from three columns starting at the cursor offset.
 * The key always comes from the entity, never from SQLite.
 */
package com.misavan.android.lib.lib_mim_rong.rong.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUPS", keyed by the group id.
 */
public class GroupsDao extends AbstractDao<Groups, String> {

    public static final String TABLENAME = "GROUPS";

    public static class Properties {
        /**
         * Ordinal 0 is the key. Ordinals must follow the CREATE TABLE order, since binding uses
         * ordinal + 1 and reading uses offset + ordinal.
         */
        public final static Property GroupsId = new Property(0, String.class, "groupsId", true, "GROUPS_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property PortraitUri = new Property(2, String.class, "portraitUri", false, "PORTRAIT_URI");
    }

    public GroupsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db) {
        // IF NOT EXISTS makes the call safe to repeat on a database that already has the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"GROUPS\" (\"GROUPS_ID\" TEXT PRIMARY KEY NOT NULL, \"NAME\" TEXT, \"PORTRAIT_URI\" TEXT)");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Groups entity) {
        // Statements are reused, so clearing stops a previous group's name or portrait from
        // staying bound when this one's is null.
        stmt.clearBindings();
        // Bound with no null check: GROUPS_ID is NOT NULL and is the key.
        stmt.bindString(1, entity.getGroupsId());
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getPortraitUri() != null) {
            // Stored as the plain string the entity holds; unlike FriendDao, there is no Uri
            // conversion either way.
            stmt.bindString(3, entity.getPortraitUri());
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Groups entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getGroupsId());
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getPortraitUri() != null) {
            stmt.bindString(3, entity.getPortraitUri());
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns.
        return cursor.getString(offset);
    }

    @Override
    protected Groups readEntity(Cursor cursor, int offset) {
        // The id is read directly, since the column is NOT NULL. A NULL name or portrait comes
        // back as null.
        return new Groups(cursor.getString(offset), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** Groups has no setters: a row is read into a new entity only. */
    @Override
    protected void readEntity(Cursor cursor, Groups entity, int offset) {
        throw new UnsupportedOperationException("Groups is read into a new entity only");
    }

    @Override
    protected String updateKeyAfterInsert(Groups entity, long rowId) {
        // Group ids come from the caller, so the insert's rowId is not used and the existing id is
        // the key.
        return entity.getGroupsId();
    }

    @Override
    protected String getKey(Groups entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getGroupsId() : null;
    }

    @Override
    protected boolean hasKey(Groups entity) {
        // A group with no id has no key, so it cannot be loaded or deleted by key.
        return entity.getGroupsId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return false;
    }
}
