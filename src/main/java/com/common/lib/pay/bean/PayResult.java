/*
 * Parses a payment result map into status, result and memo strings, and gives a fixed message for
 * a few known status codes in place of the memo.
 */
package com.common.lib.pay.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付结果
 */
public class PayResult {
    /**
     * Static lookup from status code to message, shared by all instances; getMemo prefers it over
     * the memo text.
     */
    private static HashMap<String, String> map = new HashMap<>();
    static {
        map.put("8000", "正在处理中(8000)");
        map.put("4000", "订单支付失败(4000)");
        map.put("6001", "用户中途取消(6001)");
        map.put("6002", "网络连接出错(6002)");
    }

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // With a null map all three fields stay null.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three named ones are ignored, and a missing key leaves its field
        // null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={"
                + memo + "};result={" + result + "}";
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        // For example status 6001 returns the mapped message even when memo is set, while any
        // status not in the map, including null, returns memo, which may itself be null.
        if (map.get(resultStatus) != null) {
            return map.get(resultStatus);
        } else {
            return memo;
        }

    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }
}
