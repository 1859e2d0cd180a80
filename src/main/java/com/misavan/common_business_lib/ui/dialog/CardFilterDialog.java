/*
 * Shows a bottom sheet listing card rows in a vertical RecyclerView and reports which row the user
 * taps. The adapter's list is padded with an "all" row with an empty id at the front and a
 * "create" row at the end. The fields selectedId, selectedIndex and selectedView are shared state,
 * written by binding, by setCards and by FilterItemClickListener. FilterHeaderDecoration reads
 * paint and dpToPx to draw a title above the first row. A tap on the create row goes to
 * createListener, and a tap on any other row goes to selectListener.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misavan.common_business_lib.LayoutIds;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.model.http.CardModel;

import java.util.ArrayList;
import java.util.List;

public class CardFilterDialog extends BottomSheetDialog {

    private RecyclerView recyclerView;
    private Context context;
    private CardAdapter adapter;
    /**
     * Text paint for the header drawn by FilterHeaderDecoration, set up once in initView.
     */
    Paint paint;
    private View contentView;
    private boolean loading = false;

    /**
     * Position of the selected row in the adapter list; 0 after construction, which is the "all"
     * row while showAllItem is set.
     */
    int selectedIndex = 0;
    /**
     * Id of the selected row; the empty id is the "all" row, so no card is selected by default.
     */
    String selectedId = "";
    /**
     * Check-mark view of the row last bound or tapped as selected, kept so FilterItemClickListener
     * can hide it when another row is chosen.
     */
    View selectedView;

    CardSelectListener selectListener;
    CreateCardListener createListener;
    /**
     * Whether setCards and setShowAllItem keep a leading "all" row with an empty id.
     */
    private boolean showAllItem = true;
    /**
     * Read only by setCards, which appends the trailing create row while this is set.
     */
    private boolean showCreateItem = true;
    /**
     * When false, onBindViewHolder hides every check mark, including the selected one.
     */
    private boolean showCheckMark = true;


    public CardFilterDialog(Context context) {
        super(context);
        // initView runs here, so the adapter, layout manager and decoration exist before any
        // setter is called.
        initView(context);
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, this.getContext().getResources().getDisplayMetrics());
    }
    /**
     * Package-private so FilterHeaderDecoration can size its gaps; for example 10dp at density 2.0
     * gives 20px, and fractional results are truncated.
     */
    int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getContext().getResources().getDisplayMetrics());
    }

    /**
     * Adds or removes the "all" row on the live list only when the flag actually changes. An empty
     * list is left as is, so the row comes back only on the next setCards.
     */
    public void setShowAllItem(boolean showAllItem) {
        if (this.showAllItem != showAllItem){
            this.showAllItem = showAllItem;
            if (getAdapter() != null && getAdapter().cards != null){
                // The first-row check keeps the "all" row from being inserted twice.
                if (showAllItem && getAdapter().cards.size()  > 0 && !getAdapter().cards.get(0).getId().equals("")){
                    CardModel card = new CardModel();
                    card.setId("");
                    card.setNickName("全部");
                    getAdapter().cards.add(0, card);
                    getAdapter().notifyDataSetChanged();
                } else if (!showAllItem && getAdapter().cards.size()  > 0 && getAdapter().cards.get(0).getId().equals("")){
                    getAdapter().cards.remove(0);
                    getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Stores the flag without refreshing the adapter, so rows already bound keep their check marks
     * until they are bound again.
     */
    public void setShowCheckMark(boolean showCheckMark) {
        if (this.showCheckMark != showCheckMark){
            this.showCheckMark = showCheckMark;
        }
    }

    private void initView(Context context) {
        this.context = context;
        // The layout's root must be a RecyclerView, since it is cast to one below.
        contentView = getLayoutInflater().inflate(LayoutIds.dialog_home_bottom_filter_room, null, false);
        setContentView(contentView);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff333333);
        paint.setTextSize(spToPx(18));
        paint.setFakeBoldText(true);
        // Center alignment makes the x passed to drawText the middle of the text, which the
        // decoration sets to half the list width.
        paint.setTextAlign(Paint.Align.CENTER);

        recyclerView = (RecyclerView) contentView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The decoration reserves a gap above the first row and draws the header text into it.
        recyclerView.addItemDecoration(new FilterHeaderDecoration(this));
        adapter = new CardAdapter();
        recyclerView.setAdapter(adapter);
        // Starting with an empty list still runs setCards, so a fresh dialog already shows the
        // "all" and "create" rows.
        adapter.setCards(new ArrayList<>());
    }

    public CardAdapter getAdapter() {
        return adapter;
    }

    public void setSelectedId(String selectedId) {
        // Null is ignored and an unchanged id skips the refresh; a new id rebinds all rows, so
        // onBindViewHolder moves the check mark.
        if (selectedId != null && !this.selectedId.equals(selectedId)){
            this.selectedId = selectedId;
            adapter.notifyDataSetChanged();
        }
    }

    public void setListHidden(boolean hidden) {
        if (hidden) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectListener(CardSelectListener listener){
        selectListener = listener;
    }

    public void setCreateListener(CreateCardListener listener){
        createListener = listener;
    }

    public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
        /**
         * Set through setCards, edited in place by setShowAllItem, and read by position in
         * FilterItemClickListener.
         */
        List<CardModel> cards;

        @Override
        public int getItemCount() {
            return cards != null ? cards.size() : 0;
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, int position) {
            CardModel model = cards.get(position);

            holder.nameView.setText(model.getNickName());
            // Rows without a platform type hide the region line; other rows show platform and rank
            // joined by " - ".
            if (model.getPlatformType() == null) {
                holder.regionView.setVisibility(View.GONE);
            } else {
                holder.regionView.setVisibility(View.VISIBLE);
                holder.regionView.setText(model.getPlatformType().getMessage() + " - " + model.getRank().getMessage());
            }
            // Binding the selected row records its position and check view in the dialog, so
            // selectedIndex follows whichever row currently holds selectedId.
            if (selectedId.equals(model.getId())) {
                selectedId = model.getId();
                selectedIndex = position;
                selectedView = holder.checkView;
                // The create row never shows a check mark, even when its id is selected.
                if (model.getId().equals("create")){
                    holder.checkView.setVisibility(View.GONE);
                } else {
                    holder.checkView.setVisibility(View.VISIBLE);
                }
            } else {
                holder.checkView.setVisibility(View.GONE);
            }

            // Applied last, so it overrides the visibility chosen above.
            if (!showCheckMark)
            {
                holder.checkView.setVisibility(View.GONE);
            }
        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(LayoutIds.item_home_bottom_filter_room, parent, false);
            return new CardViewHolder(view);
        }

        /**
         * Keeps the given list itself and inserts into it, so the caller's list gains the added
         * rows. Example: given [A, B] with both flags set, the list becomes [all, A, B, create];
         * if selectedId is B's id, selectedIndex becomes 2.
         */
        public void setCards(List<CardModel> cards){

            this.cards = cards;

            if (showAllItem){
                CardModel card = new CardModel();
                card.setId("");
                card.setNickName("全部");
                this.cards.add(0, card);
            }

            if (showCreateItem){
                CardModel card = new CardModel();
                card.setId("create");
                card.setNickName("添加新名片");
                this.cards.add(this.cards.size(), card);
            }

            // Every row is searched. With duplicate ids the last match wins. An id that is not
            // found resets the selection to index 0 and id "".
            if (!selectedId.equals("")){

                boolean found = false;

                for (int i = 0; i < this.cards.size(); i++){
                    if (this.cards.get(i).getId().equals(selectedId)){
                        selectedIndex = i;
                        found = true;
                    }
                }

                if (!found){
                    selectedIndex = 0;
                    selectedId = "";
                }
            }

            this.notifyDataSetChanged();
        }

        class CardViewHolder extends RecyclerView.ViewHolder {
            private TextView nameView;
            private TextView regionView;
            private ImageView backgroundView;

            ImageView checkView;

            CardViewHolder(View view) {
                super(view);
                backgroundView = view.findViewById(ResourceIds.iv_room_filter_bg);
                nameView = view.findViewById(ResourceIds.tv_filter_item_name);
                regionView = view.findViewById(ResourceIds.tv_filter_item_region);
                checkView = view.findViewById(ResourceIds.iv_filter_room_selected);
                // The click target is the background image; the listener reads this holder's
                // adapter position when the click happens.
                backgroundView.setOnClickListener(new FilterItemClickListener(this, CardAdapter.this, CardFilterDialog.this));
            }

        }
    }

    /**
     * Receives the tapped row's adapter position, which counts the "all" row if it is present, and
     * its model.
     */
    public interface CardSelectListener {
        void onCardSelected(int index, CardModel model);
    }

    /**
     * Called when the create row is tapped; the dialog stays open in that case.
     */
    public interface CreateCardListener {
        void onCreateCard();
    }
}
