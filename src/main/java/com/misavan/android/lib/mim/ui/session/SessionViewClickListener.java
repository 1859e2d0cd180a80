/*
 * Click handler for a child view of a session row; it passes the clicked view and the row's item,
 * as MimSession, to the listener registered for viewId.
 */
package com.misavan.android.lib.mim.ui.session;

import android.util.SparseArray;
import android.view.View;

import com.misavan.android.lib.mim.model.session.MimSession;

class SessionViewClickListener implements View.OnClickListener {

    final SessionViewHolderFactory owner;
    final SparseArray listeners;
    final Object session;
    final int viewId;

    SessionViewClickListener(SessionViewHolderFactory owner,
                             SparseArray listeners,
                             int viewId,
                             Object item) {
        this.owner = owner;
        this.listeners = listeners;
        this.viewId = viewId;
        this.session = item;
    }


    @Override
    public void onClick(View v) {
        // The listener is looked up at click time, so listeners added to the shared array after
        // this object was built are still used.
        SessionsAdapter.OnSessionViewClickListener l = (SessionsAdapter.OnSessionViewClickListener) listeners.get(viewId);
        l.onSessionViewClick(v, (MimSession) session);
    }
}
