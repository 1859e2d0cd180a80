/*
 * A horizontal list of CardModel entries in which the card whose id equals selectedCardId is shown
 * checked, with its edit icon visible. The constructors all run setView, which installs the layout
 * manager, a CardItemDecoration and the one CardAdapter instance. Each holder the adapter creates
 * is also kept in cardViewHolders, so setAllUnchecked can clear the radio buttons of rows other
 * than the one passed in. setSelectedCardId and CardAdapter.setCards both trigger a rebind against
 * selectedCardId and can scroll to the matching card. The two listener fields are package-private,
 * so the helper listener classes can reach them.
 */
package com.misavan.common_business_lib.ui.viewgroup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.misavan.common_business_lib.R;
import com.misavan.common_business_lib.model.http.CardModel;

import java.util.ArrayList;
import java.util.List;

public class CreateGangRoomCardRecyclerView extends RecyclerView {

    private CardAdapter adapter;
    private Context context;

    @Override
    public CardAdapter getAdapter() {
        return adapter;
    }

    /**
     * Holds every holder that onCreateViewHolder has made, and nothing removes them. RecyclerView
     * reuses holders, so this covers only the views that exist, not one per card.
     */
    private List<CardAdapter.CardViewHolder> cardViewHolders = new ArrayList<>();

    public interface CardEditListener {
        void onEditClick(CardModel item);
    }

    public interface CardSelectedListener {
        void onItemSelected(CardModel item);
    }

    CardEditListener editClickListener;
    CardSelectedListener itemSelectedListener;

    /**
     * Compares row views by reference. Every other created row gets its radio unchecked and its
     * edit icon hidden, while the row whose itemView is except keeps its state.
     */
    final void setAllUnchecked(View except) {
        for (int i = 0; i < cardViewHolders.size(); i++) {
            CardAdapter.CardViewHolder v = cardViewHolders.get(i);
            if (v.itemView != except) {
                v.radioButton.setChecked(false);
                v.editView.setVisibility(GONE);
            }
        }
    }

    /**
     * Null means no row is checked. onBindViewHolder compares it against each item's id on every
     * bind.
     */
    String selectedCardId;

    /**
     * Stores the context before the adapter exists, because onCreateViewHolder inflates rows with
     * this context.
     */
    private void setView(Context context) {
        this.context = context;
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        addItemDecoration(new CardItemDecoration(this, context));
        adapter = new CardAdapter();
        setAdapter(adapter);
    }

    public void setOnEditClickListener(CardEditListener listener) {
        editClickListener = listener;
    }

    public void setOnItemSelectedListener(CardSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public CreateGangRoomCardRecyclerView(Context context) {
        super(context);
        setView(context);
    }

    public CreateGangRoomCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setView(context);
    }

    public CreateGangRoomCardRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setView(context);
    }

    /**
     * A null id returns early, so this method cannot clear the selection. The full rebind checks
     * the matching row, and then the list scrolls to the first card with that id. For example,
     * with ids a, b and c and an id of b, it scrolls to position 1. With no match, nothing
     * scrolls.
     */
    public void setSelectedCardId(String id) {
        if (id == null) return;

        selectedCardId = id;
        getAdapter().notifyDataSetChanged();

        if (adapter.cards.size() > 0) {
            for (int i = 0; i < adapter.cards.size(); i++) {
                if (adapter.cards.get(i).getId().equals(selectedCardId)) {
                    scrollToPosition(i);
                    return;
                }
            }
        }
    }

    public class CardAdapter extends Adapter<CardAdapter.CardViewHolder> {
        class CardViewHolder extends ViewHolder {
            RadioButton radioButton;
            ImageView sexIcon, editView;
            TextView titleView, regionView, rankView;

            public CardViewHolder(View itemView) {
                super(itemView);
                radioButton = itemView.findViewById(R.id.btn_create_gang_room_card_item);
                sexIcon = itemView.findViewById(R.id.iv_create_gang_room_card_item_sex);
                titleView = itemView.findViewById(R.id.iv_create_gang_room_card_item_title);
                regionView = itemView.findViewById(R.id.iv_create_gang_room_card_item_region);
                rankView = itemView.findViewById(R.id.iv_create_gang_room_card_item_rank);
                editView = itemView.findViewById(R.id.iv_create_gang_room_card_item_edit);
                // Each holder gets its own listeners, built once and given the holder, the adapter
                // and the row view. Rebinding does not recreate them.
                radioButton.setOnCheckedChangeListener(new CardCheckedChangeListener(this, CardAdapter.this, itemView));
                editView.setOnClickListener(new CardEditClickListener(this, CardAdapter.this));
            }
        }

        List<CardModel> cards = new ArrayList<>();

        @Override
        public int getItemCount() {
            // A null list counts as empty, giving zero rows.
            return cards == null ? 0 : cards.size();
        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_create_gang_room_card, parent, false);
            CardViewHolder holder = new CardViewHolder(itemView);
            cardViewHolders.add(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, int position) {
            CardModel item = cards.get(position);
            // A sex name of exactly "F" selects the female icon, and any other value selects the
            // male icon.
            holder.sexIcon.setImageResource(item.getSex().getName().equals("F") ? R.mipmap.icon_female_red : R.mipmap.icon_male_blue);
            holder.titleView.setText(item.getNickName());
            holder.regionView.setText(item.getPlatformType().getMessage());
            holder.rankView.setText(item.getRank().getMessage());

            // Both the check state and the edit icon are set on every bind, because a recycled
            // holder would otherwise keep the state of the card it last showed.
            if (selectedCardId != null && selectedCardId.equals(item.getId())) {
                holder.radioButton.setChecked(true);
                holder.editView.setVisibility(VISIBLE);
            } else {
                holder.radioButton.setChecked(false);
                holder.editView.setVisibility(GONE);
            }
        }

        /**
         * The new list must be non-null, because its size is read first. An equal size only
         * refreshes positions 0 to size-1 and does not scroll. For example, 3 old cards and 3 new
         * ones give notifyItemRangeChanged(0, 3). A different size, say 3 to 5, resets the whole
         * list and then scrolls to the selected card, if one matches.
         */
        public void setCards(List<CardModel> cards) {
            if (this.cards.size() == cards.size()) {
                this.cards = cards;
                notifyItemRangeChanged(0, this.cards.size());
            } else {
                this.cards = cards;
                notifyDataSetChanged();

                if (selectedCardId != null) {
                    for (int i = 0; i < this.cards.size(); i++) {
                        if (this.cards.get(i).getId().equals(selectedCardId)) {
                            scrollToPosition(i);
                            return;
                        }
                    }

                }
            }
        }
    }
}
