/*
 * Holds a wrapping row of price tiles and tracks which one is selected by its child index. Each
 * tile stores its index as its view tag when it is added. A SelectPriceClickListener reads that
 * tag on click and calls setSelectPosition, which moves the selected state from the old tile to
 * the new one.
 */
package com.misavan.mine_lib.purse.recharge.selectprice;

import android.content.Context;
import android.util.AttributeSet;

import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.WarpLinearLayout;

public class MyPurseSelectPriceLayout extends WarpLinearLayout {

    /**
     * Starts at 0. This means setSelectPosition expects both this index and the new one to be
     * existing children.
     */
    private int selectPosition;

    public MyPurseSelectPriceLayout(Context context) {
        this(context, null);
    }

    public MyPurseSelectPriceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPurseSelectPriceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addPrice(RechargePriceOption option, boolean select) {
        // Both getters already return strings, so String.valueOf passes them through unchanged. A
        // null value becomes the text "null".
        this.addPrice(String.valueOf(option.getKCoin()), String.valueOf(option.getRmb()), select);
    }

    public void addPrice(String kCoin, String rmb, boolean select) {
        int childCount = getChildCount();
        MyPurseSelectPriceItem item = new MyPurseSelectPriceItem(getContext());
        // This only marks the tile as selected. selectPosition is not changed here.
        if (select) {
            item.setSelected(true);
        }
        item.setPrice(kCoin, rmb);
        // The tag is the child count before the add, so the third tile gets 2. It matches
        // getChildAt only while tiles are appended and never removed or reordered.
        item.setTag(childCount);
        item.setOnClickListener(new SelectPriceClickListener(this));
        addView(item);
    }

    public int getSelectPosition() {
        return this.selectPosition;
    }

    /**
     * The old tile is cleared using the previous index before the field is overwritten. Otherwise
     * the old tile would stay marked.
     */
    public void setSelectPosition(int position) {
        getChildAt(this.selectPosition).setSelected(false);
        this.selectPosition = position;
        getChildAt(this.selectPosition).setSelected(true);
    }
}
