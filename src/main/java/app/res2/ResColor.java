/*
 * Re-exports one colour resource id from the app's R class as a constant.
 */
package app.res2;

import com.misavan.android.espw.R;

public final class ResColor {

    public static final int color_ccc = R.color.color_ccc;
}
