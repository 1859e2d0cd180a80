/*
 * Re-exports two styleable arrays and their attribute indexes from R. Each index is that
 * attribute's position in its array, as read from obtainStyledAttributes results.
 */
package app.config;

import com.misavan.android.espw.R;

/**
 * Styleables of the login widgets.
 */
public final class ResourceStyleables {
    public static final int[] CommonLayoutId = R.styleable.CommonLayoutId;
    public static final int CommonLayoutId_common_layout_id = R.styleable.CommonLayoutId_common_layout_id;
    /**
     * CommonLoginView has two attributes, a layout id and a role count.
     */
    public static final int[] CommonLoginView = R.styleable.CommonLoginView;
    public static final int CommonLoginView_login_view_layout_id = R.styleable.CommonLoginView_login_view_layout_id;
    public static final int CommonLoginView_role_count = R.styleable.CommonLoginView_role_count;
}
