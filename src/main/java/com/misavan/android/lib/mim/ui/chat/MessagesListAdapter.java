/*
 * Message-list adapter typed to MimMessage subclasses and built on BindingViewHolder; getItemCount
 * reports zero rows, so RecyclerView never asks it to create or bind a holder during layout.
 */
package com.misavan.android.lib.mim.ui.chat;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.view.binding.BindingViewHolder;

import com.misavan.android.lib.mim.model.message.MimMessage;

public class MessagesListAdapter<MESSAGE extends MimMessage> extends RecyclerView.Adapter<BindingViewHolder> implements MessagesAdapterContract {

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    void attachLayoutManager(RecyclerView.LayoutManager layoutManager) {
        throw null;
    }
}
