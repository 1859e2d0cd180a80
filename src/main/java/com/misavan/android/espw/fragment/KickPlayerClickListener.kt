/*
 * Click on a player that shows their info dialog with a remove minor button; the removal checks
 * and confirmation run in RemovePlayerConfirmListener.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.common_business_lib.model.http.GangRoomPlayerModel
import com.misavan.android.espw.dialog.UserInfoDialog

class KickPlayerClickListener(
    val fragment: GangRoomPlayerFragment,
    val model: GangRoomPlayerModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The dialog needs an attached activity, and the removal step reads boardInfo, so without
        // either the click does nothing.
        if (fragment.activity == null || fragment.boardInfo == null) {
            return
        }
        val dialog = UserInfoDialog(fragment.activity!!, model.userId,true)
        dialog.setMinorListener("移除开黑房", RemovePlayerConfirmListener(this,dialog))
        dialog.show()
    }
}
