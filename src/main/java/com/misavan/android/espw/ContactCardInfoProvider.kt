/*
 * Supplies contact-card data from the user info manager, either the full friend list or one friend
 * by id, each delivered through a callback adapter.
 */
package com.misavan.android.espw

import app.user.SealUserInfoManager
import io.rong.contactcard.IContactCardInfoProvider

class ContactCardInfoProvider: IContactCardInfoProvider {

    override fun getContactAllInfoProvider(contactInfoCallback: IContactCardInfoProvider.IContactCardInfoCallback) {
        SealUserInfoManager.getInstance().fetchFriendList(FriendListCallback(contactInfoCallback))
    }

    override fun getContactAppointedInfoProvider(userId: String, name: String?, portrait: String?, contactInfoCallback: IContactCardInfoProvider.IContactCardInfoCallback) {
        // Only userId is passed on; the result comes back through FriendCallback as a one-item
        // list.
        SealUserInfoManager.getInstance().getFriendAsync(userId, FriendCallback(contactInfoCallback))
    }

}
