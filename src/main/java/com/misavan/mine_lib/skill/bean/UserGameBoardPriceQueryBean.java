/*
 * Carries a price query result: the current per-round board price, its allowed maximum and
 * minimum, a config id, and a nested medal record with its own nested status. It extends
 * BaseResponse and adds only plain fields with getters and setters. No checks or conversion happen
 * here, so each value is returned exactly as stored, and object fields stay null until set.
 */
package com.misavan.mine_lib.skill.bean;

import com.android.library.bean.BaseResponse;

public class UserGameBoardPriceQueryBean extends BaseResponse {

    /**
     * The three prices are kept as strings, so any caller that needs numbers must parse them. A
     * null or non-numeric value fails at that parse, not in this class.
     */
    String gameBoardPrice;
    String maxPrice;
    String minPrice;
    /**
     * Kept as an opaque string. Nothing here reads or checks its format.
     */
    String userGameBoardPriceConfigId;
    /**
     * Null until set, and the getter returns it unchecked, so callers must check it before reading
     * the medal fields.
     */
    UserMedalDetail userMedalDetail;

    public String getGameBoardPrice() {
        return gameBoardPrice;
    }

    public void setGameBoardPrice(String gameBoardPrice) {
        this.gameBoardPrice = gameBoardPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getUserGameBoardPriceConfigId() {
        return userGameBoardPriceConfigId;
    }

    public void setUserGameBoardPriceConfigId(String userGameBoardPriceConfigId) {
        this.userGameBoardPriceConfigId = userGameBoardPriceConfigId;
    }

    public UserMedalDetail getUserMedalDetail() {
        return userMedalDetail;
    }

    public void setUserMedalDetail(UserMedalDetail userMedalDetail) {
        this.userMedalDetail = userMedalDetail;
    }

    /**
     * A medal record nested in the response. It is static, so it can be created without an outer
     * instance. Like the outer class, it only stores and returns values.
     */
    public static class UserMedalDetail {

        private String adornBizId;
        /**
         * The boolean and int fields default to false and 0 when never set. An unset value
         * therefore cannot be told apart from a real false or zero.
         */
        private boolean adorned;
        private int areaId;
        private String currentMedalLevelConfigCode;
        private int currentMedalLevelConfigId;
        private int currentValue;
        private boolean enabled;
        /**
         * The gmt fields are kept as raw strings. No parsing or time zone handling happens here.
         */
        private String gmtAdorned;
        private String gmtAward;
        private String gmtCreate;
        private String gmtExpired;
        private String gmtModified;
        private String id;
        /**
         * Stored independently of currentValue. Nothing here keeps currentValue within this
         * maximum.
         */
        private int maxMedalLevelValue;
        private String medalConfigCode;
        private int medalConfigId;
        /**
         * Null until set. Callers reading its message or name must check it first.
         */
        private StatusBean status;
        private String userId;

        public String getAdornBizId() {
            return adornBizId;
        }

        public void setAdornBizId(String adornBizId) {
            this.adornBizId = adornBizId;
        }

        public boolean isAdorned() {
            return adorned;
        }

        public void setAdorned(boolean adorned) {
            this.adorned = adorned;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getCurrentMedalLevelConfigCode() {
            return currentMedalLevelConfigCode;
        }

        public void setCurrentMedalLevelConfigCode(String currentMedalLevelConfigCode) {
            this.currentMedalLevelConfigCode = currentMedalLevelConfigCode;
        }

        public int getCurrentMedalLevelConfigId() {
            return currentMedalLevelConfigId;
        }

        public void setCurrentMedalLevelConfigId(int currentMedalLevelConfigId) {
            this.currentMedalLevelConfigId = currentMedalLevelConfigId;
        }

        public int getCurrentValue() {
            return currentValue;
        }

        public void setCurrentValue(int currentValue) {
            this.currentValue = currentValue;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getGmtAdorned() {
            return gmtAdorned;
        }

        public void setGmtAdorned(String gmtAdorned) {
            this.gmtAdorned = gmtAdorned;
        }

        public String getGmtAward() {
            return gmtAward;
        }

        public void setGmtAward(String gmtAward) {
            this.gmtAward = gmtAward;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtExpired() {
            return gmtExpired;
        }

        public void setGmtExpired(String gmtExpired) {
            this.gmtExpired = gmtExpired;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMaxMedalLevelValue() {
            return maxMedalLevelValue;
        }

        public void setMaxMedalLevelValue(int maxMedalLevelValue) {
            this.maxMedalLevelValue = maxMedalLevelValue;
        }

        public String getMedalConfigCode() {
            return medalConfigCode;
        }

        public void setMedalConfigCode(String medalConfigCode) {
            this.medalConfigCode = medalConfigCode;
        }

        public int getMedalConfigId() {
            return medalConfigId;
        }

        public void setMedalConfigId(int medalConfigId) {
            this.medalConfigId = medalConfigId;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * A status pair of message and name, stored as plain strings with no logic.
         */
        public static class StatusBean {

            private String message;
            private String name;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
