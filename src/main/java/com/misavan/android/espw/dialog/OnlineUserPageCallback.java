package com.misavan.android.espw.dialog;

import app.chatroom.RoomCallback;
import com.android.library.ui.toast.Toaster;
import com.misavan.lib_im.bean.OnlineUserListBean;

/**
 * Handles one page response from fetchOnlineUsers. It keeps the dialog's paging state and the
 * load-more and error views in step.
 */
class OnlineUserPageCallback implements RoomCallback<OnlineUserListBean> {
    final OnlineUserListDialog owner;

    final int pageType;

    OnlineUserPageCallback(OnlineUserListDialog owner, int type) {
        this.owner = owner;
        this.pageType = type;
    }

    @Override
    public void onSuccess(OnlineUserListBean bean) {
        // The server's page and page count replace local values. A next-page request therefore
        // advances only when it succeeds.
        owner.page = bean.getPaginator().getPage();
        owner.pages = bean.getPaginator().getPages();
        owner.adapter.addData(bean.getChannelUsers());
        owner.adapter.loadMoreComplete();
        owner.loadMoreHelper.showWithConvertor(-1);
    }

    @Override
    public void onFailure(int code, String msg) {
        owner.adapter.loadMoreFail();
        // Only a failure on page 1 swaps the list for an error view. Later pages leave loaded rows
        // visible and only mark load-more as failed.
        if (pageType == 1) {
            owner.loadMoreHelper.showWithConvertor(code);
        }
        Toaster.showOrUpdate(msg);
    }
}
