/*
 * Fills the shared two-button dialog layout when a ConfigurableBottomSheetDialog binds it. Both
 * buttons are wrapped in DismissOnClickListener. The cancel button always closes the dialog before
 * its listener runs, while the ok button closes it only when dismissOnOk is set. The message is
 * always written; button texts and the title replace the layout's defaults only when non-empty.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogBinder;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.common_business_lib.ResourceIds;

final class ConfirmDialogBinder implements DialogBinder {
    final View.OnClickListener okListener;
    final boolean dismissOnOk;
    final View.OnClickListener cancelListener;
    final String message;
    final CharSequence cancelText;
    final CharSequence okText;
    final CharSequence title;


    ConfirmDialogBinder(View.OnClickListener okListener, boolean dismissOnOk, View.OnClickListener cancelListener, String message, CharSequence cancelText, CharSequence okText, CharSequence title) {
        this.okListener = okListener;
        this.dismissOnOk = dismissOnOk;
        this.cancelListener = cancelListener;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        this.title = title;
    }

    @Override
    public void bind(DialogViewHolder holder, BottomSheetBaseDialog dialog) {
        // With dismissOnOk false the dialog stays open after ok, so the ok listener must close it
        // itself.
        holder.setOnClickListener2(ResourceIds.okBtn, new DialogHelper.DismissOnClickListener(dialog, this.okListener, this.dismissOnOk));
        // The two-argument constructor passes true, so cancel always dismisses, even with a null
        // listener.
        holder.setOnClickListener2(ResourceIds.cancelBtn, new DialogHelper.DismissOnClickListener(dialog, this.cancelListener));
        holder.setText2(ResourceIds.messageTv, this.message);

        // TextUtils.isEmpty is true for both null and "", so either one keeps the layout's own
        // text.
        if (!TextUtils.isEmpty(this.cancelText)) {
            holder.setText2(ResourceIds.cancelBtn, this.cancelText);
        }

        if (!TextUtils.isEmpty(this.okText)) {
            holder.setText2(ResourceIds.okBtn, this.okText);
        }

        if (!TextUtils.isEmpty(this.title)) {
            holder.setText2(ResourceIds.titleTv, this.title);
        }

    }
}
