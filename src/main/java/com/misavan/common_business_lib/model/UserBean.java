/*
 * Plain user record with ids, a login name, a logo URL, a medal list and three flags. It has no
 * base class and no logic. Each field has a getter and setter; the booleans default to false and
 * the references to null.
 */
package com.misavan.common_business_lib.model;

import java.util.List;
import java.util.Map;

public class UserBean {


    private String anchorId;
    private String loginName;
    /**
     * This is a raw Map, so keys and values are untyped and callers must cast what they read.
     */
    private Map thirdChannelAndLogoUrlMap;
    private String userId;
    private String userLogoUrl;
    /**
     * UserMedalBean resolves from this package, which is why it needs no import.
     */
    private List<UserMedalBean> userMedalDetails;
    private boolean vip;
    private boolean forbidChat;

    /**
     * Declared apart from the other fields but handled the same way: it stays false until
     * setOnMic(true) is called.
     */
    private boolean onMic;

    public String getAnchorId() {
        return anchorId;
    }

    public String getLoginName() {
        return loginName;
    }

    public Map getThirdChannelAndLogoUrlMap() {
        return thirdChannelAndLogoUrlMap;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLogoUrl() {
        return userLogoUrl;
    }

    public List<UserMedalBean> getUserMedalDetails() {
        return userMedalDetails;
    }

    public boolean isForbidChat() {
        return forbidChat;
    }

    public boolean isOnMic() {
        return onMic;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setForbidChat(boolean forbidChat) {
        this.forbidChat = forbidChat;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setOnMic(boolean onMic) {
        this.onMic = onMic;
    }

    public void setThirdChannelAndLogoUrlMap(Map thirdChannelAndLogoUrlMap) {
        this.thirdChannelAndLogoUrlMap = thirdChannelAndLogoUrlMap;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLogoUrl(String userLogoUrl) {
        this.userLogoUrl = userLogoUrl;
    }

    public void setUserMedalDetails(List<UserMedalBean> userMedalDetails) {
        this.userMedalDetails = userMedalDetails;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
