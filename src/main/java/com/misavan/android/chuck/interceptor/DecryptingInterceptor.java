/*
 * Checks each plain-text response body for an encrypted payload and queues its decryption. For a
 * body shaped {"response": {"ciphertext": ..., "nowTimestamp": ...}}, the Base64-decoded
 * ciphertext and the bytes of the timestamp string go to a DecryptTask.
 */
package com.misavan.android.chuck.interceptor;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.misavan.android.chuck.model.HttpTransaction;

import org.json.JSONObject;

public class DecryptingInterceptor extends TransactionInterceptor {

    /**
     * Bound to the main looper, so posted tasks run later on the main thread, not on the OkHttp
     * thread that calls onResponseBody.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onResponseBody(String responseBody, HttpTransaction transaction) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);

            //解析返回字符串
            if (jsonObject.has("response")) {
                JSONObject response = jsonObject.getJSONObject("response");

                //判断数据是否加密
                if (response.has("ciphertext")) {
                    String ciphertext = response.getString("ciphertext");
                    byte[] timestamp = response.getString("nowTimestamp").getBytes();

                    //base64解码后拿到加密的原始数据
                    byte[] cipherTextData = Base64.decode(ciphertext, Base64.DEFAULT);

                    //发起异步任务，开始解密
                    handler.post(new DecryptTask(this, cipherTextData, timestamp, transaction));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a body that is not JSON or has no "nowTimestamp", is printed
            // and swallowed, so the response still reaches the caller.
            e.printStackTrace();
        }
    }
}
