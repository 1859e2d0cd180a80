package com.misavan.common_business_lib.ui.viewgroup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.misavan.common_business_lib.model.http.CardModel;

/**
 * A card checked by the user becomes the selected card: the others are unchecked, its edit icon
 * shows, and the list's CardSelectedListener hears of it.
 */
class CardCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final CreateGangRoomCardRecyclerView.CardAdapter.CardViewHolder holder;
    final CreateGangRoomCardRecyclerView.CardAdapter adapter;
    final View itemView;

    CardCheckedChangeListener(CreateGangRoomCardRecyclerView.CardAdapter.CardViewHolder holder,
                              CreateGangRoomCardRecyclerView.CardAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int position = holder.getAdapterPosition();
        // A row not yet in the list is being bound, and binding checks only the selected card.
        if (!isChecked || position == RecyclerView.NO_POSITION || !(itemView.getParent() instanceof CreateGangRoomCardRecyclerView)) {
            return;
        }
        CreateGangRoomCardRecyclerView list = (CreateGangRoomCardRecyclerView) itemView.getParent();
        CardModel card = adapter.cards.get(position);
        if (card.getId().equals(list.selectedCardId)) {
            return;
        }
        list.selectedCardId = card.getId();
        list.setAllUnchecked(itemView);
        holder.editView.setVisibility(View.VISIBLE);
        if (list.itemSelectedListener != null) {
            list.itemSelectedListener.onItemSelected(card);
        }
    }
}
