/*
 * Permission for the currently joined room, reporting itself as owner and as requiring a room
 * join. Its check reads the room bean from ChatRoomManager and fails at once with
 * ROOM_NOT_JOIN_TO_ROOM when there is no bean or its room id is empty. Otherwise it calls
 * leaveRoom and forwards the result through BooleanListenerForwarder.
 */
package app.room;

import android.text.TextUtils;

import app.channel.command.ErrorCode;
import app.chatroom.ChatRoomManager;
import app.chatroom.RoomCallback;

import com.misavan.lib_im.bean.DetailRoomBean;

public class JoinedRoomPermission extends RoomPermission {

    @Override
    public void check(RoomCallback<Boolean> listener, boolean force) {
        ChatRoomManager rc = ChatRoomManager.getInstance();
        DetailRoomBean info = rc.getRoomBean();
        // A null bean and an empty room id both count as not joined; with a null listener this
        // case returns silently.
        if (info == null || TextUtils.isEmpty(info.getRoomId())) {
            if (listener != null) {
                listener.onFailure(ErrorCode.ROOM_NOT_JOIN_TO_ROOM.getCode(), ErrorCode.ROOM_NOT_JOIN_TO_ROOM.getMessage());
            }
            return;
        }
        rc.leaveRoom(new BooleanListenerForwarder(this, listener), force);
    }

    @Override
    public boolean equals(Object another) {
        if (another instanceof JoinedRoomPermission) {
            return true;
        }
        return super.equals(another);
    }

    @Override
    public boolean isSameKind(RoomPermission another) {
        return another instanceof JoinedRoomPermission;
    }

    @Override
    public boolean requiresRoomJoin() {
        return true;
    }

    @Override
    public boolean isOwner() {
        return true;
    }
}
