package com.misavan.android.lib.lib_mim_rong.rong.db;

/**
 * A group the logged-in user belongs to, kept in the GROUPS table (GroupsDao).
 */
public class Groups {

    private String groupsId;
    private String name;
    private String portraitUri;

    public Groups(String groupsId, String name, String portraitUri) {
        this.groupsId = groupsId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getGroupsId() {
        return groupsId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
