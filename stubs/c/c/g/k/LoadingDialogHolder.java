// Stand-in for the Alipay SDK's loading-dialog holder (the SDK is not served), used by the SDK's
// runnables beside it: ShowDialogRunnable shows its dialog, DismissDialogRunnable closes it.
package c.c.g.k;

import android.app.Dialog;
import android.content.Context;

public class LoadingDialogHolder {

    LoadingDialog dialog;
    final Context context;
    final boolean cancelable;

    public LoadingDialogHolder(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    class LoadingDialog extends Dialog {

        LoadingDialog(Context context) {
            super(context);
        }
    }
}
