/*
 * Click handler that shows the info dialog for the player in rabbitModel, with no minor button. It
 * does nothing when the fragment is not attached to an activity, because the dialog needs one.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.common_business_lib.model.http.GangRoomPlayerModel

class ShowPlayerInfoDialogListener(
    private val fragment: GangRoomPlayerFragment,
    private val rabbitModel: GangRoomPlayerModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.activity == null) {
            return
        }
        UserInfoDialog(fragment.activity!!, rabbitModel.userId,true).show()
    }
}
