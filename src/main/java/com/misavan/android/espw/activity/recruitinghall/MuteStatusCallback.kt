/*
 * Receives the mute-status answer for a message sender and opens the activity's message menu with
 * that state.
 */
package com.misavan.android.espw.activity.recruitinghall

import com.misavan.lib_im.bean.IsMuteBean
import app.chatroom.RoomCallback

internal class MuteStatusCallback(val holder: MuteQueryConfirmListener) : RoomCallback<IsMuteBean> {

    override fun onSuccess(model: IsMuteBean?) {
        // The dialog is dismissed only on success. On failure it stays open and the returned
        // message is toasted.
        holder.dialog?.dismiss()
        // A null model or a null isForbidChat counts as not muted.
        if (model?.isForbidChat == true) {
            holder.itemClickListener.activity.showMessageMenu(true, holder.model)
        } else {
            holder.itemClickListener.activity.showMessageMenu(false, holder.model)
        }
    }

    override fun onFailure(code: Int, message: String?) {
        holder.itemClickListener.activity.showToast(message)
    }
}
