/*
 * Handles a tap on the room-dissolve control. While the fragment's countdown is positive it shows
 * a waiting message, and at exactly zero it asks the user to confirm.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.common_business_lib.ui.dialog.DialogHelper

internal class DissolveRoomClickListener(
    val fragment: GangRoomPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A negative countdown matches neither branch, so the tap does nothing.
        if (fragment.countdownSeconds > 0) {
            DialogHelper.showMessageDialog(
                fragment.activity,
                null,
                null,
                "等待" + fragment.deadlineSeconds + "秒后，才能解散"
            )
        } else if (fragment.countdownSeconds == 0) {
            // The confirm action receives this listener and reaches the fragment through its
            // public fragment property.
            DialogHelper.showTwoButtonDialog(
                fragment.activity,
                null,
                DissolveRoomListener(this),
                "再想想",
                null,
                "确定解散房间吗？"
            )
        }
    }
}
