/*
 * Handles the remove button in a player's info dialog. A player can be removed only while the
 * board's status is INIT or RECRUIT; in any other status a message dialog says the game has
 * started. When removal is allowed, a confirm dialog is shown, and both of its button handlers
 * receive this listener.
 */
package com.misavan.android.espw.fragment

import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.common_business_lib.ui.dialog.DialogHelper

class RemovePlayerConfirmListener(
    val fragment: KickPlayerClickListener,
    val listener: UserInfoDialog
) : UserInfoDialog.OnMinorButtonClickListener {

    override fun onMinorClick() {
        // boardInfo is read again at click time, and if it has become null the click does nothing.
        val model = fragment.fragment.boardInfo
                ?: return
        // The status is compared by enum name, so for example PROCESSING blocks removal.
        if (model.gameBoardClientSimple.proceedStatus.name
            != "INIT" && model.gameBoardClientSimple.proceedStatus.name
            != "RECRUIT"
        ) {
            DialogHelper.showMessageDialog(
                fragment.fragment.activity, null, null,
                "开黑局已开始，不能移除"
            )
            return
        }
        DialogHelper.showTwoButtonDialog(
            fragment.fragment.activity,
            "确定",
            ConfirmLeaveRoomListener(this),
            "取消",
            DialogCancelListener(this),
            "确定请他离开吗？"
        )
    }
}
