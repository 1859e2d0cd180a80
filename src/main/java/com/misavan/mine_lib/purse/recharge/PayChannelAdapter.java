/*
 * Binds each payment channel bean to one list row, showing its name, its logo, its checked state
 * and, for the KK_WALLET code only, a balance line. The base adapter calls convert once for each
 * row it binds, passing the bean at that position.
 */
package com.misavan.mine_lib.purse.recharge;

import android.text.TextUtils;
import android.widget.ImageView;

import app.res4.DrawableIds;
import app.res4.LayoutRes;
import app.res4.ResourceIds;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.lib.pay.bean.PayChannelInfoBean;

import java.util.List;

public class PayChannelAdapter extends BaseQuickAdapter<PayChannelInfoBean.FundChannelsBean, BaseViewHolder> {
    public PayChannelAdapter(List<PayChannelInfoBean.FundChannelsBean> data) {
        super(LayoutRes.item_pay_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayChannelInfoBean.FundChannelsBean item) {
        helper.setText(ResourceIds.tv_channel_name, item.getName());
        String userInstruction = item.getUserInstruction();
        // The description view is hidden on every row, whatever the channel holds.
        helper.setGone(ResourceIds.tv_channel_desc,false);

        // A provider type named WEIXINPAY gets the bundled drawable. Every other channel has its
        // logo URL loaded with Glide into the same ImageView.
        if (TextUtils.equals(item.getProviderType().getName(), "WEIXINPAY")) {
            ((ImageView) helper.getView(ResourceIds.iv_channel_logo)).setImageResource(DrawableIds.ic_pay_channel_wx);
        } else {
            Glide.with(mContext).load(item.getLogoUrl()).into(((ImageView) helper.getView(ResourceIds.iv_channel_logo)));
        }

        helper.setChecked(ResourceIds.cb_select, item.isChecked());
        String code = item.getCode();
        // Other codes set the balance view to INVISIBLE, because a reused row may still show an
        // earlier wallet balance. For example, a walletAmount of 12.5 shows as 余额:12.5元.
        if ("KK_WALLET".equals(code)) {
            helper.setVisible(ResourceIds.tv_left_account, true);
            helper.setText(ResourceIds.tv_left_account, "余额:" + item.walletAmount + "元");
        } else {
            helper.setVisible(ResourceIds.tv_left_account, false);
        }
    }
}
