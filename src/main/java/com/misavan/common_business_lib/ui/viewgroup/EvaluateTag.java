/*
 * A compound view that inflates the tag_evaluate layout into itself and shows a name plus a count
 * written as "×" followed by the number. Initial values can come from the tag_text and tag_num XML
 * attributes, and setName and setCount change them later.
 */
package com.misavan.common_business_lib.ui.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavan.common_business_lib.R;

public class EvaluateTag extends LinearLayout {

    private TextView nameView, countView;

    private View rootView;

    /**
     * The count gets a multiplication-sign prefix, so 3 shows as "×3".
     */
    public void setCount(int count) {
        countView.setText("×" + count);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public EvaluateTag(Context context) {
        super(context);
        bindAttributes(null);
    }

    public EvaluateTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindAttributes(attrs);
    }

    public EvaluateTag(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindAttributes(attrs);
    }

    /**
     * Inflating with this as the root attaches the layout as children, which makes the two text
     * views available to the setters. The one-argument constructor passes null, and that skips the
     * styled attributes.
     */
    private void bindAttributes(AttributeSet attrs) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.tag_evaluate, this);
        nameView = rootView.findViewById(R.id.tv_name);
        countView = rootView.findViewById(R.id.tv_count);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EvaluateTag);

            TextView nameView = rootView.findViewById(R.id.tv_name);
            TextView countView = rootView.findViewById(R.id.tv_count);

            String text = typedArray.getString(R.styleable.EvaluateTag_tag_text);
            // A missing tag_num gives 0, so the tag shows "×0".
            int num = typedArray.getInt(R.styleable.EvaluateTag_tag_num, 0);

            nameView.setText(text);
            countView.setText("×" + num);

            // Recycle typed array
            typedArray.recycle();
        }
    }
}
