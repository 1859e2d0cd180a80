/*
 * Confirm-button handler: it reads the wheel's current item and position at click time, passes
 * them to the fragment's listener if one is set, then dismisses.
 */
package com.misavan.common_business_lib.ui.dialog.singlewheelwiew;

import android.view.View;

import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.common_business_lib.ResourceIds;
import com.zyyoona7.wheel.WheelView;

class SureClickListener implements View.OnClickListener {

    final WheelDialogView dialog;
    final DialogViewHolder viewHolder;


    SureClickListener(WheelDialogView dialog, DialogViewHolder viewHolder) {
        this.dialog = dialog;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (dialog.dialog.listener != null) {
            // The wheel is found again through the view holder, not through the fragment's stored
            // field.
            WheelView<String> wheelView = (WheelView<String>) viewHolder.findView(ResourceIds.wheelView);
            dialog.dialog.listener.onItemSelected(wheelView.getSelectedItemData(), wheelView.getSelectedItemPosition());
        }
        dialog.dismiss();

    }
}
