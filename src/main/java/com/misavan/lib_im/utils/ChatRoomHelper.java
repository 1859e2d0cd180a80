/*
 * Static entry points that join or quit a RongIM chat room by id, wrapping the caller's
 * RoomCallback in a callback adapter for each operation that reports results with the room id.
 */
package com.misavan.lib_im.utils;

import app.chatroom.RoomCallback;

import io.rong.imlib.RongIMClient;

public class ChatRoomHelper {


    public static void joinRoom(String roomId, RoomCallback<String> callback) {
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new JoinChatRoomCallback(callback, roomId));
    }

    public static void quitRoom(String roomId, RoomCallback<String> callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, new QuitChatRoomCallback(callback, roomId));
    }

}
