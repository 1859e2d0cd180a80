/*
 * Request whose string parameters pass through encodeValue before storage, while files go straight
 * to a FormParamsBuilder. At build time each stored parameter is copied into that builder, whose
 * result becomes the request body; RequestManager puts its ciphertext parameter in one of these.
 */
package com.android.library.request;

import com.android.library.net.request.base.LiveRoom;
import com.android.library.core.request.callback.ProgressRequestBody;
import com.android.library.core.request.params.FormBody;
import com.android.library.core.request.params.FormParamsBuilder;
import com.android.library.core.request.params.ParamsBuilder;
import com.android.library.core.request.config.ServiceInfo;

import java.io.File;

/**
 * 参数经编码后提交的请求，{@link RequestManager} 用它发送加密请求
 */
public class EncryptedRequest extends LiveRoom {

    /**
     * Entry point for all scalar overloads; null values are dropped, and a repeated name replaces
     * the earlier encoded value through params.put.
     */
    @Override
    public ParamsBuilder addParam(String name, String value) {
        if (null != value) {
            String str = encodeValue(value);
            params.put(name, str);
        }
        return this;
    }

    /**
     * 构造请求
     *
     * @param serviceInfo 请求方法名
     */
    public EncryptedRequest(ServiceInfo serviceInfo) {
        // Defaults to the main domain; the next constructor then defaults type to 0.
        this(serviceInfo, true);
    }

    /**
     * 构造请求
     *  @param serviceInfo    请求方法名
     * @param isMainDomain 是否为主服务器域名
     */
    public EncryptedRequest(ServiceInfo serviceInfo, boolean isMainDomain) {
        this(serviceInfo, isMainDomain, 0);
    }

    /**
     * The form builder is created here so addFile works before any build call.
     */
    public EncryptedRequest(ServiceInfo serviceInfo, boolean isMainDomain, int type) {
        super(serviceInfo, isMainDomain);
        this.type = type;
        formBuilder = new FormParamsBuilder();
    }

    public ParamsBuilder addParam(String key, boolean value) {
        addParam(key, String.valueOf(value));
        return this;
    }

    /**
     * Converts with String.valueOf and goes through addParam(String, String), so numbers are
     * encoded too; for example 5 becomes "5" before encodeValue.
     */
    public ParamsBuilder addParam(String key, int value) {
        addParam(key, String.valueOf(value));
        return this;
    }

    @Override
    public ParamsBuilder addParam(String key, long value) {
        addParam(key, String.valueOf(value));
        return this;
    }

    public ParamsBuilder addParam(String key, float value) {
        addParam(key, String.valueOf(value));
        return this;
    }

    @Override
    public ParamsBuilder addFile(String key, String filename, File file) {
        // Files bypass params and encodeValue and go directly to the form builder.
        return formBuilder.addFile(key, filename, file);
    }

    @Override
    public ParamsBuilder addFile(String key, String filename, File file, ProgressRequestBody.ProgressListener listener) {
        return formBuilder.addFile(key, filename, file, listener);
    }

    public ParamsBuilder formBuilder;

    @Override
    public Object build() {
        // Swaps a FormBody already held by the builder for a new one, then copies every stored
        // parameter in the map's iteration order before building.
        if (formBuilder instanceof FormParamsBuilder) {
            FormParamsBuilder mb = (FormParamsBuilder) formBuilder;
            if (mb.body instanceof FormBody) {
                mb.body = new FormBody();
            }
        }
        for (String str : params.keySet()) {
            formBuilder.addParam(str, params.get(str));
        }
        return formBuilder.build();
    }
}
