/*
 * Click handler for one session row: it keeps the row's item and, on click, forwards it cast to
 * MimSession to the adapter's OnSessionClickListener.
 */
package com.misavan.android.lib.mim.ui.session;

import android.view.View;

import com.misavan.android.lib.mim.model.session.MimSession;

class SessionClickListener implements View.OnClickListener {
    final SessionViewHolderFactory owner;
    final SessionsAdapter.OnSessionClickListener listener;
    final Object session;

    SessionClickListener(SessionViewHolderFactory owner,
                         SessionsAdapter.OnSessionClickListener listener,
                         Object item) {
        this.owner = owner;
        this.listener = listener;
        this.session = item;
    }

    @Override
    public void onClick(View v) {
        // A null listener turns the click into a no-op rather than an error.
        if (this.listener != null) {
            this.listener.onSessionClick((MimSession) session);
        }
    }
}
