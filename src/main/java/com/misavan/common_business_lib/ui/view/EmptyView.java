/*
 * A FrameLayout that inflates the empty-state layout into itself and exposes only the text of its
 * hint TextView, looked up once after inflation.
 */
package com.misavan.common_business_lib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.misavan.common_business_lib.R;

public class EmptyView extends FrameLayout {

    private TextView hintView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(
            Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        EmptyView.inflate(context, R.layout.layout_empty_view, this);

        hintView = findViewById(R.id.tv_empty_hint);
    }

    /**
     * Relies on the inflated layout containing tv_empty_hint.
     */
    public void setHintText(String hintText) {
        hintView.setText(hintText);
    }

}
