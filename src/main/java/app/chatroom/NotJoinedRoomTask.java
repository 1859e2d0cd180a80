/*
 * A Runnable that reports the ROOM_NOT_JOIN_TO_ROOM code and message to the callback's onFailure.
 * It does nothing when the callback is null. The manager reference is stored but never used.
 */
package app.chatroom;

import app.channel.command.ErrorCode;

class NotJoinedRoomTask implements Runnable {
        final GangRoomChatManager manager;
        final RoomCallback callback;

        NotJoinedRoomTask(GangRoomChatManager manager, RoomCallback callback) {

            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (callback != null) {
                callback.onFailure(ErrorCode.ROOM_NOT_JOIN_TO_ROOM.getCode(), ErrorCode.ROOM_NOT_JOIN_TO_ROOM.getMessage());
            }
        }
    }
