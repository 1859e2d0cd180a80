/*
 * Holds one GROUP_MEMBER row: a nullable row id plus group id, user id and name. Only the id has a
 * setter, which GroupMemberDao uses to store the id SQLite assigns on insert.
 */
package com.misavan.android.lib.lib_mim_rong.rong.db;

/**
 * A member of a group, kept in the GROUP_MEMBER table (GroupMemberDao).
 */
public class GroupMember {

    /**
     * Null until the row is inserted; GroupMemberDao.hasKey tests this to tell new members from
     * stored ones.
     */
    private Long id;
    private String groupId;
    private String userId;
    private String name;

    public GroupMember(Long id, String groupId, String userId, String name) {
        this.id = id;
        this.groupId = groupId;
        this.userId = userId;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
