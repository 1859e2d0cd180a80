package com.android.library;

import com.misavan.android.espw.R;

/**
 * Styleables of the base library's views.
 */
public final class StyleableAttrs {
    public static final int[] BannerView = R.styleable.BannerView;
    public static final int BannerView_ratio = R.styleable.BannerView_ratio;
}
