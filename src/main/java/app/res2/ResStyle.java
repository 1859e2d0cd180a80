/*
 * Re-exports one style resource id from the app's R class as a constant.
 */
package app.res2;

import com.misavan.android.espw.R;

public final class ResStyle {

    public static final int ActionSheetDialogAnimation = R.style.ActionSheetDialogAnimation;
}
