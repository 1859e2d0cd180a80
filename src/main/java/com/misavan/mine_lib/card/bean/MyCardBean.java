/*
 * Models the "my card" response, a BaseResponse that carries a list of the user's game profiles,
 * each with nested evaluation tags. Both nested types are Parcelable so profiles can move between
 * Android components. Each type writes its fields to a Parcel in a fixed order, and a protected
 * Parcel constructor reads them back in exactly that order. The static CREATOR is what Android
 * uses to rebuild single objects and arrays.
 */
package com.misavan.mine_lib.card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.library.bean.BaseResponse;
import com.android.library.bean.NormalObjectBean;

import java.util.List;

/**
 * 我的名片
 */

public class MyCardBean extends BaseResponse {


    /**
     * Starts as null; nothing here creates an empty list, so code that iterates it must handle
     * null.
     */
    private List<UserGameProfilesListBean> userGameProfilesList;

    public List<UserGameProfilesListBean> getUserGameProfilesList() {
        return userGameProfilesList;
    }

    public void setUserGameProfilesList(List<UserGameProfilesListBean> userGameProfilesList) {
        this.userGameProfilesList = userGameProfilesList;
    }


    /**
     * One game profile of the user. Platform, rank and sex are NormalObjectBean values, preferred
     * locations are a list of them, and evaluations come as EvaluationProfileIds.
     */
    public static class UserGameProfilesListBean implements Parcelable {

        private String id;
        private String userId;
        private NormalObjectBean platformType;
        private String nickName;
        private NormalObjectBean rank;
        private int gameId;
        private NormalObjectBean sex;
        private String serviceArea;
        private int reliableScore;
        private List<NormalObjectBean> preferLocations;
        private List<EvaluationProfileIds> evaluationProfileIds;

        /**
         * Public no-arg constructor lets callers build an empty profile and fill it through
         * setters; the Parcel constructor below is protected.
         */
        public UserGameProfilesListBean() {
        }

        public List<EvaluationProfileIds> getEvaluationProfileIds() {
            return evaluationProfileIds;
        }

