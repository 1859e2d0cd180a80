/*
 * Holds one captured HTTP exchange as public fields set by the interceptor, and derives display
 * strings from them. The status comes from error and code, so an entry moves from Requested to
 * Complete or Failed as those fields are set. Bodies are pretty-printed by content type through
 * BodyFormatter.
 */
package com.misavan.android.chuck.model;

import android.text.TextUtils;

import com.misavan.android.chuck.util.BodyFormatter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HttpTransaction implements Serializable {

    public Date requestDate;
    public Date responseDate;
    public Long durationMs;
    public String method;
    public String url;
    public String requestHeaders;
    public String responseHeaders;
    public Integer code;
    public String tag;
    public String service;
    public String requestBody;
    public String responseBody;
    //异步解密
    public String decryptedBody;
    public String requestContentType;
    public String responseContentType;
    public String responseMessage;
    public String error;
    public long requestTimestamp;
    public String reserved;

    private String formatBody(String body, String bodyContentType) {
        // A case-insensitive substring test, with JSON checked before XML: "application/json;
        // charset=utf-8" is formatted as JSON, while a null type or "text/plain" returns the body
        // unchanged.
        if (bodyContentType != null && bodyContentType.toLowerCase().contains("json")) {
            return BodyFormatter.formatJson(body);
        } else if (bodyContentType != null && bodyContentType.toLowerCase().contains("xml")) {
            return BodyFormatter.formatXml(body);
        } else {
            return body;
        }
    }

    public String getFormattedRequestBody() {
        return formatBody(requestBody, requestContentType);
    }

    public String getFormattedResponseBody() {
        return formatBody(responseBody, responseContentType);
    }

    public String getDecryptedBody() {
        // Null or empty text is returned as it is, without formatting.
        if (TextUtils.isEmpty(decryptedBody)) {
            return decryptedBody;
        }
        return BodyFormatter.formatJson(decryptedBody);
    }

    public String getRequestDateString() {
        // Makes a new formatter on each call, using the default time zone and 24-hour time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return requestDate != null ? simpleDateFormat.format(requestDate) : null;
    }

    public String getResponseDateString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return responseDate != null ? simpleDateFormat.format(responseDate) : null;
    }

    /**
     * 获取响应码和响应信息
     */
    public String getStatusLine() {
        String status = getStatus();
        // Requested gives null, Failed gives the error text, and Complete gives the code and
        // message, for example "404 Not Found".
        switch (status) {
            case "Requested":
                return null;
            case "Failed":
                return error;
            default:
                return code + " " + responseMessage;
        }
    }

    public String getStatus() {
        // The error is checked first, so a call that recorded a code and then threw still reads
        // Failed.
        if (error != null) {
            return "Failed";
        } else if (code == null) {
            return "Requested";
        } else {
            return "Complete";
        }
    }

    public String getDurationString() {
        return durationMs != null ? durationMs + " ms" : null;
    }

}
