/*
 * Holds the result of a chat member query: the users of a channel, each with chat and microphone
 * flags and a list of medal records, plus a map from group id to an integer count. Every class
 * here only stores and returns values, and nothing filters, sorts or copies. Gson's SerializedName
 * on the nested count bean binds its one field to a fixed literal key instead of the field name.
 */
package com.misavan.common_business_lib.model.http;

import com.android.library.bean.ErrorBean;
import com.google.gson.annotations.SerializedName;
import com.misavan.common_business_lib.model.BaseModel;

import java.util.List;
import java.util.Map;

public class GangRoomChatMembersQueryModel extends BaseModel {

    private List<ChannelUsersBean> channelUsers;
    /**
     * Map values are boxed Integers: for a group id missing from the map, get returns null, and
     * assigning that to an int throws NullPointerException on unboxing, so use getOrDefault or
     * check first.
     */
    private Map<String,Integer> countByGroupIds;

    public List<ChannelUsersBean> getChannelUsers() {
        return channelUsers;
    }

    public Map<String,Integer> getCountByGroupIds() {
        return countByGroupIds;
    }

    public void setChannelUsers(List<ChannelUsersBean> channelUsers) {
        this.channelUsers = channelUsers;
    }

    public void setCountByGroupIds(Map<String,Integer> countByGroupIds) {
        this.countByGroupIds = countByGroupIds;
    }



    /**
     * One channel user; both boolean flags default to false when never set, so a user with no flag
     * data reads as chat allowed and off the mic.
     */
    public static class ChannelUsersBean {

        private boolean forbidChat;
        private String loginName;
        private boolean onMic;
        private String userId;
        private String userLogoUrl;
        /**
         * Null until set; the getter hands back the stored list, not a copy.
         */
        private List<UserMedalDetailsBean> userMedalDetails;

        public String getLoginName() {
            return loginName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLogoUrl() {
            return userLogoUrl;
        }

        public List<UserMedalDetailsBean> getUserMedalDetails() {
            return userMedalDetails;
        }

        public boolean isForbidChat() {
            return forbidChat;
        }

        public boolean isOnMic() {
            return onMic;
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

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserLogoUrl(String userLogoUrl) {
            this.userLogoUrl = userLogoUrl;
        }

        public void setUserMedalDetails(List<UserMedalDetailsBean> userMedalDetails) {
            this.userMedalDetails = userMedalDetails;
        }

        /**
         * One medal record of a channel user; its status is an ErrorBean.ErrorEntity, while the
         * medal class in GangRoomPlayerModel uses its own StatusBean, so the two record types are
         * not interchangeable.
         */
        public static class UserMedalDetailsBean {

            private boolean adorned;
            private int areaId;
            private String currentMedalLevelConfigCode;
            private int currentMedalLevelConfigId;
            private int currentValue;
            private boolean enabled;
            private String id;
            private ErrorBean.ErrorEntity status;
            private String userId;

            public int getAreaId() {
                return areaId;
            }

            public String getCurrentMedalLevelConfigCode() {
                return currentMedalLevelConfigCode;
            }

            public int getCurrentMedalLevelConfigId() {
                return currentMedalLevelConfigId;
            }

            public int getCurrentValue() {
                return currentValue;
            }

            public String getId() {
                return id;
            }

            public ErrorBean.ErrorEntity getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            public boolean isAdorned() {
                return adorned;
            }

            public boolean isEnabled() {
                return enabled;
            }

            public void setAdorned(boolean adorned) {
                this.adorned = adorned;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setCurrentMedalLevelConfigCode(String currentMedalLevelConfigCode) {
                this.currentMedalLevelConfigCode = currentMedalLevelConfigCode;
            }

            public void setCurrentMedalLevelConfigId(int currentMedalLevelConfigId) {
                this.currentMedalLevelConfigId = currentMedalLevelConfigId;
            }

            public void setCurrentValue(int currentValue) {
                this.currentValue = currentValue;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(ErrorBean.ErrorEntity status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }

    /**
     * Holds a single count under a fixed JSON key; the accessors carry that key after a _$ prefix
     * because a Java name cannot start with a digit.
     */
    public static class CountByGroupIdsBean {

        /**
         * Gson reads and writes this field under the literal key, not under the name count;
         * renaming the field leaves the JSON unchanged, but changing the literal breaks the match.
         */
        @SerializedName("10034005173206721900740970025415")
        private int count;

        public int get_$10034005173206721900740970025415() {
            return count;
        }

        public void set_$10034005173206721900740970025415(int count) {
            this.count = count;
        }
    }
}
