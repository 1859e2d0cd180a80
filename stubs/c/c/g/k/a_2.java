// Stand-in for the Alipay SDK's loading-dialog holder (the SDK is not served), under the name that
// the SDK's obfuscated runnables beside it use: b_2 shows its dialog, c_2 closes it.
package c.c.g.k;

import android.app.Dialog;
import android.content.Context;

public class a_2 {

    a_3 b;
    final Context c_4;
    final boolean e;

    public a_2(Context context, boolean cancelable) {
        this.c_4 = context;
        this.e = cancelable;
    }

    class a_3 extends Dialog {

        a_3(Context context) {
            super(context);
        }
    }
}
