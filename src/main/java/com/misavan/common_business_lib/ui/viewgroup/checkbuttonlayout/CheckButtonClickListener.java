/*
 * Click handler bound to one button of a CheckButtonLayout; it remembers that button's index for
 * the whole life of the button.
 */
package com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout;

import android.view.View;

class CheckButtonClickListener implements View.OnClickListener {

    final int position;

    final CheckButtonLayout layout;

    CheckButtonClickListener(CheckButtonLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Selection is updated before the listener runs, so getSelectPosition() already returns
        // the new index inside the callback; the listener receives the index and
        // names.get(position).
        layout.setSelectPosition(position);
        if (layout.onCheckedChangeListener != null)
            layout.onCheckedChangeListener.onCheckedChanged(position, layout.names.get(position));
    }
}
