/*
 * Decides what the room's leave or disband button does, based on the board's progress status and
 * whether the logged-in user owns the board. Before the board starts, the owner may disband it and
 * others may leave it, but only once the fragment's countdown has reached zero; a positive
 * countdown shows a wait message instead. During PROCESSING, joined players are refused, and
 * others get a leave confirmation. Each confirmation dialog gets this listener, and its button
 * handler reaches the fragment's view model through it.
 */
package com.misavan.android.espw.fragment

import android.view.View
import app.config.LoginInfoHelper
import com.misavan.common_business_lib.model.http.GangRoomBoardInfoQueryModel
import com.misavan.common_business_lib.ui.dialog.DialogHelper

class RoomActionClickListener(
    val fragment: GangRoomPlayerFragment,
    val model: GangRoomBoardInfoQueryModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        // gameBoardClientSimple and proceedStatus are asserted non-null, so a model without them
        // throws here.
        val ownerUserId = model.gameBoardClientSimple!!.ownerUserId
        val userId = LoginInfoHelper.getInstance().userId
        val isOwner = ownerUserId == userId
        // Any other status, or a negative countdown, makes the click do nothing.
        when (model.gameBoardClientSimple!!.proceedStatus!!.name) {
            "INIT", "RECRUIT" -> if (isOwner) {
                // The check uses countdownSeconds, and the message shows deadlineSeconds. For
                // example, a countdown of 5 shows the wait text, and a countdown of 0 offers the
                // disband confirmation.
                if (fragment.countdownSeconds > 0) {
                    DialogHelper.showMessageDialog(
                        fragment.activity, null, null,
                        "等待" + fragment.deadlineSeconds + "秒后，才能解散"
                    )
                } else if (fragment.countdownSeconds == 0) {
                    DialogHelper.showTwoButtonDialog(
                        fragment.activity,
                        null,
                        DisbandRoomConfirmListener(this),
                        "再想想",
                        null,
                        "确定解散房间吗？"
                    )
                }
            } else {
                if (fragment.countdownSeconds > 0) {
                    DialogHelper.showMessageDialog(
                        fragment.activity, null, null,
                        "等待" + fragment.deadlineSeconds + "秒后，才能退出"
                    )
                } else if (fragment.countdownSeconds == 0) {
                    DialogHelper.showTwoButtonDialog(
                        fragment.activity,
                        null,
                        LeaveRoomConfirmListener(this),
                        "再想想",
                        null,
                        "退出后，如支付K币将退回到余额"
                    )
                }
            }
            "PROCESSING" -> if (fragment.isJoined) {
                // A player who has joined cannot leave once the board is processing. A player who
                // has not joined gets the leave dialog, backed by LeaveRoomCancelListener.
                DialogHelper.showMessageDialog(
                    fragment.activity, "知道了", null, "开黑局已开始，不能退出"
                )
            } else {
                DialogHelper.showTwoButtonDialog(
                    fragment.activity,
                    null,
                    LeaveRoomCancelListener(this),
                    "再想想",
                    null,
                    "退出后，如支付K币将退回到余额"
                )
            }
            else -> {
            }
        }
    }
}
