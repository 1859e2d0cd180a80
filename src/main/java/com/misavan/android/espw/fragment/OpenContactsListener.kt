/*
 * Opens the contacts screen for a result with request code 123, which MessageFragment checks to
 * resend its new-friend query.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import android.view.View
import com.misavan.android.espw.activity.user.ContactsActivity

class OpenContactsListener(private val fragment: MessageFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.startActivityForResult(
            Intent(
                fragment.activity,
                ContactsActivity::class.java
            ), 123
        )
    }
}
