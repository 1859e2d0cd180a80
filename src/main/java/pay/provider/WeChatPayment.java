/*
 * Launches WeChat Pay from a deposit-apply response. It builds a WeChat API client for the
 * response's app id, stores that id in the shared WxConfig.appId and registers it. It then checks
 * that WeChat is installed and new enough, and sends a PayReq filled from the server's parameter
 * map. pay returns once the request is sent; nothing in this class handles the payment's outcome.
 */
package pay.provider;

import android.app.Activity;

import app.module.lib.pay.config.PayProvider;
import app.module.lib.pay.config.WxConfig;
import pay.provider.base.BasePayment;

import com.android.library.util.common.Logger;
import com.android.library.ui.toast.Toaster;
import com.common.lib.pay.bean.DepositApplyBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * Description:     微信支付
 */

public class WeChatPayment extends BasePayment<WeChatPayment> {
    public WeChatPayment(Activity activity) {
        super(activity);
    }

    @Override
    public String getProviderName() {
        return PayProvider.WEIXINPAY.name();
    }

    @Override
    protected WeChatPayment createInstance(Activity context) {
        return new WeChatPayment(context);
    }

    @Override
    public void pay(DepositApplyBean data) {
        HashMap<String, String> parameterMap = data.getParameterMap();

        String appId = data.getAppId();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, appId);

        // WxConfig.appId is static, so each pay call overwrites the value for every reader in the
        // process, and this happens even when the checks below then stop the payment.
        WxConfig.appId = appId;
        wxapi.registerApp(appId);

        if (!checkWxAvailable(wxapi)) {
            return;
        }

        // With a null parameter map no request is sent, yet the log line below still runs.
        if (parameterMap != null) {
            PayReq req = new PayReq();
            req.appId = appId;
            // The package value is the fixed string the WeChat SDK expects for app payments; the
            // remaining fields are read from the map's lowercase keys.
            req.packageValue = "Sign=WXPay";
            req.partnerId = parameterMap.get("partnerid");
            req.prepayId = parameterMap.get("prepayid");
            req.nonceStr = parameterMap.get("noncestr");
            req.timeStamp = parameterMap.get("timestamp");
            req.sign = parameterMap.get("sign");

            wxapi.sendReq(req);
        }
        Logger.log("jdoe", " ====调起微信支付==== ");
    }

    private boolean checkWxAvailable(IWXAPI wxapi) {
        if (!wxapi.isWXAppInstalled()) {
            Toaster.showToast(activity, "手机未安装微信");
            return false;
        } else if (wxapi.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            Toaster.showToast(activity, "微信版本不支持支付");
            return false;
        }
        return true;
    }
}
