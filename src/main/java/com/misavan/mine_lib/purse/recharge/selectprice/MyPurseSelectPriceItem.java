/*
 * A price tile that inflates the recharge-price layout into itself and shows a coin amount and a
 * yuan amount in two text views. Its selected state is set from outside by
 * MyPurseSelectPriceLayout.
 */
package com.misavan.mine_lib.purse.recharge.selectprice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res4.LayoutRes;
import app.res4.ResourceIds;

public class MyPurseSelectPriceItem extends FrameLayout {

    private TextView kCoinText;
    private TextView rmbText;

    public MyPurseSelectPriceItem(Context context) {
        this(context, null);
    }

    public MyPurseSelectPriceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPurseSelectPriceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // The inflated views are attached as children of this FrameLayout, so the findViewById
        // calls below can find them. Those calls only work after this inflate runs.
        LayoutInflater.from(context).inflate(LayoutRes.item_recharge_price, this, true);
        this.kCoinText = findViewById(ResourceIds.tv_item_recharge_price_k_coin);
        this.rmbText = findViewById(ResourceIds.tv_item_recharge_price_rmb);
    }

    /**
     * The views exist once the constructor has run. For example, setPrice("60", "6") shows "60K币"
     * and "￥6".
     */
    public void setPrice(String kCoin, String rmb) {
        this.kCoinText.setText(String.format("%sK币", kCoin));
        this.rmbText.setText(String.format("￥%s", rmb));
    }
}
