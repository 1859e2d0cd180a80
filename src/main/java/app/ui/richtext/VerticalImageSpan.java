/*
 * Image span that centers its drawable in the line rather than on the baseline. getSize reports
 * the drawable's right bound as its width and sets font metrics around its half-height, lifted by
 * a quarter of the font height. draw shifts the canvas down by half the spare line height.
 */
package app.ui.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        Drawable b = getDrawable();
        canvas.save();
        // E.g. top 0, bottom 40 and a 24px-high drawable leave 16 spare pixels, so the drawable is
        // drawn from y 8.
        int height = bottom - top - b.getBounds().bottom;
        int transY = top+height/2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable b = getDrawable();
        Rect rect = b.getBounds();
        int drawH = rect.bottom-rect.top;
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontH = fmPaint.bottom - fmPaint.top;
            int driftH = fontH / 4;
            // E.g. drawable height 20 and font height 16 give drift 4, ascent -14 and descent 6.
            fm.ascent = -(drawH/2 + driftH);
            fm.descent = drawH/2 - driftH;
            fm.bottom = drawH/2 - driftH;
            fm.top = fm.ascent;
        }
        return rect.right;
    }
}
