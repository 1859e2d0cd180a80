/*
 * Bottom sheet showing a list of strings, one row per option, with a cancel button. bindView
 * builds the list adapter from the options list and routes taps to OptionItemClickListener, which
 * reads this dialog's flag and listeners. The cancel button goes through CancelClickListener. Both
 * listeners may be set, and on a tap both are called, the select listener first.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.common_business_lib.LayoutIds;
import com.misavan.common_business_lib.ResourceIds;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OptionListDialog extends BottomSheetBaseDialog {
    /**
     * When true, a tap closes the sheet before the listeners run; set it false to keep the sheet
     * open for several picks.
     */
    boolean dismissOnItemClick = true;
    OptionSelectListener listener;
    OnOptionClickListener optionClickListener;
    /**
     * Also read by OptionItemClickListener to look up the tapped text by position.
     */
    List<String> options;

    public OptionListDialog(Context context, List<String> options) {
        super(context);
        this.options = options;
        this.setWidth(-1);
        this.setHorizontalMargin(10);
        this.setBottomGravity(true);
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.dialog_list_select;
    }

    @Override
    public void bindView(DialogViewHolder holder, BottomSheetBaseDialog sheet) {
        RecyclerView recyclerView = (RecyclerView) holder.findView(ResourceIds.rv_option_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created on each bind, from the current options list.
        OptionAdapter adapter = new OptionAdapter(options);
        adapter.setOnItemClickListener(new OptionItemClickListener(this));
        recyclerView.setAdapter(adapter);

        // Cancel goes through cancel() rather than dismiss(), so cancel listeners on this dialog
        // fire.
        holder.setOnClickListener2(ResourceIds.tv_cancel, new CancelClickListener(this));
    }


    public void setDismissOnItemClick(boolean dismissOnItemClick) {
        this.dismissOnItemClick = dismissOnItemClick;
    }

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    private class OptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public OptionAdapter(List<String> data) {
            super(LayoutIds.item_list_option, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(ResourceIds.tv_option_name, item);
        }
    }

    public void setOptionClickListener(OnOptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }


    public interface OnOptionClickListener {
        void onOptionClick(String option);
    }


    public interface OptionSelectListener {
        void onOptionSelected(int index, String option);
    }
}
