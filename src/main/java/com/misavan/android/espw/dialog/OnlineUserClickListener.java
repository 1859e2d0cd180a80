/*
 * Opens a UserInfoDialog for the tapped user. It reads the bean at the clicked position from the
 * list the adapter displays.
 */
package com.misavan.android.espw.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misavan.common_business_lib.model.UserBean;

class OnlineUserClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OnlineUserListDialog owner;

    OnlineUserClickListener(OnlineUserListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserBean bean = owner.onlineUsers.get(position);
        new UserInfoDialog(owner.context, bean.getUserId()).show();
    }
}
