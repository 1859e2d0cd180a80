/*
 * Runs a self-driven animation: each onDraw adds a circle timestamp every SPEED ms while running,
 * drops circles older than DURATION, and draws the rest with a radius and fade taken from their
 * age. It redraws itself about every 16 ms until it is stopped and no circle is left.
 */
package com.misavan.common_business_lib.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Voice wave: while started, circles spread from the centre and fade out, one every 500 ms.
 */
public class WaveView extends View {

    /**
     * One circle's life in ms. Because new circles are at least SPEED (500) apart, at most four
     * are on screen at once.
     */
    private static final long DURATION = 2000;
    private static final long SPEED = 500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final java.util.List<Long> circles = new java.util.ArrayList<>();
    private Interpolator interpolator = new LinearInterpolator();
    private boolean running;
    private long lastCreated;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF3F7CF6"));
        paint.setStyle(Paint.Style.FILL);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        if (!running) {
            running = true;
            invalidate();
        }
    }

    public void stop() {
        running = false;
        circles.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        if (running && now - lastCreated >= SPEED) {
            circles.add(now);
            lastCreated = now;
        }
        // The largest radius is half the smaller side, so a full-size circle touches the view's
        // shorter edges.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        java.util.Iterator<Long> iterator = circles.iterator();
        while (iterator.hasNext()) {
            // Example: a circle made 1000 ms ago has progress 0.5. With the linear interpolator it
            // is drawn at half the largest radius with alpha 127.
            float progress = (now - iterator.next()) / (float) DURATION;
            if (progress >= 1f) {
                iterator.remove();
                continue;
            }
            float value = interpolator.getInterpolation(progress);
            paint.setAlpha((int) ((1f - value) * 255));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * value, paint);
        }
        // Because stop clears the circles, the loop ends on the frame after stop. Otherwise it
        // continues until the last circle ages out.
        if (running || !circles.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }
}
