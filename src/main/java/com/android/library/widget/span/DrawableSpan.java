package com.android.library.widget.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Span that draws a drawable (with its bounds already set) in place of its text, sitting on the
 * text baseline.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Drawable drawable) {
        super(drawable, ALIGN_BASELINE);
    }
}
