package com.misavan.common_business_lib.model;

/**
 * One medal of a user as the server sends it (Gson bean); the level code picks the medal icon.
 */
public class UserMedalBean {

    private String currentMedalLevelConfigCode;

    public String getCurrentMedalLevelConfigCode() {
        return currentMedalLevelConfigCode;
    }
}
