/*
 * Applies freshly fetched room details to the manager under its lock, and when the derived
 * microphone role changes kind after the first one, posts a change event to the listener on the
 * main thread.
 */
package app.chatroom;

import com.misavan.lib_im.bean.DetailRoomBean;

import app.callback2.TransformingCallback;
import app.room.RoomPermission;

/**
 * Intercept the callback for the latest room information result
 *
 */
class RoomDetailCallback extends TransformingCallback {

    final ChatRoomManager roomState;
    final String roomId;

    RoomDetailCallback(ChatRoomManager roomState, RoomCallback callback, String roomId) {
        super(callback);
        this.roomState = roomState;
        this.roomId = roomId;
    }

    @Override
    public Object transform(Object input) {
        DetailRoomBean room = (DetailRoomBean) input;
        updateRoomDetail(room);
        return room;
    }

    public DetailRoomBean updateRoomDetail(DetailRoomBean result) {
        synchronized (roomState.lock) {
            // A result for a room that is no longer current, or one that arrives after roomBean
            // was cleared, is not applied but is still returned.
            if (roomState.roomBean != null && result != null && roomState.roomBean.getRoomId().equals(roomId)) {
                roomState.roomBean = result;
                roomState.roomBean.setRoomId(roomId);
                RoomPermission micBehavior = roomState.createMicRole();
                boolean isFirstTime = roomState.micRole == null;
                if (micBehavior != null && !micBehavior.isSameKind(roomState.micRole)) {
                    roomState.micRole = micBehavior;
                    // Example: with micRole null, a new role A is stored with no event; a later
                    // role B of another kind is stored and an event is posted.
                    if (!isFirstTime) {
                        // Read once so that the null check and the post use the same listener
                        // reference.
                        ChatRoomListener listener = roomState.listener;
                        if (listener != null) {
                            roomState.executor.postToMain(new MicPositionRunnable(this, listener, micBehavior));
                        }
                    }
                }
            }
            return result;
        }
    }
}
