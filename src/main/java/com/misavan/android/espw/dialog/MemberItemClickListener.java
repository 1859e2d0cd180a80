/*
 * Opens a UserInfoDialog for the tapped member, looking the member up by position in the members
 * dialog's list.
 */
package com.misavan.android.espw.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misavan.common_business_lib.model.http.GangRoomChatMembersQueryModel;

class MemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final GangRoomMembersDialog dialog;

    MemberItemClickListener(GangRoomMembersDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        GangRoomChatMembersQueryModel.ChannelUsersBean user = dialog.members.get(i);
        // The local variable shadows the field, so this.dialog refers to the members dialog whose
        // context is used here.
        UserInfoDialog dialog = new UserInfoDialog(this.dialog.context, user.getUserId());
        dialog.show();
    }
}
