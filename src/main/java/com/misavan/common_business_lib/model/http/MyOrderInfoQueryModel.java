/*
 * Holds one order record as a mutable bag of properties: top-level numbers, text, flags and
 * ErrorEntity references, plus nested bean types reached through lists or a single reference. Data
 * moves only from a setter into its field and back out through the matching getter. No method
 * reads another field, validates, converts or copies, so the object is only as consistent as
 * whoever filled it. Participant rows sit in dataList as DataListBean objects, each carrying its
 * own MedalDetailListBean list, while userGameTag and properties hang directly off the top level.
 * Fields never set keep Java defaults: 0, 0.0, false or null.
 */
package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

import java.util.List;

/**
 * The fields and accessors declared here are added on top of whatever BaseModel supplies.
 */
public class MyOrderInfoQueryModel extends BaseModel {

    /**
     * Defaults to 0 when never set; this class attaches no meaning to particular values.
     */
    private int allowFinishTimeConfig;
    /**
     * Held as double, while gameDeposit and each row's deposit are float, so comparing or adding
     * them mixes precisions; a float keeps about seven significant digits, so 1234567.89 stored in
     * gameDeposit reads back as 1234567.875.
     */
    private double deposit;
    /**
     * This and the other ErrorEntity-typed fields are plain references, null until set, and this
     * class never looks inside them.
     */
    private com.android.library.bean.ErrorBean.ErrorEntity depositType;
    /**
     * Kept as text, whereas gameRoomId is an int; nothing here ties the two together.
     */
    private String gameBoardId;
    private com.android.library.bean.ErrorBean.ErrorEntity gameBoardRank;
    private float gameDeposit;
    /**
     * This and the other time-like fields are stored as raw strings; nothing parses them or checks
     * their order, so a gmtStopPay earlier than gmtPay is accepted as is.
     */
    private String gameGmtStart;
    private int gameRoomId;
    private String gmtEvaluateEnd;
    private String gmtPay;
    private String gmtStopPay;
    private String orderNo;
    private String ownerUserId;
    private com.android.library.bean.ErrorBean.ErrorEntity patternType;
    private com.android.library.bean.ErrorBean.ErrorEntity payType;
    private com.android.library.bean.ErrorBean.ErrorEntity platFormType;
    private com.android.library.bean.ErrorBean.ErrorEntity proceedStatus;
    /**
     * A single nested object rather than a list; it stays null unless set, so
     * getProperties().getMemo() throws NullPointerException on a record without it.
     */
    private PropertiesBean properties;
    private String purchaseCreate;
    /**
     * A primitive boolean, so an unset value and an explicit false both read as false.
     */
    private boolean purchaseDeposit;
    private String purchaseEnd;
    private boolean redemption;
    /**
     * Each element is one DataListBean row; the list reference itself may be null if never set.
     */
    private List<DataListBean> dataList;
    /**
     * A list of ErrorEntity references, held as given, with no check for null elements or
     * duplicates.
     */
    private List<com.android.library.bean.ErrorBean.ErrorEntity> ownerPosition;
    private List<UserGameTagBean> userGameTag;

    /**
     * Each getter hands back the stored value unchanged, with no defaulting or conversion.
     */
    public int getAllowFinishTimeConfig() {
        return allowFinishTimeConfig;
    }

