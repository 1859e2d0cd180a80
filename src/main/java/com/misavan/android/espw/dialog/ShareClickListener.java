/*
 * Dispatches clicks on the share dialog's four icons by view id. Every handled icon cancels the
 * dialog, whether or not sharing actually started.
 */
package com.misavan.android.espw.dialog;

import android.view.View;

import com.misavan.android.espw.R;
import com.misavan.common_business_lib.tag.ShareUtil;

import io.rong.contactcard.ChatShareUtils;

class ShareClickListener implements View.OnClickListener {
    final GangRoomShareDialog dialog;

    ShareClickListener(GangRoomShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gang_room_share_kk:
                // A ShareCallback, when set, takes the place of the default friend picker.
                if (dialog.shareCallback != null) {
                    dialog.shareCallback.onShare();
                } else {
                    ChatShareUtils.startSelectFriends(dialog.activity);
                }
                dialog.cancel();
                break;
            case R.id.iv_gang_room_share_wechat:
                // The WeChat share uses the logo resource directly, while the QQ path first saves
                // the logo to a file.
                ShareUtil.shareWebpageWithResource(dialog.getContext(), dialog.shareTitle, dialog.shareDesc, dialog.shareLink, R.mipmap.icon_logo);
                dialog.cancel();
                break;
            case R.id.iv_gang_room_share_qq:
                dialog.shareToQQ();
                dialog.cancel();
                break;
            case R.id.iv_gang_room_share_cancel:
                dialog.cancel();
                break;
        }
    }
}
