/*
 * Records each OkHttp call as an HttpTransaction in a shared list, newest first: request details
 * are filled before the call goes on, response details after. The entry is inserted before the
 * network call, so a request in flight is visible with no code yet. onTransactionUpdate runs after
 * each stage. Subclasses get each plain-text response body through onResponseBody. An exception is
 * stored as the transaction's error and then rethrown.
 */
package com.misavan.android.chuck.interceptor;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.misavan.android.chuck.model.HttpTransaction;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

public abstract class TransactionInterceptor implements Interceptor {

    /**
     * Used when the body has no media type, or its media type has no charset parameter.
     */
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Static, so every interceptor instance adds to this one list; insertTransaction puts each new
     * call at index 0.
     */
    public static ArrayList<HttpTransaction> transactions = new ArrayList<>();

    public TransactionInterceptor() {
    }

    private synchronized void insertTransaction(HttpTransaction transaction) {
        transactions.add(0, transaction);
    }

    /**
     * Empty hook; it can run several times per call, and also from DecryptTask on the main thread.
     */
    protected synchronized void onTransactionUpdate(HttpTransaction transaction) {

    }

    /**
     * Called only for bodies that pass isPlainText, on the thread running intercept, after
     * responseBody is already set.
     */
    protected abstract void onResponseBody(String responseBody, HttpTransaction transaction);

    @Override
    public Response intercept(Chain chain) throws IOException {

        HttpTransaction transaction = new HttpTransaction();

        Request request = chain.request();

        transaction.requestDate = new Date();

        request.url();

        //解析请求头
        StringBuilder requestHeaders = new StringBuilder();
        Headers requestHeaderSet = request.headers();
        // Joins headers as "Name: value" lines separated by CRLF with no trailing separator, so
        // two headers give "A: 1\r\nB: 2".
        for (int i = 0, count = requestHeaderSet.size(); i < count; i++) {
            requestHeaders.append(requestHeaderSet.name(i)).append(": ").append(requestHeaderSet.value(i));
            if (i != requestHeaderSet.size() - 1) {
                requestHeaders.append("\r\n");
            }
        }
        transaction.requestHeaders = requestHeaders.toString();

        //解析请求体内容
        RequestBody requestBody = request.body();
        final boolean hasRequestBody = requestBody != null;

        //获取ContentType
        if (hasRequestBody && requestBody.contentType() != null) {
            transaction.requestContentType = requestBody.contentType().toString();
        }

        //获取请求体文本
        if (hasRequestBody && !isEncoded(request.headers())) {
            Buffer bufferRequest = new Buffer();
            requestBody.writeTo(bufferRequest);

            Charset charset = this.UTF8_CHARSET;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(this.UTF8_CHARSET);
            }
            // A binary body leaves requestBody null.
            if (isPlainText(bufferRequest)) {
                transaction.requestBody = bufferRequest.readString(charset);
            }
        }

        // Only form bodies yield a service; for a repeated field name the last value wins, and a
        // missing "service" field leaves it null.
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            Map<String, String> bodyMap = new HashMap<>();
            for (int i = 0; i < formBody.size(); i++) {
                String key = formBody.name(i);
                String value = formBody.value(i);
                bodyMap.put(key, value);
            }

            transaction.service = bodyMap.get("service");
        }

        transaction.tag = (String) request.tag();
        transaction.requestTimestamp = System.currentTimeMillis();
        transaction.method = request.method();
        // Decodes percent escapes for display, and '+' becomes a space, so "a%20b+c" reads "a b
        // c".
        transaction.url = URLDecoder.decode(request.url().toString(), "UTF-8");

        insertTransaction(transaction);

        Response response;
        // The timer stops after the try block ends, so the time covers the downstream chain plus
        // the response parsing below.
        long startNs = System.nanoTime();

        try {
            response = chain.proceed(request);

            //解析响应码
            transaction.code = response.code();

            //解析响应主体
            ResponseBody responseBody = response.body();
            if (responseBody.contentType() != null) {
                transaction.responseContentType = responseBody.contentType().toString();
            }

            //解析响应头
            StringBuilder responseHeaders = new StringBuilder();
            Headers responseHeaderSet = response.headers();
            for (int i = 0, responseHeaderSetsize = responseHeaderSet.size(); i < responseHeaderSetsize; i++) {
                responseHeaders.append(responseHeaderSet.name(i)).append(": ").append(responseHeaderSet.value(i));
                if (i != responseHeaderSet.size() - 1) {
                    responseHeaders.append("\r\n");
                }
            }
            transaction.responseHeaders = responseHeaders.toString();

            //解析响应体
            if (HttpHeaders.hasBody(response)) {
                BufferedSource responseBodySource = responseBody.source();
                // Buffers the whole body in memory inside the source, so the caller can still read
                // the body afterwards.
                responseBodySource.request(Long.MAX_VALUE);
                Buffer responseBuffer = responseBodySource.buffer();

                Charset charset = this.UTF8_CHARSET;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(this.UTF8_CHARSET);
                }

                if (isPlainText(responseBuffer)) {
                    // Reads from a clone, which leaves the buffered bytes in place for the caller.
                    transaction.responseBody = responseBuffer.clone().readString(charset);
                    onTransactionUpdate(transaction);
                    onResponseBody(transaction.responseBody, transaction);
                }
            }

            onTransactionUpdate(transaction);
        } catch (Exception e) {
            // Keeps the exception text and rethrows the same exception; durationMs, responseDate
            // and responseMessage stay null.
            transaction.error = e.toString();
            onTransactionUpdate(transaction);
            throw e;
        }

        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        transaction.durationMs = tookMs;
        transaction.responseDate = new Date();
        transaction.responseMessage = response.message();

        onTransactionUpdate(transaction);
        return response;
    }

    /**
     * Content-Encoding表示服务端对当前数据做了何种处理（gzip,compress,deflate,identity）
     * 如果设置了且不是identity或gzip，则表示可能是有编码的
     */
    private boolean isEncoded(Headers headers) {
        // True only for a Content-Encoding header that is present and is neither identity nor
        // gzip, ignoring case: "br" gives true, while "GZIP" or a missing header gives false.
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity")
                && !contentEncoding.equalsIgnoreCase("gzip");
    }

    /**
     * 判断buffer是否是可以查看的文本
     */
    private boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Looks at 64 bytes at most: a 10-byte buffer copies 10 bytes, a 1000-byte buffer
            // copies 64.
            long byteCount = buffer.size() < 64L ? buffer.size() : 64L;
            buffer.copyTo(prefix, 0L, byteCount);

            //读取前64字节中的至多16个字符判断是不是乱码
            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tab, CR and LF are allowed; any other control code point, such as NUL, marks the
                // data as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            // Also reached for an empty buffer, so an empty body counts as text.
            return true;
        } catch (EOFException e) {
            // A multi-byte UTF-8 sequence cut off by the 64-byte limit cannot be completed, so it
            // ends here as not text.
            return false;
        }
    }
}
