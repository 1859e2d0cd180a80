/*
 * Asks the user to confirm before leaving a team. Nothing happens without board info, and the
 * confirm button hands off to LeaveTeamConfirmListener.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.common_business_lib.ui.dialog.DialogHelper

internal class LeaveTeamClickListener(val fragment: GangRoomPlayerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.boardInfo == null) return

        DialogHelper.showTwoButtonDialog(fragment.activity, null, LeaveTeamConfirmListener(this), "再想想", null, "离队后，如支付K币将退回到余额")
    }

}
