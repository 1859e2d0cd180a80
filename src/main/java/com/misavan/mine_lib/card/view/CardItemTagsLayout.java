/*
 * Renders a wrapping row of tag badges, one per evaluation entry. Each badge is a horizontal pair
 * of bold 10sp labels: the tag's display text on a left background and its evaluation count on a
 * right background. Data enters through setTags, which stores the list and calls populateTags.
 * That method clears every child and rebuilds all badges from the stored list, so each call
 * replaces the previous set. The constructor sets 5dp vertical and 6dp horizontal spacing and
 * builds from the initially empty list, which leaves no children.
 */
package com.misavan.mine_lib.card.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misavan.common_business_lib.ColorIds;
import app.res4.DrawableIds;

import com.android.library.core.util.display.DensityUtils;
import com.misavan.common_business_lib.bean.CardEnum;
import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.WarpLinearLayout;
import com.misavan.mine_lib.card.bean.MyCardBean;

import java.util.ArrayList;
import java.util.List;

public class CardItemTagsLayout extends WarpLinearLayout {

    /**
     * Starts empty, so a freshly constructed layout shows no badges. setTags replaces this
     * reference rather than copying the list, so later edits to the caller's list appear only
     * after another setTags call.
     */
    List<MyCardBean.UserGameProfilesListBean.EvaluationProfileIds> tags = new ArrayList<>();

    public CardItemTagsLayout(Context context) {
        this(context, null);
    }

    public CardItemTagsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardItemTagsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVertical_Space(DensityUtils.dpToPx(context, 5.0F));
        setHorizontal_Space(DensityUtils.dpToPx(context, 6.0F));
        populateTags();
    }

    private void populateTags() {
        // Clearing first keeps repeated calls from stacking old badges beside the new ones.
        removeAllViews();
        int padding_vertical = DensityUtils.dpToPx(getContext(), 1.0F);
        int padding_horizontal = DensityUtils.dpToPx(getContext(), 3.0F);
        for (int i = 0; i < tags.size(); i++) {
            LinearLayout ll = new LinearLayout(getContext());
            ll.setOrientation(LinearLayout.HORIZONTAL);
            TextView leftTv = new TextView(getContext());
            leftTv.setBackgroundResource(DrawableIds.card_tag_left_bg);
            leftTv.setText(CardEnum.Tags.valueOf(tags.get(i).getTagCode()).getText());
            leftTv.setTextSize(10);
            leftTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            leftTv.setPadding(padding_horizontal, padding_vertical, padding_horizontal, padding_vertical);
            leftTv.setTextColor(ContextCompat.getColor(getContext(), ColorIds.white));
            ll.addView(leftTv);
            TextView rightTv = new TextView(getContext());
            rightTv.setBackgroundResource(DrawableIds.card_tag_right_bg);
            int num = tags.get(i).getEvaluationNum();
            // Counts of 1000 and up collapse to a fixed label: 999 shows as "999", while 1000 or
            // 25000 show as "999+".
            rightTv.setText(num >= 1000 ? "999+" : String.valueOf(num));
            rightTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightTv.setPadding(padding_horizontal, padding_vertical, padding_horizontal, padding_vertical);
            rightTv.setTextSize(10);
            rightTv.setTextColor(ContextCompat.getColor(getContext(), ColorIds.card_tag_dark_orange));
            ll.addView(rightTv);
            addView(ll, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The list must be non-null, since populateTags reads its size right away.
     */
    public void setTags(List<MyCardBean.UserGameProfilesListBean.EvaluationProfileIds> tags) {
        this.tags = tags;
        populateTags();
    }
}
