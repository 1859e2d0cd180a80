// Stand-in for the LianLian pay SDK's payer (RequestSender.startPay; the SDK is not served, billing
// is not rebuilt). It answers unpaid: the user cancelled. Only a test's own call to answerWith sets
// another answer. The answer reaches the caller's handler as Message(what, json), as the SDK's would.
package app.module.lib.pay.gateway.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class RequestSender {

    private static final String CANCELLED = "{\"ret_code\":\"1006\",\"ret_msg\":\"用户取消支付\"}";

    private static String answer;

    /** For tests: the result JSON every later startPay delivers; null goes back to "cancelled". */
    public static void answerWith(String resultJson) {
        answer = resultJson;
    }

    public boolean startPay(String payInfo, Handler handler, int what, Activity activity, boolean isTestServer) {
        Message.obtain(handler, what, answer != null ? answer : CANCELLED).sendToTarget();
        return true;
    }
}
