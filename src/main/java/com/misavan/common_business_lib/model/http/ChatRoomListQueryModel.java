package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat-room group ids the user has joined.
 */
public class ChatRoomListQueryModel extends BaseModel {

    private List<String> groupIdList = new ArrayList<>();

    public List<String> getGroupIdList() {
        return groupIdList;
    }
}
