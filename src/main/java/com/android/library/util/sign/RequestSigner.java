package com.android.library.util.sign;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * 请求内容签名
 */
public final class RequestSigner {
    /**
     * 生成签名
     *
     * @param content 签名内容
     * @param params  键值对参数
     * @param charSet 字符集
     * @return MD5 十六进制签名字符串
     */
    public static String sign(String content, Map<String, String> params, String charSet) {
        if (StringUtils.isBlank(charSet)) {
            charSet = Charset.defaultCharset().toString();
        }

        return DigestUtils.md5Hex(
                content,
                QueryStringBuilder.toQueryString(params),
                "utf-8"
        );
    }

}
