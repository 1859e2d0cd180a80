/*
 * Holds the result of a room query as plain nested data. The top level has a current user id, a
 * system date string and a list of DataListBean entries, and each entry carries its own lists of
 * MedalDetailListBean and UserGameTagCountListBean records. Every member is a field with a getter
 * and setter that store and return references unchanged, with no checks, copying or derived
 * values. Readers walk dataList and then each entry's nested lists. Among the reference fields
 * declared here, only dataList starts non-null; every other one reads null until its setter is
 * called.
 */
package com.misavan.common_business_lib.model.http;

import com.android.library.bean.ErrorBean;
import com.misavan.common_business_lib.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseModel, so any code that takes a BaseModel can carry this result; the fields below
 * are added to whatever BaseModel declares.
 */
public class GangRoomQueryModel extends BaseModel {

    /**
     * Plain string, null until set. Nothing here compares it with the userId values inside the
     * dataList entries.
     */
    private String currentUserId;
    /**
     * Kept as an unparsed string, so its format is whatever the caller stored; nothing converts or
     * checks it.
     */
    private String systemDate;
    /**
     * Starts as an empty ArrayList, so on a new instance getDataList returns an empty list rather
     * than null and a loop over it runs zero times. setDataList(null) replaces it and removes that
     * guarantee.
     */
    private List<DataListBean> dataList = new ArrayList<>();

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through the result changes this
     * model.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getSystemDate() {
        return systemDate;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getDataList.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setSystemDate(String systemDate) {
        this.systemDate = systemDate;
    }

    /**
     * One entry of dataList, adding room, owner and count fields to those inherited from
     * BaseGangRoomModel. It is a static nested class, so instances exist without an outer model.
     * Its simple name clashes with LastBoardQueryModel.GameBoardBean.DataListBean, so code that
     * uses both must qualify one of them.
     */
    public static class DataListBean extends BaseGangRoomModel{

        /**
         * depositType, patternType, proceedStatus, rank, sex and platFormType all share the type
         * ErrorBean.ErrorEntity. Each is a reference that stays null if never set, so readers
         * should null-check before calling into it.
         */
        private ErrorBean.ErrorEntity depositType;
        /**
         * female and male are separate int counters that default to 0. Nothing ties them to total
         * or onlineCount: female 2 and male 3 with total 4 are stored exactly as given.
         */
        private int female;
        private String gmtCreate;
        private int male;
        /**
         * Int with no range check, 0 when unset; it is not derived from female, male or total.
         */
        private int onlineCount;
        private int ownerGameBoardCount;
        private ErrorBean.ErrorEntity patternType;
        private ErrorBean.ErrorEntity proceedStatus;
        private ErrorBean.ErrorEntity rank;
        /**
         * Int with no range or sign check, 0 when unset.
         */
        private int reliableScore;
        private ErrorBean.ErrorEntity sex;
        /**
         * Stored independently of the counters above; no sum is computed here.
         */
        private int total;
        private String userHeaderImgUrl;
        private String userId;
        private String userName;
        private String title;
        /**
         * Null until set, unlike the outer dataList, which starts empty; check for null before
         * iterating.
         */
        private List<MedalDetailListBean> medalDetailList;
        /**
         * A list, so an owner can hold several ErrorBean.ErrorEntity values at once; null until
         * set.
         */
        private List<ErrorBean.ErrorEntity> ownerPosition;
        /**
         * Spelled platFormType here, with accessors getPlatFormType and setPlatFormType, whereas
         * GameBoardBean in LastBoardQueryModel uses platformType; code that reads both must call
         * the matching accessor.
         */
        private ErrorBean.ErrorEntity platFormType;
        /**
         * Null until set; its elements are UserGameTagCountListBean records nested in this class.
         */
        private List<UserGameTagCountListBean> userGameTagCountList;

        public ErrorBean.ErrorEntity getDepositType() {
            return depositType;
        }

        public int getFemale() {
            return female;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public int getMale() {
            return male;
        }

        /**
         * May return null when the list was never set.
         */
        public List<MedalDetailListBean> getMedalDetailList() {
            return medalDetailList;
        }

        public int getOnlineCount() {
            return onlineCount;
        }

        public int getOwnerGameBoardCount() {
            return ownerGameBoardCount;
        }

        /**
         * Returns the stored list reference, so changes made through it alter this entry.
         */
        public List<ErrorBean.ErrorEntity> getOwnerPosition() {
            return ownerPosition;
        }

        public ErrorBean.ErrorEntity getPatternType() {
            return patternType;
        }

        public ErrorBean.ErrorEntity getPlatFormType() {
            return platFormType;
        }

        public ErrorBean.ErrorEntity getProceedStatus() {
            return proceedStatus;
        }

        public ErrorBean.ErrorEntity getRank() {
            return rank;
        }

        public int getReliableScore() {
            return reliableScore;
        }

        public ErrorBean.ErrorEntity getSex() {
            return sex;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public List<UserGameTagCountListBean> getUserGameTagCountList() {
            return userGameTagCountList;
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

        public void setDepositType(ErrorBean.ErrorEntity depositType) {
            this.depositType = depositType;
        }

        public void setFemale(int female) {
            this.female = female;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setMale(int male) {
            this.male = male;
        }

        public void setMedalDetailList(List<MedalDetailListBean> medalDetailList) {
            this.medalDetailList = medalDetailList;
        }

        public void setOnlineCount(int onlineCount) {
            this.onlineCount = onlineCount;
        }

        public void setOwnerGameBoardCount(int ownerGameBoardCount) {
            this.ownerGameBoardCount = ownerGameBoardCount;
        }

        public void setOwnerPosition(List<ErrorBean.ErrorEntity> ownerPosition) {
            this.ownerPosition = ownerPosition;
        }

        public void setPatternType(ErrorBean.ErrorEntity patternType) {
            this.patternType = patternType;
        }

        public void setPlatFormType(ErrorBean.ErrorEntity platFormType) {
            this.platFormType = platFormType;
        }

        public void setProceedStatus(ErrorBean.ErrorEntity proceedStatus) {
            this.proceedStatus = proceedStatus;
        }

        public void setRank(ErrorBean.ErrorEntity rank) {
            this.rank = rank;
        }

        public void setReliableScore(int reliableScore) {
            this.reliableScore = reliableScore;
        }

        public void setSex(ErrorBean.ErrorEntity sex) {
            this.sex = sex;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUserGameTagCountList(List<UserGameTagCountListBean> userGameTagCountList) {
            this.userGameTagCountList = userGameTagCountList;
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

        /**
         * One medal record of an entry. It is nested inside DataListBean, so outside code refers
         * to it as GangRoomQueryModel.DataListBean.MedalDetailListBean.
         */
        public static class MedalDetailListBean {

            private String adornBizId;
            /**
             * Boolean fields default to false when never set, so an unset record reads as not
             * adorned; the accessor is isAdorned, not getAdorned.
             */
            private boolean adorned;
            private int areaId;
            private String currentMedalLevelConfigCode;
            private int currentMedalLevelConfigId;
            /**
             * currentValue and maxMedalLevelValue are unrelated by code: no clamp is applied, so
             * currentValue 120 with maxMedalLevelValue 100 is kept as is.
             */
            private int currentValue;
            private boolean enabled;
            /**
             * The gmtAdorned, gmtAward, gmtCreate, gmtExpired and gmtModified fields are strings;
             * none is parsed, and no order among them is checked.
             */
            private String gmtAdorned;
            private String gmtAward;
            private String gmtCreate;
            private String gmtExpired;
            private String gmtModified;
            /**
             * The id is a string, while areaId and the two config ids are ints that default to 0.
             */
            private String id;
            private int maxMedalLevelValue;
            private String medalConfigCode;
            private int medalConfigId;
            /**
             * Same ErrorBean.ErrorEntity type as the entry's status fields; null until set.
             */
            private ErrorBean.ErrorEntity status;
            /**
             * Stored separately; nothing checks that it equals the userId of the enclosing
             * DataListBean.
             */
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

            public ErrorBean.ErrorEntity getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * Boolean getters use the is prefix, as do isEnabled below and isJoined in
             * IsJoinedChatRoomQueryModel.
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

            public void setMaxMedalLevelValue(int maxMedalLevelValue) {
                this.maxMedalLevelValue = maxMedalLevelValue;
            }

            public void setMedalConfigCode(String medalConfigCode) {
                this.medalConfigCode = medalConfigCode;
            }

            public void setMedalConfigId(int medalConfigId) {
                this.medalConfigId = medalConfigId;
            }

            public void setStatus(ErrorBean.ErrorEntity status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * One tag-count record of an entry, referred to from outside as
         * GangRoomQueryModel.DataListBean.UserGameTagCountListBean.
         */
        public static class UserGameTagCountListBean {

            /**
             * Int counter, 0 when unset, with no range check.
             */
            private int evaluationNum;
            /**
             * An int, unlike gmtCreate and gmtModified, which are strings, so it cannot be handled
             * like the other gmt fields.
             */
            private int gmtCount;
            private String gmtCreate;
            private String gmtModified;
            private String id;
            /**
             * String id stored as given; nothing links it to other records here.
             */
            private String profilesId;
            /**
             * Int id that defaults to 0, so an unset tag cannot be told apart from tag 0.
             */
            private int tagId;
            /**
             * ErrorBean.ErrorEntity reference, null until set.
             */
            private ErrorBean.ErrorEntity type;
            private String userId;

            public int getEvaluationNum() {
                return evaluationNum;
            }

            public int getGmtCount() {
                return gmtCount;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public String getId() {
                return id;
            }

            public String getProfilesId() {
                return profilesId;
            }

            public int getTagId() {
                return tagId;
            }

            public ErrorBean.ErrorEntity getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            public void setEvaluationNum(int evaluationNum) {
                this.evaluationNum = evaluationNum;
            }

            public void setGmtCount(int gmtCount) {
                this.gmtCount = gmtCount;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProfilesId(String profilesId) {
                this.profilesId = profilesId;
            }

            public void setTagId(int tagId) {
                this.tagId = tagId;
            }

            public void setType(ErrorBean.ErrorEntity type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
