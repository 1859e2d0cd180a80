/*
 * Opens a user info dialog for the contact in a tapped contact-card message, using the tapped
 * view's context and the message's id.
 */
package com.misavan.android.espw

import android.view.View
import com.misavan.android.espw.dialog.UserInfoDialog
import io.rong.contactcard.message.contact.ContactMessage
import io.rong.contactcard.message.contact.IContactCardClickListener

object ContactCardClickListener : IContactCardClickListener {
    override fun onContactCardClick(view: View, message: ContactMessage) {
        val context = view.context
        UserInfoDialog(context, message.idStr).show()
    }
}
