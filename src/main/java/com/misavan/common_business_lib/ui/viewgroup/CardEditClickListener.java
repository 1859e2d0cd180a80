/*
 * Reads the holder's adapter position at click time, finds the list as the row's parent, and
 * passes the card at that position to the list's edit listener.
 */
package com.misavan.common_business_lib.ui.viewgroup;

import android.view.View;

/**
 * The edit icon of the checked card hands that card to the list's CardEditListener.
 */
class CardEditClickListener implements View.OnClickListener {

    final CreateGangRoomCardRecyclerView.CardAdapter.CardViewHolder holder;
    final CreateGangRoomCardRecyclerView.CardAdapter adapter;

    CardEditClickListener(CreateGangRoomCardRecyclerView.CardAdapter.CardViewHolder holder,
                          CreateGangRoomCardRecyclerView.CardAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        CreateGangRoomCardRecyclerView list = (CreateGangRoomCardRecyclerView) holder.itemView.getParent();
        // A click does nothing if the position is -1 (a row leaving the list), the row is
        // detached, or no listener is set.
        if (position >= 0 && list != null && list.editClickListener != null) {
            list.editClickListener.onEditClick(adapter.cards.get(position));
        }
    }
}
