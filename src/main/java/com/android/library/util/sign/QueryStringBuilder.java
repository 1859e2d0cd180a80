/*
 * Builds a key=value string joined by & from a map, keys in ascending string order, optionally
 * skipping empty values and listed keys.
 */
package com.android.library.util.sign;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 将参数按 key 的 ASCII 码升序排序后拼接成 key=value 形式、以 &amp; 分隔的字符串。
 */
public class QueryStringBuilder {
    /**
     * 拼接成 key=value 字符串
     *
     * @param params 转换对象
     * @return 转换后的字符串
     */
    public static String toQueryString(Map<String, ?> params) {
        return toQueryString(params, null, false);
    }

    public static String toQueryString(Map<String, ?> params, String[] exclusiveKeys, boolean withEmptyValues) {
        StringBuffer paramString = new StringBuffer();
        List<String> keys = new ArrayList<>();
        keys.addAll(params.keySet());
        // String order matches ASCII order for ASCII keys, so the output does not depend on the
        // map's iteration order.
        Collections.sort(keys);

        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A null value becomes empty via ObjectUtils.toString and is dropped unless
            // withEmptyValues is set; for example {b=2, a=1, c=} gives a=1&b=2.
            String value = ObjectUtils.toString(params.get(key));
            if (withEmptyValues || !StringUtils.isEmpty(value)) {
                if (exclusiveKeys == null || !ArrayUtils.contains(exclusiveKeys, key)) {
                    String paramPair = (i == 0 ? "" : "&") + key + "=" + value;
                    paramString.append(paramPair);
                }
            }

        }

        return paramString.toString();
    }
}
