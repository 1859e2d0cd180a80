/*
 * Static helpers that build, show and return a ConfigurableBottomSheetDialog using the shared
 * common layout. Single-button calls go through showTitledDialog with a MessageDialogBinder, and
 * two-button calls go through showFullDialog with a ConfirmDialogBinder. Each one sets dim 0.3,
 * passes false to setCancelableFlag, and shows the dialog before returning it. Null texts fall
 * back to the layout's defaults because the binders skip empty values.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.android.library.widget.dialog.ConfigurableBottomSheetDialog;
import com.misavan.common_business_lib.LayoutIds;

public class DialogHelper {


    /**
     * Same as showTitledDialog with no title.
     */
    public static Dialog showMessageDialog(Context context, CharSequence okText, View.OnClickListener okListener, String message) {
        return showTitledDialog(context, null, okText, okListener, message);
    }

    /**
     * Two-button dialog with default texts and no cancel action, so the cancel button only closes
     * it.
     */
    public static Dialog showSimpleDialog(Context context, View.OnClickListener okListener, String message) {
        return showFullDialog(context, null, null, okListener, null, null, message, true);
    }

    /**
     * The ok button dismisses because dismissOnOk is passed as true.
     */
    public static Dialog showTwoButtonDialog(Context context, String ok, View.OnClickListener onOk, String cancel, View.OnClickListener onCancel, String content) {
        return showFullDialog(context, null, ok, onOk, cancel, onCancel, content, true);
    }

    public static Dialog showTitledDialog(Context context, CharSequence title, CharSequence okText, View.OnClickListener okListener, String message) {
        MessageDialogBinder binder = new MessageDialogBinder(okListener, message, okText, title);
        ConfigurableBottomSheetDialog dialog = ConfigurableBottomSheetDialog.create(context);
        dialog.setLayoutRes(LayoutIds.dialog_common);
        dialog.setBinder(binder);
        dialog.setDimAmount(0.3f);
        dialog.setCancelableFlag(false);
        dialog.show();
        return dialog;
    }

    public static Dialog showFullDialog(Context context, CharSequence title, CharSequence okText, View.OnClickListener okListener, CharSequence cancelText, View.OnClickListener cancelListener, String message, boolean dismissOnOk) {
        ConfirmDialogBinder binder = new ConfirmDialogBinder(okListener, dismissOnOk, cancelListener, message, cancelText, okText, title);
        ConfigurableBottomSheetDialog dialog = ConfigurableBottomSheetDialog.create(context);
        dialog.setLayoutRes(LayoutIds.dialog_common);
        dialog.setBinder(binder);
        dialog.setDimAmount(0.3f);
        dialog.setCancelableFlag(false);
        dialog.show();
        return dialog;
    }

    /**
     * Wraps a click listener so that the dialog is dismissed first, when enabled, and the wrapped
     * listener runs after; with a null listener the click only closes the dialog.
     */
    static class DismissOnClickListener implements View.OnClickListener {
        private Dialog dialog;
        private View.OnClickListener listener;
        private boolean dismissOnClick;

        DismissOnClickListener(Dialog dialog, View.OnClickListener listener) {
            this(dialog, listener, true);
        }

        @Override
        public void onClick(View v) {
            // Dismissal comes before the listener, so the listener runs with this dialog already
            // dismissed.
            if (this.dismissOnClick) {
                this.dialog.dismiss();
            }

            if (this.listener != null) {
                this.listener.onClick(v);
            }

        }

        DismissOnClickListener(Dialog dialog, View.OnClickListener listener, boolean dismissOnClick) {
            this.dialog = dialog;
            this.listener = listener;
            this.dismissOnClick = dismissOnClick;
        }
    }

}
