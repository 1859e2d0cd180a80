/*
 * Receives the gateway SDK's result message and turns it into a deposit outcome for its
 * GatewayPayment: ret_code 0000 triggers finishDeposit, and other codes may show ret_msg as a
 * toast.
 */
package pay.provider;

import android.os.Handler;
import android.os.Message;

import app.module.lib.pay.gateway.sdk.JsonParser;

import com.android.library.ui.toast.Toaster;

import org.json.JSONObject;

/**
 * Description:     处理支付结果的handler
 */
class PayHandler extends Handler {

    final GatewayPayment owner;

    PayHandler(GatewayPayment payment) {
        this.owner = payment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Code 1 is the request code GatewayPayment passes to startPay; other codes are
            // ignored.
            case 1:
                JSONObject jsonObject = JsonParser.parse((String) msg.obj);
                String retCode = jsonObject.optString("ret_code");
                String retMsg = jsonObject.optString("ret_msg");

                if ("0000".equals(retCode)) {
                    owner.finishDeposit();
                } else if ("2008".equals(retCode)) {
                    String pay = jsonObject.optString("result_pay");
                    if ("PROCESSING".equalsIgnoreCase(pay)) {
                        // 处理中
                        Toaster.showOrUpdate(retMsg);
                    }
                } else {
                    Toaster.showOrUpdate(retMsg);
                }
                break;

            default:
                break;
        }
    }
}
