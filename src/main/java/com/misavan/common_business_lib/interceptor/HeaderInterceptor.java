/*
 * OkHttp interceptor that copies each request and adds common client headers: app name, device
 * brand, app version, OS release joined to the model, a request UUID, the device id and, when
 * known, the user id. It then passes the copy down the chain.
 */
package com.misavan.common_business_lib.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.android.library.BaseApplication;
import com.android.library.util.common.ScreenUtils;
import com.misavan.common_business_lib.tag.DeviceIdUtil;

import app.config.LoginInfoHelper;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求添加公共请求头
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("appName","kkespw-android");
        builder.addHeader("appBrand", Build.BRAND);
        builder.addHeader("appVersion",ScreenUtils.getAppVersion(BaseApplication.getAppContext()));
        builder.addHeader("appUserAgent",Build.VERSION.RELEASE + "-" + Build.MODEL);
        // A new random UUID is made for every request, so no two requests carry the same value.
        builder.addHeader("uuid", UUID.randomUUID().toString());
        builder.addHeader("appDeviceId",DeviceIdUtil.getDeviceId());
        // appUserId is left out entirely when the stored id is null or empty.
        if (!TextUtils.isEmpty(LoginInfoHelper.getInstance().getUserId()))
            builder.addHeader("appUserId",LoginInfoHelper.getInstance().getUserId());
        return chain.proceed(builder.build());
    }
}
