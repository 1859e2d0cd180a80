/*
 * frameInPicture works out the frame in the drawable's own units. onDraw maps that rectangle
 * through the image matrix into view coordinates to stroke it, and getCroppedBitmap scales it into
 * the bitmap's pixels to cut it out. The ratio starts at 1:1, and any change redraws the frame.
 */
package com.galvirex.imagegallery.library.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Shows the picture whole (fit centre) under a crop frame: the largest centred rectangle of the
 * chosen aspect ratio that fits the picture. getCroppedBitmap cuts that part out of the picture.
 */
public class CropImageView extends AppCompatImageView {

    public enum AspectRatio {
        RATIO_1_1, RATIO_CUSTOM
    }

    private int aspectX = 1;
    private int aspectY = 1;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        // A 2 dp white outline, e.g. 6 px wide at density 3.
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    /** RATIO_1_1 crops a square; RATIO_CUSTOM uses the ratio given to setAspectRatio. */
    public void setCropMode(AspectRatio mode) {
        // Any other mode leaves the current ratio as it is.
        if (mode == AspectRatio.RATIO_1_1) {
            setAspectRatio(1, 1);
        }
    }

    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        invalidate();
    }

    /** The frame in the picture's own pixels, or null while there is no picture. */
    private RectF frameInPicture() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        float w = d.getIntrinsicWidth();
        float h = d.getIntrinsicHeight();
        // The frame takes the full width unless that would make it taller than the picture; e.g.
        // 400x300 at 1:1 gives 300x300 at (50,0)-(350,300), while at 16:9 it gives 400x225 at
        // (0,37.5)-(400,262.5).
        float fw = Math.min(w, h * aspectX / aspectY);
        float fh = fw * aspectY / aspectX;
        return new RectF((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = frameInPicture();
        if (frame != null) {
            // The image matrix maps drawable units into the view's content area, which starts
            // after the padding, hence the offset.
            getImageMatrix().mapRect(frame);
            frame.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(frame, framePaint);
        }
    }

    public Bitmap getCroppedBitmap() {
        RectF frame = frameInPicture();
        if (frame == null) {
            return null;
        }
        Drawable d = getDrawable();
        Bitmap picture;
        // A bitmap drawable's intrinsic size can differ from its bitmap's pixels through density
        // scaling; any other drawable is rendered into a new ARGB_8888 bitmap at its intrinsic
        // size.
        if (d instanceof BitmapDrawable) {
            picture = ((BitmapDrawable) d).getBitmap();
        } else {
            picture = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, picture.getWidth(), picture.getHeight());
            d.draw(new Canvas(picture));
        }
        Matrix toPixels = new Matrix();
        // E.g. an 800-pixel-wide bitmap with intrinsic width 400 scales the frame by 2.
        toPixels.setScale((float) picture.getWidth() / d.getIntrinsicWidth(), (float) picture.getHeight() / d.getIntrinsicHeight());
        toPixels.mapRect(frame);
        // Rounding could give zero, so width and height are held at 1 or more.
        return Bitmap.createBitmap(picture, Math.round(frame.left), Math.round(frame.top),
                Math.max(1, Math.round(frame.width())), Math.max(1, Math.round(frame.height())));
    }
}
