/*
 * Reacts to the result of leaving a room from the recruit hall float window. Success hides the
 * hall window, and a not-joined-room failure hides it too and exits the room the manager still
 * holds. Any other failure only shows the server message as a toast.
 */
package com.misavan.android.espw.dialog.floatwindow;

import app.channel.command.ErrorCode;
import app.chatroom.ChatRoomManager;
import app.chatroom.RoomCallback;

import com.android.library.ui.toast.Toaster;
import com.misavan.lib_im.bean.DetailRoomBean;

class RecruitHallCloseCallback implements RoomCallback<Boolean> {

    /**
     * Set from the window that created this callback; none of the callback methods read it.
     */
    final RecruitHallFloatWindow window;

    RecruitHallCloseCallback(RecruitHallFloatWindow window) {
        this.window = window;
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        FloatWindowHelper.Companion.getInstanceLazy().hideHallWindow();
    }

    @Override
    public void onFailure(int code, String message) {
        // This failure code is handled like a success: the window is hidden, and when the manager
        // still holds a room bean, that room is exited by its id.
        if (code == ErrorCode.ROOM_NOT_JOIN_TO_ROOM.getCode()) {
            FloatWindowHelper.Companion.getInstanceLazy().hideHallWindow();
            DetailRoomBean detailRoomBean = ChatRoomManager.getInstance().getRoomBean();
            // Null when no room is held, in which case there is nothing to exit.
            if (detailRoomBean != null) {
                ChatRoomManager.getInstance().exitRoom(detailRoomBean.getRoomId());
            }
        } else {
            Toaster.showOrUpdate(message);
        }
    }
}
