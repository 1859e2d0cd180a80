/*
 * Fills the common dialog layout as a one-button message dialog when a
 * ConfigurableBottomSheetDialog binds it. The ok button always dismisses before calling its
 * listener, and the cancel button gets no listener; its visibility is set instead. The message is
 * always written, while the ok text and title replace the layout defaults only when non-empty.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogBinder;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.common_business_lib.ResourceIds;

final class MessageDialogBinder implements DialogBinder {
    final View.OnClickListener okListener;
    final String message;
    final CharSequence okText;
    final CharSequence title;


    MessageDialogBinder(View.OnClickListener okListener, String message, CharSequence okText, CharSequence title) {
        this.okListener = okListener;
        this.message = message;
        this.okText = okText;
        this.title = title;
    }

    @Override
    public void bind(DialogViewHolder holder, BottomSheetBaseDialog dialog) {
        holder.setOnClickListener2(ResourceIds.okBtn
                , new DialogHelper.DismissOnClickListener(dialog, this.okListener));
        holder.setVisibility(ResourceIds.cancelBtn, 8);
        holder.setText2(ResourceIds.messageTv, this.message);
        // Null or empty text keeps the layout's default label.
        if (!TextUtils.isEmpty(this.okText)) {
            holder.setText2(ResourceIds.okBtn, this.okText);
        }

        if (!TextUtils.isEmpty(this.title)) {
            holder.setText2(ResourceIds.titleTv, this.title);
        }

    }
}
