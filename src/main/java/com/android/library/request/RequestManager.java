/*
 * Sends LiveRoom requests as batches through HttpManager and reports to one RequestCallback.
 * sendAll stamps each request with a fresh requestId and resets the counters; each result comes
 * back through its own ResponseHandler into handleSuccess, handleRejected or handleError, which
 * ignore older batches when checkTimestamp is set and call onFinish when the settled count reaches
 * the total.
 */
package com.android.library.request;

import android.util.Base64;

import com.android.library.BaseApplication;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.core.request.base.RequestCallback;
import com.android.library.core.request.http.HttpManager;
import com.android.library.core.request.http.HttpProcessor;
import com.android.library.core.request.http.ResultCallback;
import com.android.library.core.request.key.KeyChecker;
import com.android.library.core.request.key.WhiteListManager;
import com.android.library.util.common.Logger;
import com.android.library.tools.domain.base.ApplicationInitializer;
import com.misavan.android.lib.security.EncryptUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RequestManager implements HttpProcessor {
    private final String TAG = RequestManager.class.getSimpleName();

    // 唯一 ID 用于辨别请求结果是否需要处理
    private String requestId = String.valueOf(System.currentTimeMillis());
    private RequestCallback listener;
    /**
     * Counts settled requests of the current batch, whether they succeeded, were rejected or
     * failed.
     */
    private int successCount = 0;
    /**
     * Batch size from sendAll, raised by handleRejected when sub-requests are added.
     */
    private int totalCount = 0;
    /**
     * Set by sendAll and cleared by the first success or error; only handleRejected passes its
     * value to onFinish.
     */
    private boolean pending = false;
    private String token;

    public RequestManager(RequestCallback onCallback, String token) {
        this.listener = onCallback;
        this.token = token;
    }

    /**
     * Requests waiting for a key check, keyed by service name, so a second request with the same
     * name replaces the first.
     */
    HashMap<String, LiveRoom> pendingRequests = new HashMap<>();
    int retryCount = 0;
    boolean busy = false;

    /**
     * Starts a key check only when none is running; later calls just add to pendingRequests, and
     * KeyCheckCallback sends them all once the key is ready.
     */
    final void registerRequest(LiveRoom request) {
        pendingRequests.put(request.getServiceInfo().getName(), request);
        if (!busy) {
            busy = true;
            KeyCheckCallback callback = new KeyCheckCallback(this, request);
            keyChecker = new KeyChecker(callback);
            // 调用密钥验证，密钥完成后发出请求内容
            keyChecker.check();
        }
    }

    public void clearCallback() {
        this.listener = null;
    }

    private boolean checkTimestamp = true;

    private int countRequests(List<LiveRoom> requests) {
        return requests.size();
    }

    private void enableButton(LiveRoom request) {
        if (request.getTriggerView() != null) {
            request.getTriggerView().setEnabled(true);
        }
    }

    private ResultCallback createHandler(LiveRoom request) {
        return new ResponseHandler(this, request);
    }

    /**
     * Adds to the running batch: reuses the current requestId and leaves the counters alone,
     * unlike sendAll.
     */
    private void sendEach(List<LiveRoom> requests) {
        for (int i = 0; i < requests.size(); i++) {
            requests.get(i).setRequestId(requestId);
            execute(requests.get(i), createHandler(requests.get(i)), token);
        }
    }

    /**
     * 调用单个
     *
     * @param requests 请求
     */
    public void sendRequest(LiveRoom requests) {
        List<LiveRoom> list = new ArrayList<>();
        list.add(requests);
        sendAll(list);
        // sendAll does not touch errorCode, so the reset happens here, after the request has been
        // handed to execute.
        this.errorCode = -1;
    }

    KeyChecker keyChecker;

    /**
     * Resends one request in the current batch without changing the counts, so its new result
     * settles the slot of the first attempt.
     */
    void sendSingle(LiveRoom requests) {
        requests.setRequestId(requestId);
        execute(requests, createHandler(requests), token);
    }

    final void handleRejected(LiveRoom request, JSONObject jsonObject) {
        if (!requestId.equals(request.getRequestId()) && checkTimestamp) return;
        successCount++;
        listener.onRejected(request, jsonObject);
        // Sub-requests join the batch and delay onFinish; a batch of 2 whose first result is
        // rejected with 3 sub-requests finishes at 5 counted results.
        if (request.getSubRequests() != null) {
            List<LiveRoom> requests = request.buildSubRequests();
            totalCount += requests.size();
            sendEach(requests);
        } else {
            if (successCount == totalCount) {
                enableButton(request);
                listener.onFinish(pending, errorCode);
            }
        }
    }

    private int errorCode = -1;

    public void sendAll(List<LiveRoom> requests) {
        pending = true;
        requestId = String.valueOf(System.currentTimeMillis());
        successCount = 0;
        // An empty list calls onStart but never reaches onFinish, because no handler runs.
        totalCount = countRequests(requests);
        if (null != listener) listener.onStart();

        for (int i = 0; i < requests.size(); i++) {
            requests.get(i).setRequestId(requestId);
            execute(requests.get(i), createHandler(requests.get(i)), token);
        }
    }

    final void handleSuccess(LiveRoom request, JSONObject data) {
        if (!requestId.equals(request.getRequestId()) && checkTimestamp) return;
        pending = false;
        successCount++;
        listener.onSuccess(request, data);
        if (successCount == totalCount) {
            enableButton(request);
            listener.onFinish(false, errorCode);
        }
    }

    void handleError(LiveRoom request, int failCode, Exception ex) {
        if (!requestId.equals(request.getRequestId()) && checkTimestamp) return;
        // -1 means no error yet; an UnknownHostException sets 10000, which later errors keep, and
        // any other error alone gives 10001.
        if (ex instanceof UnknownHostException) {
            errorCode = 10000;
        } else if (errorCode != 10000) {
            errorCode = 10001;
        }
        pending = false;
        successCount++;
        listener.onError(request, failCode, ex);

        if (successCount == totalCount) {
            enableButton(request);
            listener.onFinish(false, errorCode);
        }
    }

    @Override
    public void execute(LiveRoom request, ResultCallback callback, String tag) {
        // With domain handling on and no domain resolved, the request fails with 404 and onFinish
        // runs at once, without touching the batch counters.
        if (ApplicationInitializer.domainEnabled) {
            if (ApplicationInitializer.getInstance().getDomain() == null) {
                listener.onError(request, 404, new Exception());
                listener.onFinish(false, errorCode);
                return;
            }
        }
        if (request.getTriggerView() != null) {
            request.getTriggerView().setEnabled(false);
        }
        // 去除内部 sign 参数
        removeSign(request.getParams());

        // The interceptor may attach a cached response, which is delivered through handleSuccess
        // without a network call.
        HttpManager.getInstance().interceptRequest(request);
        if (request.getCachedResponse() != null) {
            handleSuccess(request, request.getCachedResponse());
        } else {
            //判断是否白名单
            String name = request.getInterfaceName();
            boolean inWhiteList = name != null ? WhiteListManager.getInstance().getWhiteList().contains(name) : false;
            // Encrypts only when the global flag is on, the request asks for it and its interface
            // name is not whitelisted; ResponseHandler switches the flag from server errors.
            if (BaseApplication.isNetworkReady && request.isEncrypt() && !inWhiteList) {
                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    HashMap<String, String> map = request.getParams();
                    boolean isFirst = true;
                    // Builds a URL-encoded query such as a=1&b=x+y, with pairs in the HashMap's
                    // iteration order.
                    for (String key : map.keySet()) {
                        if (!isFirst) {
                            stringBuilder.append("&");
                        }
                        stringBuilder.append(
                                URLEncoder.encode(key, "utf-8")
                                        + "=" + URLEncoder.encode(map.get(key), "utf-8")
                        );
                        isFirst = false;
                    }
                    // 不记录明文参数
                    Logger.debug("加密请求", name);
                    byte[] b = stringBuilder.toString().getBytes();
                    byte[] buf = EncryptUtils.encMessage(b, b.length);
                    // Base64 flag 0 wraps long output in lines, so newlines are stripped; the
                    // replace calls percent-escape characters such as + / = that would be misread
                    // in a form value.
                    String str = new String(Base64.encode(buf, 0))
                            .replace("+","%2b")
                            .replace("/","%2f")
                            .replace("?","%25")
                            .replace("#","%23")
                            .replace("&","%26")
                            .replace("=","%3d")
                            .replace("\n", "");
                    request.setEncrypted(true);
                    // 加密请求
                    EncryptedRequest req = new EncryptedRequest(
                            request.getServiceInfo(), true, 0);
                    req.setInterfaceName(request.getInterfaceName());
                    // The outgoing request carries only the ciphertext parameter plus the original
                    // service and interface name; the same callback still reports the result
                    // against the original request.
                    req.addParam("ciphertext", str);
                    req.setEncrypted(true);
                    HttpManager.getInstance().execute(req, callback, tag);
                } catch (UnsupportedEncodingException e) {
                }
            } else {
                request.setEncrypted(false);
                HttpManager.getInstance().execute(request, callback, tag);
            }
        }
    }

    private void removeSign(HashMap<String, String> map) {
        if (map.size() > 0) {
            map.remove("sign");
        }
    }

    public void setCheckTimestamp(boolean checkTimestamp) {
        this.checkTimestamp = checkTimestamp;
    }

    @Override
    public void cancelByTag(String tag) {
        HttpManager.getInstance().cancelByTag(tag);
    }
}
