/*
 * BaseModel reply carrying the ids for a board, a join, profiles, a room and a group, plus an
 * order number and an owner user id. It repeats the id fields of BaseGangRoomModel instead of
 * extending it, so code typed to BaseGangRoomModel cannot take this class. Success and result type
 * come from BaseModel.
 */
package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

public class CurrentBoardQueryModel extends BaseModel {

    private String gameBoardId;
    private String gameJoinId;
    private String gameProfilesId;
    /**
     * The int room id reads 0 when unset; the other ids are strings and read null.
     */
    private int gameRoomId;
    private String groupId;
    private String orderNo;
    private String ownerUserId;

    public String getGameBoardId() {
        return gameBoardId;
    }

    public String getGameJoinId() {
        return gameJoinId;
    }

    public String getGameProfilesId() {
        return gameProfilesId;
    }

    public int getGameRoomId() {
        return gameRoomId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public void setGameBoardId(String gameBoardId) {
        this.gameBoardId = gameBoardId;
    }

    public void setGameJoinId(String gameJoinId) {
        this.gameJoinId = gameJoinId;
    }

    public void setGameProfilesId(String gameProfilesId) {
        this.gameProfilesId = gameProfilesId;
    }

    public void setGameRoomId(int gameRoomId) {
        this.gameRoomId = gameRoomId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }
}
