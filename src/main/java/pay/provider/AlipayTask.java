/*
 * Runs the Alipay SDK payment for one order string on a background thread and routes the result. A
 * success status syncs the deposit with the server through the payment's finishDeposit; any other
 * status shows the SDK memo as a toast.
 */
package pay.provider;

import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.library.util.common.Logger;
import com.common.lib.pay.bean.PayResult;

import java.util.Map;

/**
 * Description:     支付宝发起支付的线程
 */

class AlipayTask implements Runnable {

    final AlipayPayment payment;
    final String orderInfo;

    AlipayTask(AlipayPayment payment, String orderInfo) {
        this.payment = payment;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(payment.activity);
        // The true argument asks the SDK to show its loading view; the returned raw map is wrapped
        // by PayResult below.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Logger.log("jdoe", "msp" + result.toString());

        PayResult payResult = new PayResult(result);
        final String resultStatus = payResult.getResultStatus();

        Logger.log("jdoe", "PayResult=" + payResult.toString());

        // Only status "9000" leads to finishDeposit; every other status, including a missing one,
        // goes to the toast branch.
        if (TextUtils.equals(resultStatus, "9000")) {
            payment.finishDeposit();
        } else {
            // This runs on the pay thread: the toast is shown on the main thread.
            final String memo = payResult.getMemo();
            payment.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(payment.activity, memo, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
