/*
 * A vertical index bar that draws a list of labels stacked top to bottom and maps a finger's
 * vertical position to one of them. dispatchTouchEvent turns each touch y into an index and stores
 * it in selectedIndex. It reports the label to the registered listener and shows it in an optional
 * TextView. onDraw reads the same selectedIndex to paint that entry darker and bold. Lifting or
 * cancelling the touch resets the selection to -1 and hides the TextView. The labels default to
 * A–Z and can be replaced with setLetterList, which does not redraw by itself.
 */
package com.android.area.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.library.core.util.display.DensityUtils;

import java.util.Arrays;
import java.util.List;

/**
 * FileName：SlideBar <br/>
 * 作用：导航角标栏菜单
 */
public class SlideBar extends View {

    /**
     * Default labels; initLetters wraps this array with Arrays.asList, so writing an element of
     * the array changes what is drawn, but assigning a new array to the field does not.
     */
    public String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private Context context;
    private List<String> letterList;
    /**
     * -1 means no selection; it never equals a valid list index, so onDraw highlights nothing and
     * the next touch on any label counts as a change.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();
    private TextView textView;
    private OnTouchingLetterChangedListener listener;

    public SlideBar(Context context) {
        this(context, null);
        this.context = context;
    }

    public SlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public SlideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initLetters();
    }

    private void initLetters() {

        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on
        // letterList throws until setLetterList replaces it.
        this.letterList = Arrays.asList(letters);
    }

    /**
     * 为SlideBar设置显示字母
     */
    public void setLetterList(List<String> list) {
        // No invalidate here, so the new labels appear at the next draw. The list must not be
        // empty, because onDraw divides the height by its size.
        this.letterList = list;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Scales y into an index. For example, with a height of 520, 26 labels and y = 100: 100 /
        // 520 * 26 = 5.0, which selects "F". Positions past the bottom give indexes at or beyond
        // the size, which the range check below rejects.
        final int c = (int) (y / getHeight() * letterList.size());
        switch (action) {
            // End of the gesture: clear the highlight and hide the floating label.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectedIndex = -1;
                invalidate();
                if (textView != null) {
                    textView.setVisibility(INVISIBLE);
                }
                break;
            default:
                // DOWN and MOVE fire the listener only when the index changes, so moving within
                // one label's band does not repeat callbacks.
                if (oldSelectedIndex != c) {
                    // Out-of-range positions, such as dragging below the bar, keep the previous
                    // selection instead of clearing it.
                    if (c >= 0 && c < letterList.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letterList.get(c));
                        }
                        if (textView != null) {
                            textView.setText(letterList.get(c));
                            textView.setVisibility(VISIBLE);
                        }
                        selectedIndex = c;
                        invalidate();
                    }
                }
                break;
        }
        // Claims every event, including the initial DOWN, so the view keeps receiving the MOVE and
        // UP events of the same gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取高度，宽度
        int height = getHeight();
        int width = getWidth();

        // Integer division: 520 / 26 = 20 pixels per label, and any remainder is left empty at the
        // bottom. An empty list would throw ArithmeticException here.
        int singleHeight = height / letterList.size();// 获取每一个字母的高度

        for (int i = 0; i < letterList.size(); i++) {
            paint.setColor(0xff999999);
            paint.setAntiAlias(true);

            // Set again on every pass because the reset at the end of the loop clears the text
            // size along with colour and bold.
            paint.setTextSize(DensityUtils.sp2px(context,12));
            if (i == selectedIndex) { // 当前
                paint.setColor(0xff333333);
                paint.setFakeBoldText(true);
            }

            // x 座标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(letterList.get(i)) / 2;
            // The baseline sits at the bottom of band i; for example, with 20-pixel bands, label 0
            // is drawn at y = 20 and label 1 at y = 40, so the glyphs fill their band above it.
            float yPos = singleHeight * i + singleHeight;

            canvas.drawText(letterList.get(i), xPos, yPos, paint);
            // Reset so the selected label's colour and bold style do not carry over to the next
            // one.
            paint.reset();// 重置画笔
        }

    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener){
        this.listener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String data);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

}
