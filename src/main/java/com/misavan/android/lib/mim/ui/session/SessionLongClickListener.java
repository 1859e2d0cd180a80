/*
 * Long-press handler for one session row that passes the stored item, cast to MimSession, to the
 * adapter's OnSessionLongClickListener when one is set.
 */
package com.misavan.android.lib.mim.ui.session;

import android.view.View;

import com.misavan.android.lib.mim.model.session.MimSession;

class SessionLongClickListener implements View.OnLongClickListener {
    final SessionViewHolderFactory owner;
    final SessionsAdapter.OnSessionLongClickListener listener;
    final Object session;

    SessionLongClickListener(SessionViewHolderFactory owner,
                             SessionsAdapter.OnSessionLongClickListener listener,
                             Object item) {
        this.owner = owner;
        this.listener = listener;
        this.session = item;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.listener != null) {
            this.listener.onSessionLongClick((MimSession) session);
        }
        // Returning true, even with no listener, consumes the long press, so Android does not also
        // fire the row's normal click.
        return true;
    }
}
