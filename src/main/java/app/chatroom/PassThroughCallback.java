/*
 * Transforming callback whose transform casts the input to Boolean and hands back the same value,
 * so the result is not changed.
 */
package app.chatroom;

import app.callback2.TransformingCallback;

/**
 * Passes the result through unchanged
 *
 */
class PassThroughCallback extends TransformingCallback {

    final ChatRoomManager roomState;

    PassThroughCallback(ChatRoomManager roomState, RoomCallback callback) {
        super(callback);
        this.roomState = roomState;
    }

    @Override
    public Object transform(Object input) {
        // Input that is neither a Boolean nor null throws ClassCastException here.
        Boolean success = (Boolean) input;
        forwardResult(success);
        return success;
    }

    public Boolean forwardResult(Boolean result) {
        return result;
    }
}
