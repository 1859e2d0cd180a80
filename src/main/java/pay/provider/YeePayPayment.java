/*
 * Hands the payment to a web page: pay opens MyWapPayActivity with the deposit URL from the apply
 * response, so no payment SDK is called here.
 */
package pay.provider;

import android.app.Activity;

import app.module.lib.pay.config.PayProvider;
import pay.provider.base.BasePayment;

import com.common.lib.pay.bean.DepositApplyBean;
import com.common.lib.pay.view.activity.MyWapPayActivity;

/**
 * 易宝支付
 */
public class YeePayPayment extends BasePayment<YeePayPayment> {

    public YeePayPayment(Activity activity) {
        super(activity);
    }


    @Override
    public String getProviderName() {
        return PayProvider.YEEPAY.name();
    }

    @Override
    public void pay(DepositApplyBean data) {
        String depositUrl = data.getDepositUrl();
        // Nothing in this class calls finishDeposit after the page opens.
        MyWapPayActivity.start(activity, depositUrl);
    }

    @Override
    protected YeePayPayment createInstance(Activity context) {
        return new YeePayPayment(context);
    }
}
