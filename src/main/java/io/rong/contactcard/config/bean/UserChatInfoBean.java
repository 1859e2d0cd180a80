/*
 * Wraps one user's id, login name and logo URL in the nested UserSimpleBean; getUserSimple returns
 * null when the reply carried no user, so check before reading.
 */
package io.rong.contactcard.config.bean;

/**
 * Answer of USER_SIMPLE_INFO_QUERY: one user's name and logo.
 */
public class UserChatInfoBean {

    private UserSimpleBean userSimple;

    public UserSimpleBean getUserSimple() {
        return userSimple;
    }

    public static class UserSimpleBean {
        private String userId;
        private String loginName;
        private String userLogoUrl;

        public String getUserId() {
            return userId;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getUserLogoUrl() {
            return userLogoUrl;
        }
    }
}
