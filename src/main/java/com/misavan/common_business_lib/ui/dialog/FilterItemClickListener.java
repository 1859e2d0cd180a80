/*
 * Handles a tap on a card row of CardFilterDialog. The create row only forwards to the dialog's
 * create listener and leaves the selection and the dialog untouched. Any other row becomes the
 * selection: the check mark moves from the previously selected row, the dialog closes, and then
 * the row is reported to the select listener.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.view.View;

import com.misavan.common_business_lib.model.http.CardModel;

class FilterItemClickListener implements View.OnClickListener {
    final CardFilterDialog.CardAdapter.CardViewHolder holder;
    final CardFilterDialog.CardAdapter adapter;
    final CardFilterDialog dialog;


    FilterItemClickListener(CardFilterDialog.CardAdapter.CardViewHolder holder, CardFilterDialog.CardAdapter adapter, CardFilterDialog dialog) {
        this.holder = holder;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Position is read at click time rather than at bind time, so rows inserted since binding
        // are taken into account.
        int position = holder.getAdapterPosition();
        CardModel card = adapter.cards.get(position);
        if (card.getId().equals("create")) {
            if (dialog.createListener != null){
                dialog.createListener.onCreateCard();
            }
            return;
        }
        dialog.selectedId = adapter.cards.get(position).getId();
        dialog.selectedIndex = position;


        // Hiding the old check mark here updates the list without rebinding it.
        if (dialog.selectedView != null && dialog.selectedView != holder.checkView) {
            dialog.selectedView.setVisibility(View.GONE);
        }

        dialog.selectedView = holder.checkView;
        holder.checkView.setVisibility(View.VISIBLE);

        // The dialog is cancelled before the callback, so the listener sees it already closed.
        dialog.cancel();

        if (dialog.selectListener != null){
            // The index counts the added rows, so with the "all" row present the first card is
            // index 1.
            dialog.selectListener.onCardSelected(dialog.selectedIndex, adapter.cards.get(position));
        }
    }
}
