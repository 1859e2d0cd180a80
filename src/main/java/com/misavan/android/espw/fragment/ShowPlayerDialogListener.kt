/*
 * Click handler that shows the info dialog for the model's player, with the same true flag as the
 * kick path but no minor button; it does nothing when the fragment has no activity.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.common_business_lib.model.http.GangRoomPlayerModel

class ShowPlayerDialogListener(private val fragment: GangRoomPlayerFragment, private val model: GangRoomPlayerModel) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.activity == null) {
            return
        }
        UserInfoDialog(fragment.activity!!, model.userId,true).show()
    }
}
