/*
 * Starts a WeChat payment for a deposit order returned by the server. pay reads the order
 * parameters and registers the WeChat API under the order's app id. It then checks that WeChat is
 * installed and recent enough, and sends a PayReq built from the same parameters. The progress
 * dialog and cancel handling come from PayHandler, and createInstance and getProviderName supply
 * what BasePayment asks of a subclass.
 */
package com.misavan.mine_lib.purse.recharge.gateway;

import android.app.Activity;

import com.android.library.util.common.Logger;
import com.android.library.ui.toast.Toaster;
import com.common.lib.pay.bean.DepositApplyBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.module.lib.pay.config.PayProvider;
import app.module.lib.pay.config.WxConfig;

import java.util.HashMap;

public class WeChatPayHandler extends PayHandler<WeChatPayHandler> {

    public WeChatPayHandler(Activity activity) {
        super(activity);
    }

    @Override
    protected WeChatPayHandler createInstance(Activity activity) {
        return new WeChatPayHandler(activity);
    }

    @Override
    public String getProviderName() {
        // The provider name is the name of the PayProvider enum constant.
        return PayProvider.WEIXINPAY.name();
    }

    @Override
    public void pay(DepositApplyBean response) {
        HashMap<String, String> order = response.getParameterMap();
        String appid = order.get("appid");
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, appid);
        // The order's app id is also written into the static WxConfig.appId, so each payment
        // replaces the value kept there.
        WxConfig.appId = appid;
        msgApi.registerApp(appid);
        // 检查微信
        if (!checkWxAvailable(msgApi)) return;
        if (order != null) {
            // Each PayReq field is copied from the order key with the same lowercase name, for
            // example partnerid into partnerId. A missing key leaves that field null.
            PayReq request = new PayReq();
            request.appId = appid;
            request.packageValue = order.get("package");
            request.partnerId = order.get("partnerid");
            request.prepayId = order.get("prepayid");
            request.nonceStr = order.get("noncestr");
            request.timeStamp = order.get("timestamp");
            request.sign = order.get("sign");
            msgApi.sendReq(request);
        }
        
        // This line is reached only when both WeChat checks pass.
        Logger.log("ltx", " ====调起微信支付==== ");
    }

    /**
     * Shows a toast and returns false when WeChat is not installed, or when its supported API
     * level is below the SDK's pay minimum. Otherwise it returns true.
     */
    private boolean checkWxAvailable(IWXAPI msgApi) {
        boolean isInstall = msgApi.isWXAppInstalled();
        if (!isInstall) {
            Toaster.showToast(activity, "手机未安装微信");
            return false;
        }
        boolean support = msgApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        if (!support) {
            Toaster.showToast(activity, "微信版本不支持支付");
            return false;
        }
        return true;
    }
}
