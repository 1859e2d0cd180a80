/*
 * Holds one game board record together with a CardModel profile. GameBoardBean carries the board's
 * settings, owner and times, plus a dataList of DataListBean entries that point back to a board
 * through gameBoardId and carry their own pay and progress statuses. All members are plain fields
 * behind getters and setters that store and return references unchanged. No field is initialised,
 * so gameBoard, userGameProfiles and every list read null until set. Readers go from getGameBoard
 * to getDataList and then to each entry.
 */
package com.misavan.common_business_lib.model.http;

import com.android.library.bean.ErrorBean;
import com.misavan.common_business_lib.model.BaseModel;

import java.util.List;

/**
 * Extends BaseModel, adding one board and one profile to whatever BaseModel declares.
 */
public class LastBoardQueryModel extends BaseModel {

    /**
     * Null until set. Nothing checks that userGameProfiles belongs to the board's ownerUserId.
     */
    private GameBoardBean gameBoard;
    /**
     * CardModel has no import, so it resolves from this same package.
     */
    private CardModel userGameProfiles;

    public GameBoardBean getGameBoard() {
        return gameBoard;
    }

    public CardModel getUserGameProfiles() {
        return userGameProfiles;
    }

    public void setGameBoard(GameBoardBean gameBoard) {
        this.gameBoard = gameBoard;
    }

    public void setUserGameProfiles(CardModel userGameProfiles) {
        this.userGameProfiles = userGameProfiles;
    }

    /**
     * A static nested class, so a board can be built on its own and then passed to setGameBoard.
     */
    public static class GameBoardBean {

        private ErrorBean.ErrorEntity boardType;
        /**
         * Null until set, unlike GangRoomQueryModel, whose dataList starts empty; check for null
         * before iterating.
         */
        private List<DataListBean> dataList;
        /**
         * A double, so amounts follow binary floating point: 0.1 + 0.2 sums to
         * 0.30000000000000004, not exactly 0.3.
         */
        private double deposit;
        private ErrorBean.ErrorEntity depositType;
        /**
         * gameId and gameRoomId are ints that default to 0 when unset.
         */
        private int gameId;
        private int gameRoomId;
        /**
         * Kept as a string; nothing checks that it comes after gmtCreate.
         */
        private String gmtBoardEnd;
        private String gmtCreate;
        private String gmtModified;
        /**
         * String id. Entries in dataList carry their own gameBoardId, and nothing enforces that it
         * matches this value.
         */
        private String id;
        /**
         * A list, so several ErrorBean.ErrorEntity values may be held; null until set.
         */
        private List<ErrorBean.ErrorEntity> ownerPosition;
        private String ownerUserId;
        private ErrorBean.ErrorEntity patternType;
        /**
         * Spelled platformType here, whereas GangRoomQueryModel.DataListBean uses platFormType;
         * the accessor names differ to match.
         */
        private ErrorBean.ErrorEntity platformType;
        private ErrorBean.ErrorEntity proceedStatus;
        private ErrorBean.ErrorEntity rank;
        private String title;

        public ErrorBean.ErrorEntity getBoardType() {
            return boardType;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public double getDeposit() {
            return deposit;
        }

        public ErrorBean.ErrorEntity getDepositType() {
            return depositType;
        }

        public int getGameId() {
            return gameId;
        }

        public int getGameRoomId() {
            return gameRoomId;
        }

        public String getGmtBoardEnd() {
            return gmtBoardEnd;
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

        public List<ErrorBean.ErrorEntity> getOwnerPosition() {
            return ownerPosition;
        }

        public String getOwnerUserId() {
            return ownerUserId;
        }

        public ErrorBean.ErrorEntity getPatternType() {
            return patternType;
        }

        public ErrorBean.ErrorEntity getPlatformType() {
            return platformType;
        }

        public ErrorBean.ErrorEntity getProceedStatus() {
            return proceedStatus;
        }

        public ErrorBean.ErrorEntity getRank() {
            return rank;
        }

        public String getTitle() {
            return title;
        }

        public void setBoardType(ErrorBean.ErrorEntity boardType) {
            this.boardType = boardType;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public void setDepositType(ErrorBean.ErrorEntity depositType) {
            this.depositType = depositType;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setGameRoomId(int gameRoomId) {
            this.gameRoomId = gameRoomId;
        }

        public void setGmtBoardEnd(String gmtBoardEnd) {
            this.gmtBoardEnd = gmtBoardEnd;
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

        public void setOwnerPosition(List<ErrorBean.ErrorEntity> ownerPosition) {
            this.ownerPosition = ownerPosition;
        }

        public void setOwnerUserId(String ownerUserId) {
            this.ownerUserId = ownerUserId;
        }

        public void setPatternType(ErrorBean.ErrorEntity patternType) {
            this.patternType = patternType;
        }

        public void setPlatformType(ErrorBean.ErrorEntity platformType) {
            this.platformType = platformType;
        }

        public void setProceedStatus(ErrorBean.ErrorEntity proceedStatus) {
            this.proceedStatus = proceedStatus;
        }

        public void setRank(ErrorBean.ErrorEntity rank) {
            this.rank = rank;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One entry of a board's dataList. It shares its simple name with
         * GangRoomQueryModel.DataListBean, but it is a different class with different fields.
         */
        public static class DataListBean {

            /**
             * Defaults to false when never set; the accessor is isEnabled.
             */
            private boolean enabled;
            /**
             * Links the entry back to a board by id, and only by value; no object reference is
             * kept.
             */
            private String gameBoardId;
            private String gmtCreate;
            private String gmtJoin;
            private String gmtModified;
            private String id;
            /**
             * ErrorBean.ErrorEntity reference, null until set.
             */
            private ErrorBean.ErrorEntity payStatus;
            /**
             * Null until set; an entry may hold several position values.
             */
            private List<ErrorBean.ErrorEntity> positionType;
            private String profilesId;
            private String userId;
            /**
             * Stored separately from the board's own proceedStatus, and nothing keeps the two
             * consistent.
             */
            private ErrorBean.ErrorEntity userProceedStatus;

            public String getGameBoardId() {
                return gameBoardId;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public String getGmtJoin() {
                return gmtJoin;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public String getId() {
                return id;
            }

            public ErrorBean.ErrorEntity getPayStatus() {
                return payStatus;
            }

            public List<ErrorBean.ErrorEntity> getPositionType() {
                return positionType;
            }

            public String getProfilesId() {
                return profilesId;
            }

            public String getUserId() {
                return userId;
            }

            public ErrorBean.ErrorEntity getUserProceedStatus() {
                return userProceedStatus;
            }

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public void setGameBoardId(String gameBoardId) {
                this.gameBoardId = gameBoardId;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public void setGmtJoin(String gmtJoin) {
                this.gmtJoin = gmtJoin;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPayStatus(ErrorBean.ErrorEntity payStatus) {
                this.payStatus = payStatus;
            }

            public void setPositionType(List<ErrorBean.ErrorEntity> positionType) {
                this.positionType = positionType;
            }

            public void setProfilesId(String profilesId) {
                this.profilesId = profilesId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserProceedStatus(ErrorBean.ErrorEntity userProceedStatus) {
                this.userProceedStatus = userProceedStatus;
            }
        }
    }
}
