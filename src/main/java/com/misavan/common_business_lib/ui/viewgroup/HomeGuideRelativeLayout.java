/*
 * A guide overlay that dims its whole area with translucent black and cuts clear holes over two
 * indicator views, while always reporting touches as handled. Nothing is drawn until the window
 * first gains focus. At that point onWindowFocusChanged reads the indicators' bounds into rects,
 * wires the guide button's click listener, requests a redraw and sets guideShown. onDraw then
 * paints the dimming on an offscreen layer and erases the two rects with a DST_OUT transfer mode.
 */
package com.misavan.common_business_lib.ui.viewgroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.misavan.common_business_lib.R;

public class HomeGuideRelativeLayout extends RelativeLayout {

    /**
     * Stays false until the rects are captured. onDraw returns early while it is false, because
     * joinRect and createRect are still null then.
     */
    private boolean guideShown = false;
    private View joinIndicatorView, createIndicatorView;
    private Rect joinRect, createRect;
    private Button guideButton;
    private Paint paint;
    private Xfermode xfermode;

    private void initPaint() {
        // A ViewGroup skips onDraw by default, so this flag is needed for the overlay to be
        // painted at all.
        setWillNotDraw(false);
        paint = new Paint();
        // DST_OUT erases the destination wherever the source is drawn, which turns the dimming
        // clear inside each rect.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    // Always consumes the event so touches do not reach views below the guide
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Children such as the guide button still receive the event through super, but the result
        // is ignored.
        super.dispatchTouchEvent(event);
        return true;
    }

    public HomeGuideRelativeLayout(Context context) {
        super(context);
        initPaint();
    }

    public HomeGuideRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HomeGuideRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (!guideShown) {
            return;
        }

        // The offscreen layer keeps DST_OUT confined to the dimming drawn here. Without it, the
        // erase would also cut through content already drawn beneath.
        int sc = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint, Canvas.ALL_SAVE_FLAG);
        // The alpha byte 0xb2 is 178, about 70% opacity black.
        canvas.drawColor(0xb2000000);
        paint.setXfermode(xfermode);
        // The rects hold coordinates relative to each indicator's parent, so the holes line up
        // only when that parent is this layout.
        canvas.drawRect(joinRect, paint);
        canvas.drawRect(createRect, paint);
        canvas.restoreToCount(sc);
        // 还原画笔
        paint.setXfermode(null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs once, on the first focus gain. Bounds read in the constructor would still be
        // zero before layout.
        if (!guideShown && hasFocus) {
            joinIndicatorView = findViewById(R.id.v_indicator_join);
            createIndicatorView = findViewById(R.id.v_indicator_create);
            guideButton = findViewById(R.id.btn_home_guide);
            joinRect = new Rect(joinIndicatorView.getLeft(), joinIndicatorView.getTop(), joinIndicatorView.getRight(), joinIndicatorView.getBottom());
            createRect = new Rect(createIndicatorView.getLeft(), createIndicatorView.getTop(), createIndicatorView.getRight(), createIndicatorView.getBottom());
            guideButton.setOnClickListener(new GuideButtonClickListener(this));
            // The redraw happens later, so guideShown is already true by the time onDraw checks
            // it.
            invalidate();
            guideShown = true;
        }
    }
}