    /**
     * Returns the same list instance held in the field, so adding or removing through the result
     * changes this object; callers should check for null before iterating.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    public double getDeposit() {
        return deposit;
    }

    public com.android.library.bean.ErrorBean.ErrorEntity getDepositType() {
        return depositType;
    }

    public String getGameBoardId() {
        return gameBoardId;
    }

    public com.android.library.bean.ErrorBean.ErrorEntity getGameBoardRank() {
        return gameBoardRank;
    }

    public float getGameDeposit() {
        return gameDeposit;
    }

    public String getGameGmtStart() {
        return gameGmtStart;
    }

    public int getGameRoomId() {
        return gameRoomId;
    }

    public String getGmtEvaluateEnd() {
        return gmtEvaluateEnd;
    }

    public String getGmtPay() {
        return gmtPay;
    }

    public String getGmtStopPay() {
        return gmtStopPay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<com.android.library.bean.ErrorBean.ErrorEntity> getOwnerPosition() {
        return ownerPosition;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public com.android.library.bean.ErrorBean.ErrorEntity getPatternType() {
        return patternType;
    }

    public com.android.library.bean.ErrorBean.ErrorEntity getPayType() {
        return payType;
    }

    public com.android.library.bean.ErrorBean.ErrorEntity getPlatFormType() {
        return platFormType;
    }

    public com.android.library.bean.ErrorBean.ErrorEntity getProceedStatus() {
        return proceedStatus;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public String getPurchaseCreate() {
        return purchaseCreate;
    }

    public String getPurchaseEnd() {
        return purchaseEnd;
    }

    public List<UserGameTagBean> getUserGameTag() {
        return userGameTag;
    }

    /**
     * Boolean properties use the JavaBeans is-prefix for their getters, while all other properties
     * use get.
     */
    public boolean isPurchaseDeposit() {
        return purchaseDeposit;
    }

    public boolean isRedemption() {
        return redemption;
    }

    public void setAllowFinishTimeConfig(int allowFinishTimeConfig) {
        this.allowFinishTimeConfig = allowFinishTimeConfig;
    }

