/*
 * Describes one player joined to a board, as stored in the player list of
 * GangRoomBoardInfoQueryModel: deposit, rank, pay deadline, scores, sex, profile and status data,
 * positions, preferred locations and medal records. Unlike the query models it extends no base
 * class. Several small nested beans share the same pair of message and name strings for rank, pay
 * status, sex, progress status and position, and MedalDetailListBean nests its own StatusBean of
 * that shape. All classes only store and return values; setters keep the references they are
 * given, and nothing validates, converts or copies.
 */
package com.misavan.common_business_lib.model.http;

import java.util.List;

public class GangRoomPlayerModel {

    /**
     * Position codes as fixed strings; test a value against them with equals, because == compares
     * identity and a string read from data at runtime is a different object from these literals.
     */
    public static final String POSITION_TOP = "TOP";
    public static final String POSITION_JUG = "JUG";
    public static final String POSITION_MID = "MID";
    public static final String POSITION_ADC = "ADC";
    public static final String POSITION_SUP = "SUP";

    /**
     * A sixth position code kept apart from the five above; code that switches over positions has
     * to list it as well to cover every constant here.
     */
    public static final String POSITION_RAN = "RAN";

    /**
     * Held as float, so amounts are approximate; for example 0.1f is stored as a value slightly
     * off 0.1, so compare with a tolerance.
     */
    private float deposit;
    private GameRankBean gameRank;
    /**
     * A raw time string that nothing here parses, so comparing deadlines means parsing it
     * elsewhere with the format the data uses.
     */
    private String gmtStopPay;
    /**
     * joinId and profilesId are separate strings from userId; none is derived from another here,
     * so each must be set on its own.
     */
    private String joinId;
    /**
     * ownerGameBoardCount and reliableScore are plain ints with no range check; unset they read 0,
     * and any value, negative ones included, is stored as given.
     */
    private int ownerGameBoardCount;
    private String profilesId;
    /**
     * Enum-like fields are nested beans holding name and message strings, so any code value is
     * accepted and kept; callers compare name against the codes they expect.
     */
    private PurchaseOrderPayStatusEnumBean purchaseOrderPayStatusEnum;
    private int reliableScore;
    private SexBean sex;
    private String userHeaderImgUrl;
    private String userId;
    private String userName;
    private UserProceedStatusBean userProceedStatus;
    /**
     * Despite the name, this list holds EvaluationTagModel objects, not id strings; it is null
     * until set.
     */
    private List<EvaluationTagModel> evaluationProfileIds;
    /**
     * A list, so a player can carry several positions or none; it is null until set.
     */
    private List<GamePositionBean> gamePosition;
    /**
     * The element type is left open with a wildcard: callers can read entries only as Object and
     * can add nothing but null, so a typed use needs a cast per element.
     */
    private List<?> preferLocations;
    private List<MedalDetailListBean> medalDetailList;

    public float getDeposit() {
        return deposit;
    }

    public List<EvaluationTagModel> getEvaluationProfileIds() {
        return evaluationProfileIds;
    }

    public List<GamePositionBean> getGamePosition() {
        return gamePosition;
    }

    public GameRankBean getGameRank() {
        return gameRank;
    }

    public String getGmtStopPay() {
        return gmtStopPay;
    }

    public String getJoinId() {
        return joinId;
    }

    public List<MedalDetailListBean> getMedalDetailList() {
        return medalDetailList;
    }

    public int getOwnerGameBoardCount() {
        return ownerGameBoardCount;
    }

    /**
     * Returns the wildcard list as stored; a cast such as (List<String>) compiles with an
     * unchecked warning and fails only when an element of another type is read as a String.
     */
    public List<?> getPreferLocations() {
        return preferLocations;
    }

    public String getProfilesId() {
        return profilesId;
    }

    public PurchaseOrderPayStatusEnumBean getPurchaseOrderPayStatusEnum() {
        return purchaseOrderPayStatusEnum;
    }

    public int getReliableScore() {
        return reliableScore;
    }

    public SexBean getSex() {
        return sex;
    }

