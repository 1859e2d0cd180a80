/*
 * Click handler for the contacts search row: it finds the fragment in the activity's contacts
 * container and starts that fragment's contact search.
 */
package com.misavan.android.espw.activity.user

import android.view.View

import com.misavan.android.espw.ViewIdResources

import io.rong.contactcard.ui.contacts.ContactsFragment

internal class ContactsSearchClickListener(private val activity: ContactsActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = activity.supportFragmentManager.findFragmentById(ViewIdResources.fragment_contacts)
        (fragment as ContactsFragment).startContactsSearch()
    }
}
