package com.android.library;

import com.misavan.android.espw.R;

/**
 * Style ids of the base library's dialogs.
 */
public final class StyleResources {
    public static final int dialog_base = R.style.dialog_base;
    public static final int dialog_anim_bottom = R.style.dialog_anim_bottom;
}
