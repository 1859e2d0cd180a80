/*
 * Maps GroupMember objects to GROUP_MEMBER rows, keyed by an integer _id that SQLite assigns when
 * the entity's id is null. The bind methods leave each null field as SQL NULL. Reads build a new
 * GroupMember from four columns, starting at the cursor offset. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity, so later key lookups and deletes
 * find its row.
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
 * DAO for table "GROUP_MEMBER", keyed by a row id.
 */
public class GroupMemberDao extends AbstractDao<GroupMember, Long> {

    public static final String TABLENAME = "GROUP_MEMBER";

    public static class Properties {
        /**
         * The key column is "_id", unlike the string keys of the other tables; its Long type lets
         * it be null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
    }

    public GroupMemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db) {
        // INTEGER PRIMARY KEY makes _id SQLite's rowid, so an insert with it NULL gets the next
        // rowid. No constraint covers the group and user pair, so the same member can be stored in
        // more than one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"GROUP_MEMBER\" (\"_id\" INTEGER PRIMARY KEY, \"GROUP_ID\" TEXT, \"USER_ID\" TEXT, \"NAME\" TEXT)");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, GroupMember entity) {
        // The statement is reused across entities, so clearing keeps an earlier member's values
        // out of this member's null fields.
        stmt.clearBindings();
        // Left unbound when null, so parameter 1 stays NULL and SQLite picks the id. A set id
        // writes the row under that id.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getGroupId() != null) {
            stmt.bindString(2, entity.getGroupId());
        }
        if (entity.getUserId() != null) {
            stmt.bindString(3, entity.getUserId());
        }
        if (entity.getName() != null) {
            stmt.bindString(4, entity.getName());
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GroupMember entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getGroupId() != null) {
            stmt.bindString(2, entity.getGroupId());
        }
        if (entity.getUserId() != null) {
            stmt.bindString(3, entity.getUserId());
        }
        if (entity.getName() != null) {
            stmt.bindString(4, entity.getName());
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The isNull check returns null for a NULL column, where getLong alone would return 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected GroupMember readEntity(Cursor cursor, int offset) {
        // With offset 0 this reads columns 0 to 3 as id, group id, user id and name. Each NULL
        // column becomes null.
        return new GroupMember(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /** GroupMember sets only its id: a row is read into a new entity only. */
    @Override
    protected void readEntity(Cursor cursor, GroupMember entity, int offset) {
        throw new UnsupportedOperationException("GroupMember is read into a new entity only");
    }

    @Override
    protected Long updateKeyAfterInsert(GroupMember entity, long rowId) {
        // rowId is the id SQLite gave the new row. For example, the first insert into an empty
        // table gets 1, which the entity then holds.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(GroupMember entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(GroupMember entity) {
        // Only an entity whose id is set counts as already having a row key.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return false;
    }
}
