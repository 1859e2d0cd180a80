/*
 * Handles the reply to the forced leave sent after a profile mismatch: success shows a toast that
 * the user has left the room because of the mismatch, and failure shows nothing.
 */
package com.misavan.android.espw.blackroom;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.ui.toast.Toaster;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileMismatchCallback implements ResultCallback {

    final JoinBoardCallback parent;

    ProfileMismatchCallback(JoinBoardCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {
        Toaster.showOrUpdate("开黑房段位不符合，你已退出开黑房");
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {

    }
}
