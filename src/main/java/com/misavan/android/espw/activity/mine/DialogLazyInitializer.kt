/*
 * A function object that builds a new GangRoomShareDialog for the order info screen on each
 * invoke, so it can serve as a lazy initializer.
 */
package com.misavan.android.espw.activity.mine

import com.misavan.android.espw.dialog.GangRoomShareDialog

class DialogLazyInitializer(private val activity:MyOrderInfoActivity): () -> GangRoomShareDialog {

    override fun invoke(): GangRoomShareDialog {
        return GangRoomShareDialog(activity)
    }
}
