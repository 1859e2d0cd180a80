/*
 * DialogFragment that shows a bottom sheet with a single string wheel, built by WheelDialogView.
 * Items and the selected position can be set before or after the sheet exists. Each setter stores
 * the value and, once bindView has stored the wheel here, also pushes it to the wheel. Selection
 * and cancel reach the caller through OnWheelSelectListener.
 */
package com.misavan.common_business_lib.ui.dialog.singlewheelwiew;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.ViewGroup;

import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SingleWheelViewDialog extends DialogFragment {

    public interface OnWheelSelectListener {
        void onItemSelected(String text, int position);
        void onCancel();
    }


    private List<String> items = new ArrayList<>();
    int selectedPosition;
    WheelView<String> wheelView;
    /**
     * May stay null. Both button listeners check it before calling it and dismiss in any case.
     */
    OnWheelSelectListener listener;


    // Lets the dialog view fill the wheel through the private updateWheelData
    static void applyWheelData(SingleWheelViewDialog dialog, WheelView<String> wheelView) {
        dialog.updateWheelData(wheelView);
    }

    public static SingleWheelViewDialog newInstance() {

        Bundle args = new Bundle();

        SingleWheelViewDialog fragment = new SingleWheelViewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetBaseDialog dialog = new WheelDialogView(this, getContext());
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    /**
     * The list reference is kept, not copied. Before the sheet is bound, bindView fills the wheel
     * later.
     */
    public void setItems(List<String> items) {
        this.items = items;
        if (wheelView != null)
            updateWheelData(wheelView);
    }

    private void updateWheelData(WheelView<String> wheelView) {
        wheelView.setData(items);
    }

    /**
     * Applied to the wheel only when the wheel exists and p is below the item count. With 3 items,
     * p = 3 is stored but not applied now.
     */
    public void setSelectedPosition(int p) {
        selectedPosition = p;
        if (wheelView != null && items.size() > selectedPosition)
            wheelView.setSelectedItemPosition(selectedPosition);
    }

    public void setListener(OnWheelSelectListener listener) {
        this.listener = listener;
    }
}
