package com.misavan.android.lib.mim.ui.chat;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

import com.misavan.android.lib.mim.model.message.MimMessage;

/**
 * <p>
 * This is a custom list view for displaying messages.
 * In order to correctly attach custom adapter to list, you should explicitly call
 * {@link #setAdapter(MessagesListAdapter)}.
 */

public class MessagesList extends RecyclerView {

    public <MESSAGE extends MimMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        attachAdapter(adapter, false);
    }

    public <MESSAGE extends MimMessage> void attachAdapter(MessagesListAdapter<MESSAGE> adapter, boolean reverse) {
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Change animations are off, so a rebound message redraws in place instead of
        // cross-fading.
        itemAnimator.setSupportsChangeAnimations(false);
        // reverse maps to reverseLayout, which places the first item at the bottom of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, reverse);

        setItemAnimator(itemAnimator);
        setLayoutManager(layoutManager);

        adapter.attachLayoutManager(layoutManager);
        // always fails with a NullPointerException
        throw null;
    }

    /**
     * Only the typed overload may set an adapter; any plain RecyclerView.Adapter is rejected here.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        throw new IllegalArgumentException("You can't set adapter to MessagesList. Use #setAdapter(MessagesListAdapter) instead.");
    }

    protected MessagesList() {
        super(null);
    }
}