        public int getGameId() {
            return gameId;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public NormalObjectBean getPlatformType() {
            return platformType;
        }

        public List<NormalObjectBean> getPreferLocations() {
            return preferLocations;
        }

        public NormalObjectBean getRank() {
            return rank;
        }

        public int getReliableScore() {
            return reliableScore;
        }

        public String getServiceArea() {
            return serviceArea;
        }

        public NormalObjectBean getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public void setEvaluationProfileIds(List<EvaluationProfileIds> evaluationProfileIds) {
            this.evaluationProfileIds = evaluationProfileIds;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPlatformType(NormalObjectBean platformType) {
            this.platformType = platformType;
        }

        public void setPreferLocations(List<NormalObjectBean> preferLocations) {
            this.preferLocations = preferLocations;
        }

        public void setRank(NormalObjectBean rank) {
            this.rank = rank;
        }

        public void setReliableScore(int reliableScore) {
            this.reliableScore = reliableScore;
        }

        public void setServiceArea(String serviceArea) {
            this.serviceArea = serviceArea;
        }

        public void setSex(NormalObjectBean sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.userId);
            // writeParcelable writes the class name before the object, so a null platformType,
            // rank or sex is written as a null marker and read back as null.
            dest.writeParcelable(this.platformType, flags);
            dest.writeString(this.nickName);
            dest.writeParcelable(this.rank, flags);
            dest.writeInt(this.gameId);
            dest.writeParcelable(this.sex, flags);
            dest.writeString(this.serviceArea);
            dest.writeInt(this.reliableScore);
            // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
            // that back into null, so null and empty lists stay distinct after a round trip.
            dest.writeTypedList(this.preferLocations);
            dest.writeTypedList(this.evaluationProfileIds);
        }

        /**
         * Reads fields in the same order writeToParcel wrote them; any mismatch shifts every later
         * read and corrupts the object.
         */
        protected UserGameProfilesListBean(Parcel in) {
            this.id = in.readString();
            this.userId = in.readString();
            // Passes NormalObjectBean's class loader so the nested parcelable class can be
            // resolved when the Parcel is read.
            this.platformType = in.readParcelable(NormalObjectBean.class.getClassLoader());
            this.nickName = in.readString();
            this.rank = in.readParcelable(NormalObjectBean.class.getClassLoader());
            this.gameId = in.readInt();
            this.sex = in.readParcelable(NormalObjectBean.class.getClassLoader());
            this.serviceArea = in.readString();
            this.reliableScore = in.readInt();
            // Each list is rebuilt through its element type's CREATOR, so both NormalObjectBean
            // and EvaluationProfileIds must expose one.
            this.preferLocations = in.createTypedArrayList(NormalObjectBean.CREATOR);
            this.evaluationProfileIds = in.createTypedArrayList(EvaluationProfileIds.CREATOR);
        }

        /**
         * Android looks up this static field by name to recreate profiles from a Parcel; newArray
         * supplies typed arrays of the given size.
         */
        public static final Creator<UserGameProfilesListBean> CREATOR = new Creator<UserGameProfilesListBean>() {
            @Override
            public UserGameProfilesListBean createFromParcel(Parcel source) {
                return new UserGameProfilesListBean(source);
            }

            @Override
            public UserGameProfilesListBean[] newArray(int size) {
                return new UserGameProfilesListBean[size];
            }
        };


        /**
         * One evaluation tag on a profile: its count, tag code, name, message and type, the ids
         * tying it to a user and a profile, and the gmtCreate and gmtModified strings.
         */
        public static class EvaluationProfileIds implements Parcelable {

            private int evaluationNum;
            private String gmtCreate;
            private String gmtModified;
            private String id;
            private String userId;
            private String profilesId;
            private String tagCode;
            private String message;
            private String name;
            private NormalObjectBean type;

            public EvaluationProfileIds() {
            }

            public int getEvaluationNum() {
                return evaluationNum;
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

            public String getMessage() {
                return message;
            }

            public String getName() {
                return name;
            }

            public String getProfilesId() {
                return profilesId;
            }

            public String getTagCode() {
                return tagCode;
            }

            public NormalObjectBean getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            public void setEvaluationNum(int evaluationNum) {
                this.evaluationNum = evaluationNum;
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

            public void setMessage(String message) {
                this.message = message;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProfilesId(String profilesId) {
                this.profilesId = profilesId;
            }

            public void setTagCode(String tagCode) {
                this.tagCode = tagCode;
            }

            public void setType(NormalObjectBean type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.evaluationNum);
                dest.writeString(this.gmtCreate);
                dest.writeString(this.gmtModified);
                dest.writeString(this.id);
                dest.writeString(this.userId);
                dest.writeString(this.profilesId);
                dest.writeString(this.tagCode);
                dest.writeString(this.message);
                dest.writeString(this.name);
                dest.writeParcelable(this.type, flags);
            }

            /**
             * Mirrors writeToParcel field by field; the nested type is read with
             * NormalObjectBean's class loader.
             */
            protected EvaluationProfileIds(Parcel in) {
                this.evaluationNum = in.readInt();
                this.gmtCreate = in.readString();
                this.gmtModified = in.readString();
                this.id = in.readString();
                this.userId = in.readString();
                this.profilesId = in.readString();
                this.tagCode = in.readString();
                this.message = in.readString();
                this.name = in.readString();
                this.type = in.readParcelable(NormalObjectBean.class.getClassLoader());
            }

            /**
             * The outer profile's createTypedArrayList uses this to rebuild evaluation lists, and
             * Android uses it when an evaluation is read from a Parcel on its own.
             */
            public static final Creator<EvaluationProfileIds> CREATOR = new Creator<EvaluationProfileIds>() {
                @Override
                public EvaluationProfileIds createFromParcel(Parcel source) {
                    return new EvaluationProfileIds(source);
                }

                @Override
                public EvaluationProfileIds[] newArray(int size) {
                    return new EvaluationProfileIds[size];
                }
            };
        }
    }
}
