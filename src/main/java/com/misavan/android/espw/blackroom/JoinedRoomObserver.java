/*
 * Acts on the joined-room query result for the presenter's target room. If the user is already in
 * that room, it takes the returned profile id as cardId and opens the room. Otherwise it keeps the
 * result on the presenter and asks before switching: a channel group gets a leave-hall dialog, and
 * a room with a board status or an ESPW-GAMEROOM owner gets a confirm dialog, except that a
 * PROCESSING room with a join id or order number only gets a message. With no existing room of
 * either kind it goes straight to joinOrSelectCard.
 */
package com.misavan.android.espw.blackroom;

import android.arch.lifecycle.Observer;

import com.misavan.common_business_lib.model.http.IsJoinedChatRoomQueryModel;
import com.misavan.common_business_lib.ui.dialog.DialogHelper;

class JoinedRoomObserver implements Observer<IsJoinedChatRoomQueryModel> {

    final GangRoomPresenter owner;

    JoinedRoomObserver(GangRoomPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(IsJoinedChatRoomQueryModel isJoinedChatRoomQueryModel) {
        if (isJoinedChatRoomQueryModel != null && isJoinedChatRoomQueryModel.isSuccess()) {

            //已经在对应的开黑房
            if (isJoinedChatRoomQueryModel.getGameRoomId() == owner.roomId) {
                owner.cardId = isJoinedChatRoomQueryModel.getGameProfilesId();
                owner.openGangRoom();
            } else {
                // Kept on the owner while a dialog is open; each listener built below gets this
                // observer, and through it the owner.
                owner.joinedRoomQuery = isJoinedChatRoomQueryModel;
                if (isJoinedChatRoomQueryModel.getGroupOwnerType() != null && isJoinedChatRoomQueryModel.getGroupOwnerType().equals("CHANNEL")) {
                    DialogHelper.showSimpleDialog(owner.activity,
                            new LeaveClickListener(this),
                            "进入开黑房将退出招募厅，是否确定离开招募厅");
                } else if (isJoinedChatRoomQueryModel.getGameBoardstatus() != null) { //对应的状态
                    if (isJoinedChatRoomQueryModel.getGameBoardstatus().equals("PROCESSING")) {
                        // With both the join id and the order number null, a confirm dialog with
                        // HeaderClickListener is offered; otherwise only a message is shown.
                        if (isJoinedChatRoomQueryModel.getGameJoinId() == null && isJoinedChatRoomQueryModel.getOrderNo() == null) {
                            DialogHelper.showTwoButtonDialog(owner.activity,
                                    null,
                                    new HeaderClickListener(this),
                                    "再想想",
                                    null,
                                    "进入这个开黑房，将退出当前开黑房");
                        } else {
                            //提示 "你的开黑房已开始，去看看"
                            DialogHelper.showMessageDialog(owner.activity, null, null, "你的开黑房已开始，去看看");
                        }
                    } else {
                        // Non-PROCESSING statuses use FooterClickListener instead of
                        // HeaderClickListener.
                        DialogHelper.showTwoButtonDialog(owner.activity,
                                null,
                                new FooterClickListener(this),
                                "再想想",
                                null,
                                "进入这个开黑房，将退出当前开黑房");
                    }
                } else if (isJoinedChatRoomQueryModel.getGroupOwnerType() != null && isJoinedChatRoomQueryModel.getGroupOwnerType().equals("ESPW-GAMEROOM")) {
                    DialogHelper.showTwoButtonDialog(owner.activity,
                            null,
                            new ContentClickListener(this),
                            "再想想",
                            null,
                            "进入这个开黑房，将退出当前开黑房");
                } else {
                    owner.joinOrSelectCard();
                }
            }
        }
    }
}