    public String getUserHeaderImgUrl() {
        return userHeaderImgUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public UserProceedStatusBean getUserProceedStatus() {
        return userProceedStatus;
    }

    public void setDeposit(float deposit) {
        this.deposit = deposit;
    }

    public void setEvaluationProfileIds(List<EvaluationTagModel> evaluationProfileIds) {
        this.evaluationProfileIds = evaluationProfileIds;
    }

    public void setGamePosition(List<GamePositionBean> gamePosition) {
        this.gamePosition = gamePosition;
    }

    public void setGameRank(GameRankBean gameRank) {
        this.gameRank = gameRank;
    }

    public void setGmtStopPay(String gmtStopPay) {
        this.gmtStopPay = gmtStopPay;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public void setMedalDetailList(List<MedalDetailListBean> medalDetailList) {
        this.medalDetailList = medalDetailList;
    }

    public void setOwnerGameBoardCount(int ownerGameBoardCount) {
        this.ownerGameBoardCount = ownerGameBoardCount;
    }

    public void setPreferLocations(List<?> preferLocations) {
        this.preferLocations = preferLocations;
    }

    public void setProfilesId(String profilesId) {
        this.profilesId = profilesId;
    }

    public void setPurchaseOrderPayStatusEnum(PurchaseOrderPayStatusEnumBean purchaseOrderPayStatusEnum) {
        this.purchaseOrderPayStatusEnum = purchaseOrderPayStatusEnum;
    }

    public void setReliableScore(int reliableScore) {
        this.reliableScore = reliableScore;
    }

    public void setSex(SexBean sex) {
        this.sex = sex;
    }

    public void setUserHeaderImgUrl(String userHeaderImgUrl) {
        this.userHeaderImgUrl = userHeaderImgUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProceedStatus(UserProceedStatusBean userProceedStatus) {
        this.userProceedStatus = userProceedStatus;
    }


    /**
     * GameRankBean and the four beans after it have the same message and name fields but are
     * distinct classes, so one cannot be assigned to another; shared display code has to take the
     * two strings.
     */
    public static class GameRankBean {

        private String message;
        private String name;

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class PurchaseOrderPayStatusEnumBean {

        private String message;
        private String name;

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class SexBean {

        private String message;
        private String name;

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class UserProceedStatusBean {

        private String message;
        private String name;

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class GamePositionBean {

        private String message;
        private String name;

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One medal record of a player; besides fields named like those of the channel-user medal
     * class, it adds adornBizId, medalConfigCode, medalConfigId, maxMedalLevelValue and five time
     * strings.
     */
    public static class MedalDetailListBean {

        private String adornBizId;
        private boolean adorned;
        private int areaId;
        private String currentMedalLevelConfigCode;
        private int currentMedalLevelConfigId;
        /**
         * currentValue is not checked against maxMedalLevelValue; for example 120 with a maximum
         * of 100 is stored unchanged, so any progress ratio must be clamped by the caller.
         */
        private int currentValue;
        private boolean enabled;
        /**
         * The five gmt fields are raw strings with no parsing here, and an unset one is null.
         */
        private String gmtAdorned;
        private String gmtAward;
        private String gmtCreate;
        private String gmtExpired;
        private String gmtModified;
        private String id;
        private int maxMedalLevelValue;
        private String medalConfigCode;
        private int medalConfigId;
        /**
         * Status uses the nested StatusBean below, a name and message pair, not the
         * ErrorBean.ErrorEntity type that the chat medal class uses.
         */
        private StatusBean status;
        private String userId;

        public String getAdornBizId() {
            return adornBizId;
        }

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

        public String getGmtAdorned() {
            return gmtAdorned;
        }

        public String getGmtAward() {
            return gmtAward;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getGmtExpired() {
            return gmtExpired;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public String getId() {
            return id;
        }

        public int getMaxMedalLevelValue() {
            return maxMedalLevelValue;
        }

        public String getMedalConfigCode() {
            return medalConfigCode;
        }

        public int getMedalConfigId() {
            return medalConfigId;
        }

        /**
         * Null until set, so read getName only after a null check on the bean itself.
         */
        public StatusBean getStatus() {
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

        public void setAdornBizId(String adornBizId) {
            this.adornBizId = adornBizId;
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

        public void setGmtAdorned(String gmtAdorned) {
            this.gmtAdorned = gmtAdorned;
        }

        public void setGmtAward(String gmtAward) {
            this.gmtAward = gmtAward;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtExpired(String gmtExpired) {
            this.gmtExpired = gmtExpired;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxMedalLevelValue(int maxMedalLevelValue) {
            this.maxMedalLevelValue = maxMedalLevelValue;
        }

        public void setMedalConfigCode(String medalConfigCode) {
            this.medalConfigCode = medalConfigCode;
        }

        public void setMedalConfigId(int medalConfigId) {
            this.medalConfigId = medalConfigId;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Same two-string shape as the other nested beans, but a separate type scoped to medal
         * records.
         */
        public static class StatusBean {

            private String message;
            private String name;

            public String getMessage() {
                return message;
            }

            public String getName() {
                return name;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
