package pay.provider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;

import app.module.lib.pay.config.PayProvider;
import app.module.lib.pay.gateway.sdk.RequestSender;
import pay.provider.base.BasePayment;

import com.common.lib.pay.bean.DepositApplyBean;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Description:     通过支付SDK发起支付
 */

public class GatewayPayment extends BasePayment<GatewayPayment> {

    /**
     * One handler per instance, so results reach this payment's finishDeposit.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new PayHandler(this);

    public GatewayPayment(Activity context) {
        super(context);
    }

    @Override
    public String getProviderName() {
        return PayProvider.LIANLIANPAY.name();
    }

    @Override
    protected GatewayPayment createInstance(Activity context) {
        return new GatewayPayment(context);
    }

    @Override
    public void pay(DepositApplyBean data) {
        HashMap<String, String> parameterMap = data.getParameterMap();
        Object o = parameterMap.get("SIGN_DATA");
        // The map holds strings, so the order JSON is already a string and is passed on as it is.
        // For example, abc stays abc without added quotes.
        String json = (String) o;
        RequestSender sender = new RequestSender();
        // Request code 1 is the only code PayHandler acts on.
        sender.startPay(json, handler, 1, activity, false);
    }
}
