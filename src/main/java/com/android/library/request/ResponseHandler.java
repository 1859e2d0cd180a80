/*
 * Routes one request's HTTP result back into RequestManager. Rejected results and results without
 * an error object go through handleEncrypted, which decrypts a ciphertext field when the global
 * flag is on, before handleRejected or handleSuccess; named server errors instead trigger a key
 * refresh or a resend with encryption switched on or off.
 */
package com.android.library.request;

import android.util.Base64;

import com.android.library.BaseApplication;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.core.request.http.ResultCallback;
import com.android.library.util.common.Logger;
import com.misavan.android.lib.security.EncryptUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseHandler implements ResultCallback {

    final RequestManager owner;
    final LiveRoom request;

    ResponseHandler(RequestManager owner, LiveRoom request) {
        this.owner = owner;
        this.request = request;
    }

    /**
     * Returns false only when the flag is off, leaving delivery to the caller; when true it has
     * already delivered the result or reported an error.
     */
    private boolean handleEncrypted(JSONObject result, boolean rejectJsonFormat) {
        if (BaseApplication.isNetworkReady) {
            try {
                if (result.has("ciphertext")) {
                    String s = result.getString("ciphertext");
                    // The nowTimestamp text, as bytes, goes to dncMessage with the Base64-decoded
                    // ciphertext, and the plaintext must parse as JSON.
                    String hex = result.getString("nowTimestamp");
                    byte[] kb = hex.getBytes();
                    byte[] buf = Base64.decode(s, 0);
                    byte[] ret = EncryptUtils.dncMessage(buf, buf.length, kb, kb.length);
                    String str = new String(ret);
                    // 不记录解密后的内容
                    Logger.debug("解密返回", request.getInterfaceName());
                    result = new JSONObject(str);
                    if (rejectJsonFormat)
                        owner.handleRejected(request, result);
                    else
                        owner.handleSuccess(request, result);
                } else {
                    if (rejectJsonFormat)
                        owner.handleRejected(request, result);
                    else
                        owner.handleSuccess(request, result);
                }
            } catch (JSONException e) {
                // Bad JSON, including a missing nowTimestamp, ends as failCode -1.
                owner.handleError(request, -1, e);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onRejected(JSONObject result) {
        if (!handleEncrypted(result, true)) {
            owner.handleRejected(request, result);
        }
    }

    @Override
    public void onSuccess(JSONObject result) {
        try {
            JSONObject error;
            if (null == (error = result.optJSONObject("error"))) {
                if (!handleEncrypted(result, false))
                    owner.handleSuccess(request, result);
                return;
            }
            final String name = error.optString("name");
            if ("INTERFACE_DECRYPT_FAILED".equals(name) /*加密密钥在检验过程中失败*/
                    || "AES_DECRYPT_SYSTEM_ERROR".equals(name)) /*密钥检验服务出错*/ {
                // Queues the request behind a fresh key check; it is resent with the other queued
                // requests when the check succeeds.
                owner.registerRequest(request);
            } else if ("PRESENT_ACCESS_INTERFACE_NOT_NEED_ENCRYPT".equals(name)) {
                // Resends only this request unencrypted, leaving the global flag as it is.
                request.setEncrypted(false);
                owner.sendSingle(request);
            } else if ("ACCESS_INTERFACE_NOT_NEED_ENCRYPT".equals(name)) {
                // Turns the global flag off for all later requests before resending this one.
                BaseApplication.isNetworkReady = false;
                request.setEncrypted(false);
                owner.sendSingle(request);
            } else if ("ACCESS_INTERFACE_NEED_ENCRYPT".equals(name)) {
                BaseApplication.isNetworkReady = true;
                request.setEncrypted(true);
                owner.sendSingle(request);
            } else {
                // Other errors still go through decryption for encrypted requests; otherwise the
                // whole result, error included, goes to handleSuccess.
                if (request.isEncrypt() && handleEncrypted(result, false))
                    return;
                owner.handleSuccess(request, result);
            }
        } catch (Exception e) {
            // 出错时按失败处理
            owner.handleError(request, -1, e);
        }
    }

    @Override
    public void onError(int failCode, Exception ex) {
        owner.handleError(request, failCode, ex);
    }

}
