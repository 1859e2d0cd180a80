/*
 * Binder for a two-button message dialog that wires the OK and cancel buttons and fills in the
 * message, button labels and title, keeping the layout's defaults wherever a text is empty.
 */
package com.android.library.widget.dialog;

import android.text.TextUtils;
import android.view.View;

import app.res5.IdResources;

/**
 * 控件配置对象，配置之后，dialog的控件
 */
final class TwoButtonConfig implements DialogBinder {
    final CharSequence title;
    final CharSequence cancelText;
    final CharSequence okText;
    final String message;
    final View.OnClickListener okListener;
    final View.OnClickListener cancelListener;
    final boolean dismissOnOk;


    TwoButtonConfig(View.OnClickListener okListener, boolean dismissOnOk, View.OnClickListener cancelListener,
                    String message, CharSequence cancelText, CharSequence okText, CharSequence title) {
        this.okListener = okListener;
        this.dismissOnOk = dismissOnOk;
        this.cancelListener = cancelListener;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
        this.title = title;
    }

    @Override
    public void bind(DialogViewHolder v, BottomSheetBaseDialog dialog) {
        // OK dismisses only when dismissOnOk is true, so with false the dialog stays open after
        // okListener runs.
        v.setOnClickListener(IdResources.okBtn, new DialogFactory.ClickDismissListener(dialog, okListener, dismissOnOk));
        // Cancel always dismisses, and because of the wrapping the button gets a handler even when
        // cancelListener is null.
        v.setOnClickListener(IdResources.cancelBtn, new DialogFactory.ClickDismissListener(dialog, cancelListener));
        v.setText(IdResources.messageTv, message);
        if (!TextUtils.isEmpty(cancelText)) {
            v.setText(IdResources.cancelBtn, cancelText);
        }
        if (!TextUtils.isEmpty(okText)) {
            v.setText(IdResources.okBtn, okText);
        }
        if (!TextUtils.isEmpty(title)) {
            v.setText(IdResources.titleTv, title);
        }
    }
}
