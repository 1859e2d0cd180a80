package io.rong.contactcard.message.contact;

import android.view.View;

/**
 * Receives a tap on a contact card along with the tapped message.
 */
public interface IContactCardClickListener {
    void onContactCardClick(View view, ContactMessage content);
}
