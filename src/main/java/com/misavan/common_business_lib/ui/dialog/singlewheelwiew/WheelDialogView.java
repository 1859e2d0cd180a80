/*
 * Bottom sheet for SingleWheelViewDialog: on bind it gives its wheel to the fragment, loads the
 * items and selection, and wires the confirm and cancel buttons.
 */
package com.misavan.common_business_lib.ui.dialog.singlewheelwiew;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.common_business_lib.LayoutIds;
import com.misavan.common_business_lib.ResourceIds;
import com.zyyoona7.wheel.WheelView;

class WheelDialogView extends BottomSheetBaseDialog {

    final SingleWheelViewDialog dialog;

    WheelDialogView(SingleWheelViewDialog dialog, @NonNull Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void bindView(DialogViewHolder viewHolder, BottomSheetBaseDialog baseDialog) {
        // Stored in the fragment so that setItems and setSelectedPosition can update the live
        // wheel.
        dialog.wheelView = (WheelView<String>) viewHolder.findView(ResourceIds.wheelView);
        // The data is loaded before the position is set, so the position refers to the current
        // items.
        SingleWheelViewDialog.applyWheelData(dialog, dialog.wheelView);
        dialog.wheelView.setSelectedItemPosition(dialog.selectedPosition);

        viewHolder.findView(ResourceIds.tv_sure).setOnClickListener(new SureClickListener(this, viewHolder));

        viewHolder.findView(ResourceIds.tv_cancel).setOnClickListener(new CancelClickListener(this));

    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.dialog_single_wheel_view;
    }
}
