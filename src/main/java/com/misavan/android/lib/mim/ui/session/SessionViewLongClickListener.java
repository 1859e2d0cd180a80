/*
 * Long-press counterpart for a child view of a session row: it finds the listener for viewId in
 * the shared SparseArray at press time and passes it the view and the row's item as MimSession.
 */
package com.misavan.android.lib.mim.ui.session;

import android.util.SparseArray;
import android.view.View;

import com.misavan.android.lib.mim.model.session.MimSession;

class SessionViewLongClickListener implements View.OnLongClickListener {

    final SessionViewHolderFactory owner;
    final SparseArray listeners;
    final Object session;
    final int viewId;

    SessionViewLongClickListener(SessionViewHolderFactory owner, SparseArray listeners, int viewId, Object item) {
        this.owner = owner;
        this.listeners = listeners;
        this.viewId = viewId;
        this.session = item;
    }

    @Override
    public boolean onLongClick(View v) {
        SessionsAdapter.OnSessionViewLongClickListener l = (SessionsAdapter.OnSessionViewLongClickListener) listeners.get(viewId);
        l.onSessionViewLongClick(v, (MimSession) session);
        // True consumes the press so no click follows.
        return true;
    }
}
