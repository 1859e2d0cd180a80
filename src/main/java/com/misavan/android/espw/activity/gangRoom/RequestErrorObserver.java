/*
 * Watches a LiveModel flag for GangRoomActivity. When the flag is enabled, it shows a dialog
 * telling the user the request failed and asking them to exit and retry. The dialog's button is
 * wired to RetryExitListener.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.arch.lifecycle.Observer;

import com.android.library.View.livemodel.LiveModel;
import com.misavan.common_business_lib.ui.dialog.DialogHelper;

class RequestErrorObserver implements Observer<LiveModel> {
    final GangRoomActivity activity;

    RequestErrorObserver(GangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LiveModel liveModel) {
        if (liveModel.enabled) {
            DialogHelper.showMessageDialog(activity, null, new RetryExitListener(this), "请求失败，请退出重试");
        }
    }
}
