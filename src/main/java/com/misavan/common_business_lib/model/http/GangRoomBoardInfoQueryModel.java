/*
 * Holds the data of one board query: a user id, nick name and logo URL, a purchase number, a group
 * id, two integer time settings, a board summary in the nested GameBoardClientSimpleBean and the
 * joined players as GangRoomPlayerModel entries. The outer class and the nested bean only store
 * and return values, and no method validates, converts or copies anything. Setters keep the exact
 * references passed in, so lists handed to setGameBoardDetailSimpleList or setOwnerPosition stay
 * shared with whoever built them.
 */
package com.misavan.common_business_lib.model.http;

import com.android.library.bean.ErrorBean;
import com.misavan.common_business_lib.model.BaseModel;

import java.util.List;

public class GangRoomBoardInfoQueryModel extends BaseModel {

    /**
     * Both time settings are plain ints and the code gives no unit for them; an unset value reads
     * 0, which cannot be told apart from an explicit zero.
     */
    private int allowFinishTimeConfig;
    private int autoDissolutionTimeConfig;
    /**
     * Stays null until set, so callers that show or compare it must handle null.
     */
    private String currentUserPurchaseNo;
    private GameBoardClientSimpleBean gameBoardClientSimple;
    /**
     * Player entries for the board, in whatever order they were stored; the field is null, not an
     * empty list, until set, so loops over it need a null check first.
     */
    private List<GangRoomPlayerModel> gameBoardDetailSimpleList;
    private String groupId;
    private String nickName;
    private String userId;
    private String userLogoUrl;

    public int getAllowFinishTimeConfig() {
        return allowFinishTimeConfig;
    }

    public int getAutoDissolutionTimeConfig() {
        return autoDissolutionTimeConfig;
    }

    public String getCurrentUserPurchaseNo() {
        return currentUserPurchaseNo;
    }

    public GameBoardClientSimpleBean getGameBoardClientSimple() {
        return gameBoardClientSimple;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this model
     * for every holder.
     */
    public List<GangRoomPlayerModel> getGameBoardDetailSimpleList() {
        return gameBoardDetailSimpleList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLogoUrl() {
        return userLogoUrl;
    }

    public void setAllowFinishTimeConfig(int allowFinishTimeConfig) {
        this.allowFinishTimeConfig = allowFinishTimeConfig;
    }

    public void setAutoDissolutionTimeConfig(int autoDissolutionTimeConfig) {
        this.autoDissolutionTimeConfig = autoDissolutionTimeConfig;
    }

    public void setCurrentUserPurchaseNo(String currentUserPurchaseNo) {
        this.currentUserPurchaseNo = currentUserPurchaseNo;
    }

    public void setGameBoardClientSimple(GameBoardClientSimpleBean gameBoardClientSimple) {
        this.gameBoardClientSimple = gameBoardClientSimple;
    }

    public void setGameBoardDetailSimpleList(List<GangRoomPlayerModel> gameBoardDetailSimpleList) {
        this.gameBoardDetailSimpleList = gameBoardDetailSimpleList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLogoUrl(String userLogoUrl) {
        this.userLogoUrl = userLogoUrl;
    }

    /**
     * Summary of one board: string and int ids, an owner user id, a title, a deposit, two time
     * strings and several typed attributes held as ErrorBean.ErrorEntity values, plus a list of
     * those for ownerPosition.
     */
    public static class GameBoardClientSimpleBean {

        private ErrorBean.ErrorEntity boardType;
        /**
         * Stored as float, so an amount like 0.1 is kept only approximately; compare deposits with
         * a tolerance rather than ==, and expect rounding when formatting.
         */
        private float deposit;
        private ErrorBean.ErrorEntity depositType;
        /**
         * gameId and gameRoomId are ints while id is a String, so the board id cannot be compared
         * numerically with these two.
         */
        private int gameId;
        private int gameRoomId;
        /**
         * gmtBoardStart and maxGmtPay are kept as raw strings; nothing here parses them, so their
         * format is whatever the setter received.
         */
        private String gmtBoardStart;
        private String id;
        private String maxGmtPay;
        private String ownerUserId;
        private ErrorBean.ErrorEntity patternType;
        private ErrorBean.ErrorEntity platformType;
        private ErrorBean.ErrorEntity proceedStatus;
        private ErrorBean.ErrorEntity rank;
        private String title;
        /**
         * Null until set, which differs from an empty list; code reading it should handle both
         * cases.
         */
        private List<ErrorBean.ErrorEntity> ownerPosition;

        public ErrorBean.ErrorEntity getBoardType() {
            return boardType;
        }

        public float getDeposit() {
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

        public String getGmtBoardStart() {
            return gmtBoardStart;
        }

        public String getId() {
            return id;
        }

        public String getMaxGmtPay() {
            return maxGmtPay;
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

        public List<ErrorBean.ErrorEntity> getOwnerPosition() {
            return ownerPosition;
        }

        public void setBoardType(ErrorBean.ErrorEntity boardType) {
            this.boardType = boardType;
        }

        public void setDeposit(float deposit) {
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

        public void setGmtBoardStart(String gmtBoardStart) {
            this.gmtBoardStart = gmtBoardStart;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxGmtPay(String maxGmtPay) {
            this.maxGmtPay = maxGmtPay;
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

        public void setOwnerPosition(List<ErrorBean.ErrorEntity> ownerPosition) {
            this.ownerPosition = ownerPosition;
        }
    }
}
