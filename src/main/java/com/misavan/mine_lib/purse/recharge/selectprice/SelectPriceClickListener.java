/*
 * Moves a price layout's selection to the clicked tile, using the child index that addPrice stored
 * as the tile's tag.
 */
package com.misavan.mine_lib.purse.recharge.selectprice;

import android.view.View;

class SelectPriceClickListener implements View.OnClickListener {
    final MyPurseSelectPriceLayout layout;

    SelectPriceClickListener(MyPurseSelectPriceLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer, or this unboxing cast throws.
        int position = (int) v.getTag();
        layout.setSelectPosition(position);
    }
}
