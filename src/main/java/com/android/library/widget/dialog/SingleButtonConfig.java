/*
 * Binder for a one-button message dialog that wires the OK button, hides the cancel button and
 * fills in the message, button label and title.
 */
package com.android.library.widget.dialog;

import android.text.TextUtils;
import android.view.View;

import app.res5.IdResources;

/**
 * 控件配置对象，配置之后，dialog的控件
 */
final class SingleButtonConfig implements DialogBinder {
    final CharSequence title;
    final CharSequence okText;
    final String message;
    final View.OnClickListener okListener;
    final int messageResId;

    SingleButtonConfig(View.OnClickListener okListener, String message,
                       CharSequence okText, CharSequence title, int messageResId) {
        this.okListener = okListener;
        this.message = message;
        this.okText = okText;
        this.title = title;
        this.messageResId = messageResId;
    }

    @Override
    public void bind(DialogViewHolder v, BottomSheetBaseDialog dialog) {
        // OK always dismisses before it calls okListener, which may be null.
        v.setOnClickListener(IdResources.okBtn, new DialogFactory.ClickDismissListener(dialog, okListener));
        v.setVisibility(IdResources.cancelBtn, View.GONE);
        v.setText(IdResources.messageTv, message);
        // Empty or null texts keep the layout's default label and title.
        if (!TextUtils.isEmpty(okText)) {
            v.setText(IdResources.okBtn, okText);
        }
        if (!TextUtils.isEmpty(title)) {
            v.setText(IdResources.titleTv, title);
        }
        // A positive messageResId is applied as the message TextView's gravity, and zero leaves
        // the gravity unchanged.
        if (messageResId > 0) {
            v.setTextGravity(IdResources.messageTv, messageResId);
        }
    }
}
