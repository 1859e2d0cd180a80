/*
 * Forwards a tapped option of OptionListDialog to both optional listeners: the select listener
 * gets the position and text, the click listener gets the text alone. When dismissOnItemClick is
 * set, the dialog is dismissed first.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OptionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OptionListDialog dialog;

    OptionItemClickListener(OptionListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dialog.dismissOnItemClick) {
            dialog.dismiss();
        }

        if (dialog.listener != null) {
            // position indexes the dialog's options list, the same list given to the adapter.
            dialog.listener.onOptionSelected(position, dialog.options.get(position));
        }
        if (dialog.optionClickListener != null) {
            dialog.optionClickListener.onOptionClick(dialog.options.get(position));
        }
    }
}
