/*
 * Builds one DAO per entity type over the same Database and registers each under its entity class.
 * The generic AbstractDaoSession calls, such as insert or load by class, then find the right DAO.
 * The getters return those same registered instances.
 */
package com.misavan.android.lib.lib_mim_rong.rong.db;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAOs of the IM database, over one open database.
 */
public class DaoSession extends AbstractDaoSession {

    private final FriendDao friendDao;
    private final GroupsDao groupsDao;
    private final GroupMemberDao groupMemberDao;

    public DaoSession(Database db) {
        super(db);
        // greenDAO's DaoConfig reads the DAO class's TABLENAME and Properties to learn the table
        // name, columns and key column.
        friendDao = new FriendDao(new DaoConfig(db, FriendDao.class), this);
        groupsDao = new GroupsDao(new DaoConfig(db, GroupsDao.class), this);
        groupMemberDao = new GroupMemberDao(new DaoConfig(db, GroupMemberDao.class), this);
        // The mapping from entity class to DAO is what lets session-level calls that take only an
        // entity or its class reach this DAO.
        registerDao(Friend.class, friendDao);
        registerDao(Groups.class, groupsDao);
        registerDao(GroupMember.class, groupMemberDao);
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public GroupsDao getGroupsDao() {
        return groupsDao;
    }

    public GroupMemberDao getGroupMemberDao() {
        return groupMemberDao;
    }
}
