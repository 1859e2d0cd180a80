// Stand-in for the Alipay app-pay SDK's com.alipay.sdk.app.PayTask (the SDK is not served; billing
// is not rebuilt). It answers unpaid: the user cancelled (resultStatus "6001"). Only a test's own
// call to answerWith sets another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> answer;

    public PayTask(Activity activity) {
    }

    /** For tests: the result map every later payV2 returns; null goes back to "cancelled". */
    public static void answerWith(Map<String, String> result) {
        answer = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
