/*
 * Applies the mic queue list returned by ChatRoomManager to MicSequenceDialog. On success it
 * replaces the dialog's user list and adapter data, then picks one of three layouts. The user now
 * on the mic sees all queue controls hidden. A user in line gets a cancel-queue button and their
 * rank. Anyone else gets a join-queue button and a hint with the queue size. micOpen records which
 * action MicToggleClickListener takes next. On failure the error code goes to the load helper and
 * the message is toasted.
 */
package com.misavan.android.espw.dialog;

import android.view.View;

import com.android.library.ui.toast.Toaster;
import app.config.LoginInfoHelper;
import com.misavan.lib_im.bean.MicUserListBean;

import app.chatroom.ChatRoomManager;
import app.chatroom.RoomCallback;

class MicListCallback implements RoomCallback<MicUserListBean> {
    final MicSequenceDialog micDialog;
    final ChatRoomManager micController;

    MicListCallback(MicSequenceDialog micDialog, ChatRoomManager micController) {
        this.micDialog = micDialog;
        this.micController = micController;
    }

    @Override
    public void onSuccess(MicUserListBean micUserListBean) {
        // The load state is updated before the null check, so a null list still changes the load
        // state but leaves the users and views untouched.
        micDialog.loadMoreHelper.showWithConvertor(-1);
        if (micUserListBean != null) {
            // The list is cleared and refilled rather than appended, so each reply is the whole
            // queue.
            micDialog.micUsers.clear();
            micDialog.micUsers.addAll(micUserListBean.getChannelMicUsers());
            micDialog.micAdapter.setNewData(micDialog.micUsers);

            // The user currently on the mic gets no queue controls
            if (micController.getRoomBean() != null && micController.getRoomBean().getMicUser() != null && micController.getRoomBean().getMicUser().getUserId().equals(LoginInfoHelper.getInstance().getUserId())) {
                micDialog.micOperaView.setVisibility(View.GONE);
                micDialog.userInfoContainer.setVisibility(View.GONE);
                micDialog.micHintView.setVisibility(View.GONE);
            } else if (micUserListBean.isInMicLine()) {
                micDialog.micOperaView.setSelected(true);
                micDialog.micOpen = true;
                micDialog.micOperaView.setText("取消排麦");
                micDialog.micHintView.setVisibility(View.GONE);
                micDialog.userInfoContainer.setVisibility(View.VISIBLE);
                micDialog.showSelfRank(micUserListBean.getChannelMicUsers());
            } else {
                micDialog.micOperaView.setSelected(false);
                micDialog.micOpen = false;
                micDialog.micOperaView.setText("加入排麦");
                micDialog.micHintView.setVisibility(View.VISIBLE);
                // With 3 users queued the hint reads 当前3人正在排麦，赶快加入队伍上麦吧！
                micDialog.micHintView.setText("当前" + micUserListBean.getChannelMicUsers().size() + "人正在排麦，赶快加入队伍上麦吧！");
                micDialog.userInfoContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        micDialog.loadMoreHelper.showWithConvertor(errorCode);
        Toaster.showOrUpdate(msg);
    }
}
