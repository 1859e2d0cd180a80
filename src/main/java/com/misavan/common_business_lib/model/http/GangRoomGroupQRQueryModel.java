/*
 * Carries three strings for a group link, a group type and a URL, stored and returned unchanged;
 * groupType is free text here, not checked against any fixed set, and each is null until set.
 */
package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

public class GangRoomGroupQRQueryModel extends BaseModel {

    private String gameGroupLink;
    private String groupType;
    private String url;

    public String getGameGroupLink() {
        return gameGroupLink;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getUrl() {
        return url;
    }

    public void setGameGroupLink(String gameGroupLink) {
        this.gameGroupLink = gameGroupLink;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
