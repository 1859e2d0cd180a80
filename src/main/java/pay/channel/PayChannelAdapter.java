/*
 * Binds each fund channel to one row of the payment-method list, using a fixed item layout and the
 * list given to the constructor. Each row shows the channel name, a logo loaded with Glide, a
 * checkbox that mirrors the item's checked flag, an optional instruction line and, for the wallet
 * channel only, a balance line.
 */
package pay.channel;

import android.widget.ImageView;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.common.lib.pay.bean.PayChannelInfoBean;

import java.util.List;

/**
 * @description 出现所有支付方式的适配器
 */

public class PayChannelAdapter extends BaseQuickAdapter<PayChannelInfoBean.FundChannelsBean, BaseViewHolder> {
    public PayChannelAdapter(List<PayChannelInfoBean.FundChannelsBean> data) {
        super(LayoutIds.item_pay_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayChannelInfoBean.FundChannelsBean item) {
        helper.setText(ViewIds.tv_channel_name, item.getName());

        String bankDesc = item.getUserInstruction();
        // The description row is shown only for a non-null, non-empty instruction; null or ""
        // collapses it with setGone false, so it takes no space.
        if (bankDesc != null && bankDesc.length() > 0) {
            helper.setGone(ViewIds.tv_channel_desc, true);
            helper.setText(ViewIds.tv_channel_desc, bankDesc);
        } else {
            helper.setGone(ViewIds.tv_channel_desc, false);
        }

        Glide.with(mContext).load(item.getLogoUrl()).into((ImageView) helper.getView(ViewIds.iv_channel_logo));
        helper.setChecked(ViewIds.cb_select, item.isChecked());

        // Only the channel whose code is KK_WALLET shows a balance; with walletAmount 12.5 the
        // text reads 余额:12.5元, and every other row hides that line.
        if ("KK_WALLET".equals(item.getCode())) {
            helper.setVisible(ViewIds.tv_left_account, true);
            helper.setText(ViewIds.tv_left_account, "余额:" + item.walletAmount + "元");
        } else {
            helper.setVisible(ViewIds.tv_left_account, false);
        }
    }
}
