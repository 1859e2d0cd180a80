/*
 * Forwards a friend-list lookup to the contact-card callback: the list unchanged on success, null
 * on error, with the error text dropped.
 */
package com.misavan.android.espw

import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext
import com.misavan.android.lib.lib_mim_rong.rong.db.Friend
import io.rong.contactcard.IContactCardInfoProvider

class FriendListCallback(private val callback: IContactCardInfoProvider.IContactCardInfoCallback): SealAppContext.ResultCallback<List<Friend>>() {

    override fun onError(errString: String?) {
        callback.getContactCardInfoCallback(null)
    }

    override fun onSuccess(friendList: List<Friend>) {
        callback.getContactCardInfoCallback(friendList)
    }
}
