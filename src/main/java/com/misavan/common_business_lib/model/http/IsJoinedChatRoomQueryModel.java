/*
 * Holds a joined flag together with the ids of a related game board, join record, profile, room,
 * group, owner and order. It is a flat data object: each field has a getter and setter that store
 * and return the value unchanged, with no checks between fields.
 */
package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

public class IsJoinedChatRoomQueryModel extends BaseModel {

    private String gameBoardId;
    /**
     * Written with a lowercase s, so the accessors are getGameBoardstatus and setGameBoardstatus.
     * It is a plain string, not the ErrorBean.ErrorEntity type used for statuses in the other
     * models.
     */
    private String gameBoardstatus;
    private String gameJoinId;
    private String gameProfilesId;
    /**
     * The only int id here; the others are strings. It reads 0 when never set.
     */
    private int gameRoomId;
    private String groupId;
    private String groupOwnerType;
    /**
     * Defaults to false, so an unset instance reads as not joined. Nothing ties it to whether the
     * id fields are filled.
     */
    private boolean joined;
    private String orderNo;
    private String ownerUserId;

    public String getGameBoardId() {
        return gameBoardId;
    }

    public String getGameBoardstatus() {
        return gameBoardstatus;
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

    public String getGroupOwnerType() {
        return groupOwnerType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOwnerUserId() {
        return ownerUserId;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setGameBoardId(String gameBoardId) {
        this.gameBoardId = gameBoardId;
    }

    public void setGameBoardstatus(String gameBoardstatus) {
        this.gameBoardstatus = gameBoardstatus;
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

    public void setGroupOwnerType(String groupOwnerType) {
        this.groupOwnerType = groupOwnerType;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOwnerUserId(String ownerUserId) {
        this.ownerUserId = ownerUserId;
    }
}
