/*
 * BaseModel reply that adds the ids of a game room. It inherits BaseModel's result type, where an
 * unsuccessful reply with no type reads as a server error.
 */
package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

public class BaseGangRoomModel extends BaseModel {

    private String gameBoardId;
    private String gameProfilesId;
    /**
     * Being a primitive, it reads 0 when unset, while the string ids read null.
     */
    private int gameRoomId;
    private String groupId;

    public String getGameBoardId() {
        return gameBoardId;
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

    public void setGameBoardId(String gameBoardId) {
        this.gameBoardId = gameBoardId;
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
}
