/*
 * Builds message dialogs on a ConfigurableBottomSheetDialog and shows them at once, choosing a
 * one-button or two-button binder that fills the shared dialog layout. Every dialog gets a 0.3 dim
 * and a false cancelableFlag, so only its buttons close it. The nested click listener lets each
 * button dismiss the dialog before it forwards the click to the caller's listener.
 */
package com.android.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.res5.LayoutResources;

public class DialogFactory {

    public static Dialog showMessageDialog(Context context, CharSequence okText, View.OnClickListener okListener,
                                               String message) {
        // There is no title and messageResId is zero, so the layout's title and message gravity
        // stay as they are.
        return showSingleButtonDialog(context, null, okText, okListener, message, 0);
    }

    public static Dialog showOkDialog(Context context, View.OnClickListener okListener, String message) {
        // Null texts keep the layout's own button labels, and the cancel button still closes the
        // dialog because it is wrapped even when its listener is null.
        return showTwoButtonDialog(context, null, null, okListener, null, null, message, true);
    }

    public static Dialog showOkCancelDialog(Context context, View.OnClickListener okListener,
                                               View.OnClickListener cancelListener, String message) {
        return showTwoButtonDialog(context, null, null, okListener, null, cancelListener, message, true);
    }

    public static Dialog showSingleButtonDialog(Context context, CharSequence title, CharSequence okText,
                                                   View.OnClickListener okListener, String message, int messageResId) {
        SingleButtonConfig config = new SingleButtonConfig(okListener, message, okText, title, messageResId);
        // The layout and binder must be set before show(), because onCreate inflates and binds
        // them only once; context must be an Activity.
        ConfigurableBottomSheetDialog dialog = ConfigurableBottomSheetDialog.create(context);
        dialog.setLayoutRes(LayoutResources.dialog_layout);
        dialog.setBinder(config);
        dialog.setDimAmount(0.3F);
        dialog.setCancelableFlag(false);
        // The returned dialog is already showing unless the Activity is finishing.
        dialog.show();
        return dialog;
    }

    public static Dialog showTwoButtonDialog(Context context, CharSequence title, CharSequence okText,
                                                View.OnClickListener okListener, CharSequence cancelText,
                                                View.OnClickListener cancelListener, String message) {
        // This overload dismisses on OK.
        return showTwoButtonDialog(context, title, okText, okListener, cancelText, cancelListener, message, true);
    }

    public static Dialog showTwoButtonDialog(Context context, CharSequence title, CharSequence okText,
                                                View.OnClickListener okListener, CharSequence cancelText,
                                                View.OnClickListener cancelListener, String message,boolean dismissOnOk) {
        TwoButtonConfig config = new TwoButtonConfig(okListener,dismissOnOk, cancelListener, message, cancelText, okText, title);
        ConfigurableBottomSheetDialog dialog = ConfigurableBottomSheetDialog.create(context);
        dialog.setLayoutRes(LayoutResources.dialog_layout);
        dialog.setBinder(config);
        dialog.setDimAmount(0.3F);
        dialog.setCancelableFlag(false);
        dialog.show();
        return dialog;
    }

    /**
     * Wraps a caller's listener so that the dialog closes first and the listener runs afterwards;
     * when dismissOnClick is false the dialog stays open.
     */
    static class ClickDismissListener implements View.OnClickListener {
        private Dialog dialog;
        private View.OnClickListener listener;
        private boolean dismissOnClick;

        ClickDismissListener(Dialog dialog, View.OnClickListener listener) {
            this(dialog, listener, true);
        }

        ClickDismissListener(Dialog dialog, View.OnClickListener listener, boolean dismissOnClick) {
            this.dialog = dialog;
            this.listener = listener;
            this.dismissOnClick = dismissOnClick;
        }

        @Override
        public void onClick(View v) {
            if (dismissOnClick) {
                dialog.dismiss();
            }
            // With a null listener the click only dismisses the dialog.
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
