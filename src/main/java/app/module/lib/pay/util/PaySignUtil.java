package app.module.lib.pay.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the signed order string handed to the Alipay SDK.
 */
public class PaySignUtil {

    /**
     * key=value pairs joined by '&', keys in order, each value encoded in the given charset
     * (utf-8 when none is given).
     */
    public static String buildOrderInfo(Map<String, String> signData, String charset) {
        String cs = charset == null ? "utf-8" : charset;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(signData).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            try {
                sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), cs));
            } catch (UnsupportedEncodingException ex) {
                throw new IllegalArgumentException(ex);
            }
        }
        return sb.toString();
    }
}
