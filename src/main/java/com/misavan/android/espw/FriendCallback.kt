/*
 * Adapts a single-friend lookup to the contact-card callback, which only accepts lists.
 */
package com.misavan.android.espw

import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext
import com.misavan.android.lib.lib_mim_rong.rong.db.Friend
import io.rong.contactcard.IContactCardInfoProvider

class FriendCallback(private val callback: IContactCardInfoProvider.IContactCardInfoCallback): SealAppContext.ResultCallback<Friend>() {

    override fun onSuccess(friend: Friend) {
        // Wraps the one friend in a list; on error the callback gets null instead, and the error
        // text is dropped.
        val friendList = ArrayList<Friend>()
        friendList.add(friend)
        callback.getContactCardInfoCallback(friendList)
    }

    override fun onError(errString: String?) {
        callback.getContactCardInfoCallback(null)
    }
}
