/*
 * A Glide bitmap transformation that paints the source through a shader into a new ARGB bitmap of
 * the same size, filling only a rounded rectangle inset by margin. Its cache key, equality and
 * hash depend only on radius and margin, so Glide can reuse cached results for equal settings.
 */
package com.android.library.tools.ImageLoader.base;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Draws the picture with rounded corners of radius px, inset by margin px on every side (the
 * margin stays transparent).
 */
class RoundedInsetTransformation extends BitmapTransformation {

    private final int radius;
    private final int margin;

    RoundedInsetTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size, not outWidth and outHeight. ARGB_8888 with alpha
        // leaves the corners and margin transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels one to one from the origin, so the inset rectangle shows
        // the middle of the picture; margin px is cut from each side rather than the picture being
        // shrunk.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With margin 10 on a 100×80 picture, the rounded rectangle spans x 10..90 and y 10..70.
        new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin),
                radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius 8 and margin 4 give the key text "RoundedInset8,4". If what transform draws ever
        // changes, this key must change too, or old disk cache entries would be reused.
        messageDigest.update(("RoundedInset" + radius + "," + margin).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedInsetTransformation && ((RoundedInsetTransformation) o).radius == radius
                && ((RoundedInsetTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: radius 8 and margin 4 give 8×31+4 = 252.
        return radius * 31 + margin;
    }
}
