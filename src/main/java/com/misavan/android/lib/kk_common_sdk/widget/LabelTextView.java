/*
 * Adds no behaviour of its own: both constructors pass straight to TextView, so it can be built in
 * code or inflated from XML.
 */
package com.misavan.android.lib.kk_common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A tappable label row.
 */
public class LabelTextView extends TextView {

    public LabelTextView(Context context) {
        super(context);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
