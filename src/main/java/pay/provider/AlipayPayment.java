/*
 * Starts an Alipay payment from a deposit-apply response. The server's SIGN_DATA query string and
 * SIGN value become one map, which is built into an order string using the response's charset.
 * That order string is handed to AlipayTask on a new thread, which calls the Alipay SDK and
 * reports back through finishDeposit.
 */
package pay.provider;

import android.app.Activity;

import app.module.lib.pay.config.PayProvider;
import pay.provider.base.BasePayment;
import app.module.lib.pay.util.PaySignUtil;

import com.android.library.util.common.Logger;
import com.common.lib.pay.bean.DepositApplyBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:     支付宝支付
 */
public class AlipayPayment extends BasePayment<AlipayPayment> {

    public AlipayPayment(Activity context) {
        super(context);
    }

    @Override
    public String getProviderName() {
        return PayProvider.ANTFINANCIAL.name();
    }

    @Override
    protected AlipayPayment createInstance(Activity context) {
        return new AlipayPayment(context);
    }

    @Override
    public void pay(DepositApplyBean data) {
        HashMap<String, String> parameterMap = data.getParameterMap();
        Map<String, String> signData = parseSignData(parameterMap);
        String orderInfo = PaySignUtil.buildOrderInfo(signData, parameterMap.get("charset"));

        Logger.log("jdoe", "orderInfo=" + orderInfo);
        // The task runs on its own thread, so the SDK's blocking payV2 call stays off the calling
        // thread and pay returns right after start.
        Runnable payRunnable = new AlipayTask(this, orderInfo);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
        Logger.log("jdoe", " ====调起支付宝支付==== ");
    }

    private Map<String, String> parseSignData(HashMap<String, String> parameterMap) {
        String SIGN_DATA = parameterMap.get("SIGN_DATA");
        Map<String, String> signData = new HashMap<>();
        // Splits on & and then on =, keeping only pairs with exactly two parts: "a=1&b=2" gives
        // a→1 and b→2, while "c=1=2" or "d" are dropped. The SIGN value is then stored under
        // "sign", replacing any sign pair from SIGN_DATA.
        String[] datas = SIGN_DATA.split("&");
        for (String kv : datas) {
            String[] split = kv.split("=");
            if (split.length == 2) {
                signData.put(split[0], split[1]);
            }
        }
        signData.put("sign", parameterMap.get("SIGN"));
        return signData;
    }
}
