/*
 * Forwards a row tap to the adapter's item listener, with the position and transaction fixed when
 * the row was bound.
 */
package com.misavan.android.chuck.adapter;

import android.view.View;

import com.misavan.android.chuck.model.HttpTransaction;

class TransactionClickListener implements View.OnClickListener {

    final TransactionAdapter adapter;
    final int position;
    final HttpTransaction transaction;

    TransactionClickListener(TransactionAdapter adapter, int position, HttpTransaction transaction) {
        this.adapter = adapter;
        this.position = position;
        this.transaction = transaction;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each tap, and the tap is ignored when none is set.
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.position, this.transaction);
        }
    }
}
