/*
 * Opens a UserInfoDialog for the tapped entry of the mic queue list. It looks the user up by
 * position in the mic dialog's micUsers and uses that dialog's context.
 */
package com.misavan.android.espw.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misavan.common_business_lib.model.UserBean;

class UserItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MicSequenceDialog micDialog;
    UserItemClickListener(MicSequenceDialog micDialog) { this.micDialog = micDialog; }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        UserBean user = micDialog.micUsers.get(i);
        UserInfoDialog dialog = new UserInfoDialog(micDialog.context, user.getUserId());
        dialog.show();
    }
}
