/*
 * An ImageView that clips what it draws to a rounded rectangle the full size of the view, rebuilt
 * on every draw. A radius of 0, the default, draws the image unclipped.
 */
package com.android.library.tools.ImageLoader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that clips its picture to rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    private float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // invalidate() requests a redraw so the new radius shows without waiting for another
        // change.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a positive radius clips. The path is rebuilt from the current width and height each
        // time, so size changes are followed.
        if (cornerRadius > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            // The clip is set before super.onDraw, so the image content is rounded; the background
            // is drawn by View.draw before onDraw and is not affected.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