    /**
     * Stores the caller's reference rather than a copy, so later changes the caller makes to that
     * list show through getDataList; passing null clears it.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setDepositType(com.android.library.bean.ErrorBean.ErrorEntity depositType) {
        this.depositType = depositType;
    }

    public void setGameBoardId(String gameBoardId) {
        this.gameBoardId = gameBoardId;
    }

    public void setGameBoardRank(com.android.library.bean.ErrorBean.ErrorEntity gameBoardRank) {
        this.gameBoardRank = gameBoardRank;
    }

    public void setGameDeposit(float gameDeposit) {
        this.gameDeposit = gameDeposit;
    }

    public void setGameGmtStart(String gameGmtStart) {
        this.gameGmtStart = gameGmtStart;
    }

    public void setGameRoomId(int gameRoomId) {
        this.gameRoomId = gameRoomId;
    }

    public void setGmtEvaluateEnd(String gmtEvaluateEnd) {
        this.gmtEvaluateEnd = gmtEvaluateEnd;
    }

    public void setGmtPay(String gmtPay) {
        this.gmtPay = gmtPay;
    }

    public void setGmtStopPay(String gmtStopPay) {
        this.gmtStopPay = gmtStopPay;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Like the other list setters, keeps the given list object itself, so the caller and this
     * model share it.
     */
    public void setOwnerPosition(List<com.android.library.bean.ErrorBean.ErrorEntity> ownerPosition) {
        this.ownerPosition = ownerPosition;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setPatternType(com.android.library.bean.ErrorBean.ErrorEntity patternType) {
        this.patternType = patternType;
    }

    public void setPayType(com.android.library.bean.ErrorBean.ErrorEntity payType) {
        this.payType = payType;
    }

    public void setPlatFormType(com.android.library.bean.ErrorBean.ErrorEntity platFormType) {
        this.platFormType = platFormType;
    }

    public void setProceedStatus(com.android.library.bean.ErrorBean.ErrorEntity proceedStatus) {
        this.proceedStatus = proceedStatus;
    }

    /**
     * Replaces the whole nested object; setting null makes later getProperties() calls return
     * null.
     */
    public void setProperties(PropertiesBean properties) {
        this.properties = properties;
    }

    public void setPurchaseCreate(String purchaseCreate) {
        this.purchaseCreate = purchaseCreate;
    }

    public void setPurchaseDeposit(boolean purchaseDeposit) {
        this.purchaseDeposit = purchaseDeposit;
    }

    public void setPurchaseEnd(String purchaseEnd) {
        this.purchaseEnd = purchaseEnd;
    }

    public void setRedemption(boolean redemption) {
        this.redemption = redemption;
    }

    public void setUserGameTag(List<UserGameTagBean> userGameTag) {
        this.userGameTag = userGameTag;
    }



    /**
     * A static nested class, so it can be created without an outer instance; it carries one text
     * value and no behaviour.
     */
    public static class PropertiesBean {

        /**
         * Null until set; nothing here limits its length or content.
         */
        private String memo;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }

    /**
     * Element type of the userGameTag list; each instance is filled and read independently of the
     * outer record.
     */
    public static class UserGameTagBean {

        /**
         * Counts and ids here are int, so values above 2147483647 cannot be held.
         */
        private int gameTagCount;
        private int gameTagId;
        /**
         * An int, separate from the outer record's String orderNo; nothing enforces any relation
         * between them.
         */
        private int orderNumber;
        private String tagCode;
        /**
         * userId also appears in DataListBean and MedalDetailListBean; each copy is set on its own
         * and may differ.
         */
        private String userId;

        public int getGameTagCount() {
            return gameTagCount;
        }

        public int getGameTagId() {
            return gameTagId;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        public String getTagCode() {
            return tagCode;
        }

        public String getUserId() {
            return userId;
        }

        public void setGameTagCount(int gameTagCount) {
            this.gameTagCount = gameTagCount;
        }

        public void setGameTagId(int gameTagId) {
            this.gameTagId = gameTagId;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Element type of dataList; one instance per row, each holding its own lists that are null
     * until set.
     */
    public static class DataListBean {

        /**
         * Stored as float, unlike the outer record's double deposit, so the same amount can read
         * back slightly different in the two places.
         */
        private float deposit;
        private com.android.library.bean.ErrorBean.ErrorEntity gameRank;
        private String gmtStopPay;
        private String joinId;
        private int ownerGameBoardCount;
        private String profilesId;
        private com.android.library.bean.ErrorBean.ErrorEntity purchaseOrderPayStatusEnum;
        /**
         * Any int is accepted, including negative values; no range is enforced.
         */
        private int reliableScore;
        private com.android.library.bean.ErrorBean.ErrorEntity sex;
        private String userHeaderImgUrl;
        private String userId;
        private String userName;
        private com.android.library.bean.ErrorBean.ErrorEntity userProceedStatus;
        /**
         * Holds EvaluationTagModel objects, not plain identifier strings.
         */
        private List<EvaluationTagModel> evaluationProfileIds;
        private List<com.android.library.bean.ErrorBean.ErrorEntity> gamePosition;
        /**
         * Element type is the nested MedalDetailListBean, so each row carries its own medal list.
         */
        private List<MedalDetailListBean> medalDetailList;
        private List<com.android.library.bean.ErrorBean.ErrorEntity> preferLocations;

        public float getDeposit() {
            return deposit;
        }

        /**
         * Returns the live list, so changes through it alter this row.
         */
        public List<EvaluationTagModel> getEvaluationProfileIds() {
            return evaluationProfileIds;
        }

        public List<com.android.library.bean.ErrorBean.ErrorEntity> getGamePosition() {
            return gamePosition;
        }

        public com.android.library.bean.ErrorBean.ErrorEntity getGameRank() {
            return gameRank;
        }

        public String getGmtStopPay() {
            return gmtStopPay;
        }

        public String getJoinId() {
            return joinId;
        }

        /**
         * Returns the stored list itself, possibly null, with no empty-list default.
         */
        public List<MedalDetailListBean> getMedalDetailList() {
            return medalDetailList;
        }

        public int getOwnerGameBoardCount() {
            return ownerGameBoardCount;
        }

        public List<com.android.library.bean.ErrorBean.ErrorEntity> getPreferLocations() {
            return preferLocations;
        }

        public String getProfilesId() {
            return profilesId;
        }

        public com.android.library.bean.ErrorBean.ErrorEntity getPurchaseOrderPayStatusEnum() {
            return purchaseOrderPayStatusEnum;
        }

        public int getReliableScore() {
            return reliableScore;
        }

        public com.android.library.bean.ErrorBean.ErrorEntity getSex() {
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

        public com.android.library.bean.ErrorBean.ErrorEntity getUserProceedStatus() {
            return userProceedStatus;
        }

        /**
         * Takes a float; passing a double requires an explicit cast, which may lose precision.
         */
        public void setDeposit(float deposit) {
            this.deposit = deposit;
        }

        public void setEvaluationProfileIds(List<EvaluationTagModel> evaluationProfileIds) {
            this.evaluationProfileIds = evaluationProfileIds;
        }

        public void setGamePosition(List<com.android.library.bean.ErrorBean.ErrorEntity> gamePosition) {
            this.gamePosition = gamePosition;
        }

        public void setGameRank(com.android.library.bean.ErrorBean.ErrorEntity gameRank) {
            this.gameRank = gameRank;
        }

        public void setGmtStopPay(String gmtStopPay) {
            this.gmtStopPay = gmtStopPay;
        }

        public void setJoinId(String joinId) {
            this.joinId = joinId;
        }

        /**
         * Keeps the caller's list object; passing null leaves the row without a medal list.
         */
        public void setMedalDetailList(List<MedalDetailListBean> medalDetailList) {
            this.medalDetailList = medalDetailList;
        }

        public void setOwnerGameBoardCount(int ownerGameBoardCount) {
            this.ownerGameBoardCount = ownerGameBoardCount;
        }

        public void setPreferLocations(List<com.android.library.bean.ErrorBean.ErrorEntity> preferLocations) {
            this.preferLocations = preferLocations;
        }

        public void setProfilesId(String profilesId) {
            this.profilesId = profilesId;
        }

        public void setPurchaseOrderPayStatusEnum(com.android.library.bean.ErrorBean.ErrorEntity purchaseOrderPayStatusEnum) {
            this.purchaseOrderPayStatusEnum = purchaseOrderPayStatusEnum;
        }

        public void setReliableScore(int reliableScore) {
            this.reliableScore = reliableScore;
        }

        public void setSex(com.android.library.bean.ErrorBean.ErrorEntity sex) {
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

        public void setUserProceedStatus(com.android.library.bean.ErrorBean.ErrorEntity userProceedStatus) {
            this.userProceedStatus = userProceedStatus;
        }

        /**
         * Nested two levels deep and static, so it is created directly as
         * MyOrderInfoQueryModel.DataListBean.MedalDetailListBean without any enclosing instance.
         */
        public static class MedalDetailListBean {

            private String adornBizId;
            /**
             * Both this flag and enabled default to false, so an unset value cannot be told apart
             * from an explicit false.
             */
            private boolean adorned;
            private int areaId;
            private String currentMedalLevelConfigCode;
            private int currentMedalLevelConfigId;
            /**
             * Independent of maxMedalLevelValue: nothing checks currentValue against it, and both
             * default to 0, so a caller computing currentValue / maxMedalLevelValue in int
             * arithmetic gets an ArithmeticException when the maximum was never set.
             */
            private int currentValue;
            private boolean enabled;
            /**
             * The gmt-prefixed values are raw strings; none is parsed or compared, so an expiry
             * earlier than the award time passes unnoticed.
             */
            private String gmtAdorned;
            private String gmtAward;
            private String gmtCreate;
            private String gmtExpired;
            private String gmtModified;
            /**
             * Held as a String, while medalConfigId and currentMedalLevelConfigId are ints.
             */
            private String id;
            private int maxMedalLevelValue;
            private String medalConfigCode;
            private int medalConfigId;
            /**
             * An ErrorEntity reference, null until set; nothing here keeps it consistent with the
             * enabled flag.
             */
            private com.android.library.bean.ErrorBean.ErrorEntity status;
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

            public com.android.library.bean.ErrorBean.ErrorEntity getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Returns the stored flag only; it does not consult gmtAdorned or adornBizId.
             */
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

            /**
             * Accepts any int, including zero or negative values, which leaves the division issue
             * above to callers.
             */
            public void setMaxMedalLevelValue(int maxMedalLevelValue) {
                this.maxMedalLevelValue = maxMedalLevelValue;
            }

            public void setMedalConfigCode(String medalConfigCode) {
                this.medalConfigCode = medalConfigCode;
            }

            public void setMedalConfigId(int medalConfigId) {
                this.medalConfigId = medalConfigId;
            }

            public void setStatus(com.android.library.bean.ErrorBean.ErrorEntity status) {
                this.status = status;
            }

            /**
             * Stores the text as given, without comparing it with the enclosing row's userId.
             */
            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
