/*
 * Reacts to WeChat pay events. A pay request posts startAction on the payStartAction channel of
 * LiveDataBus. A pay response is handed to the "wx" delegate from PayManager, which either
 * finishes the deposit or cancels the payment, and then the activity closes. Responses of any
 * other type are only logged and do not close the activity.
 */
package com.misavan.android.espw.wxapi;

import com.android.lib_livedatabus.LiveDataBus;
import com.android.library.util.common.Logger;
import com.common.lib.pay.view.activity.WXPayBaseEntryActivity;
import com.misavan.common_business_lib.wechat.WechatKeys;
import com.misavan.mine_lib.purse.recharge.gateway.PayDelegate;
import com.misavan.mine_lib.purse.recharge.gateway.PayManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends WXPayBaseEntryActivity {

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.log("WXPayEntryActivity", "onReq, type = " + baseReq.getType());
        if(baseReq.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveDataBus.get().with(WechatKeys.payStartAction,String.class).postValue(WechatKeys.startAction);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.log("WXPayEntryActivity", "onPayFinish, errCode = " + baseResp.errCode);
        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            handlePayResult(baseResp);
        }
    }

    private void handlePayResult(BaseResp baseResp) {
        // The delegate is requested from PayManager with the "wx" key each time a result arrives.
        PayDelegate delegate = PayManager.getInstance().createHandler(this,"wx");
        switch(baseResp.errCode){
            case BaseResp.ErrCode.ERR_OK:
            // ERR_COMM is grouped with ERR_OK, so a communication error still calls finishDeposit
            // rather than cancelPay.
            case BaseResp.ErrCode.ERR_COMM: delegate.finishDeposit();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_UNSUPPORT:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_SENT_FAILED:
            // The listed codes and every unlisted one fall through to cancelPay; for example,
            // ERR_USER_CANCEL cancels the payment.
            default: delegate.cancelPay();
        }
        finish();
    }
}
