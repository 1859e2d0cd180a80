/*
 * Forwards a tap on the reduce button to the owning fragment's decreasePrice. It passes the tapped
 * view and the dialog's view holder so the price text and the add button can be updated.
 */
package com.misavan.mine_lib.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.android.library.widget.dialog.DialogViewHolder;

class ReduceClickListener implements View.OnClickListener {
    final SkillPriceBaseDialog dialog;
    final DialogViewHolder holder;

    ReduceClickListener(SkillPriceBaseDialog dialog, DialogViewHolder holder) {
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The listener must be attached to an ImageView, or this cast throws ClassCastException.
        dialog.owner.decreasePrice((ImageView) v, holder);
    }
}
