/*
 * Represents one service request as an object: the service descriptor, the parameters, the class
 * the reply is parsed into, and transport settings such as URL, encryption and interface name.
 * Parameters come in through the ParamsBuilder calls and are stored as strings in one map, with
 * null values dropped. Subclasses supply addFile and build(). getBody() puts the service name in
 * front of a multipart result from build(), or returns null so the params go out as a form. Many
 * setters and getters are aliases over the same response class or service field.
 */
package com.android.library.net.request.base;

import android.view.View;

import com.android.library.core.request.config.ServiceInfo;
import com.android.library.core.request.params.ParamsBuilder;
import com.android.library.tools.domain.base.ApplicationInitializer;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 一次服务请求：服务、参数、结果类型及发送状态。RequestManager 发送，HttpManager/OkHttpProcessor 执行。
 */
public abstract class LiveRoom implements ParamsBuilder {

    /**
     * Protected and mutable so subclasses can add or read parameters directly. getParams() hands
     * out this same map, not a copy.
     */
    protected HashMap<String, String> params = new HashMap<>();
    /** 签名身份：0 用户，1 一键登录账号，2 副账号 */
    protected int type;

    private final ServiceInfo serviceInfo;
    private final boolean signRequired;
    private Class<?> responseClass;
    private String url;
    /**
     * Starts true, so requests are encrypted unless setEncrypted(false) is called.
     */
    private boolean encrypted = true;
    /**
     * While null, getInterfaceName() falls back to the service name.
     */
    private String interfaceName;
    private String requestId;
    private boolean autoRefresh;
    private View triggerView;
    private JSONObject cachedResponse;
    private List<LiveRoom> subRequests;

    /**
     * @param signRequired false for the services called before login; true adds the login identity and the sign
     */
    public LiveRoom(ServiceInfo serviceInfo, boolean signRequired) {
        this.serviceInfo = serviceInfo;
        this.signRequired = signRequired;
    }

    // ---- params

    @Override
    public ParamsBuilder addParam(String name, String value) {
        // A null value is skipped rather than stored, so an existing entry under that name is left
        // unchanged.
        if (value != null) params.put(name, value);
        return this;
    }

    @Override
    public ParamsBuilder addParam(String name, long value) {
        // Numbers and booleans are stored as text: 5L becomes "5", and true becomes "true".
        return addParam(name, String.valueOf(value));
    }

    public ParamsBuilder addParam(String name, int value) {
        return addParam(name, String.valueOf(value));
    }

    public ParamsBuilder addParam(String name, boolean value) {
        return addParam(name, String.valueOf(value));
    }

    /** Sets the bean class the reply is parsed into. */
    public ParamsBuilder addParam(Class<?> cls) {
        // Despite its name, this overload adds no parameter; it only sets the reply class.
        setResponseClass(cls);
        return this;
    }

    public ParamsBuilder putParam(String name, String value) {
        return addParam(name, value);
    }

    public ParamsBuilder param(String name, String value) {
        return addParam(name, value);
    }

    public ParamsBuilder setParams(String key, File file) {
        // The file's own name is used as the upload filename, and the actual attaching is left to
        // the subclass's addFile.
        return addFile(key, file.getName(), file);
    }

    /** Puts a value as it is (not encoded); a null value is not put. */
    public LiveRoom put(String name, String value) {
        if (value != null) params.put(name, value);
        return this;
    }

    public LiveRoom put(String name, Object value) {
        // String.valueOf turns the object into text, so any object passed here is sent as its
        // toString().
        if (value != null) params.put(name, String.valueOf(value));
        return this;
    }

    /** The value as it is sent: form encoding is left to the HTTP layer. */
    public String encodeValue(String value) {
        return value;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    /**
     * The multipart body when a file was added (with the service field first), else null: then the
     * processor sends the params as a form.
     */
    public Object getBody() {
        // build() comes from the subclass. Anything that is not a MultipartBody, including null,
        // means no file was attached.
        Object body = build();
        if (!(body instanceof MultipartBody)) return null;
        // A new multipart body is built so the "service" part comes first, followed by the parts
        // from build() in their original order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("service", serviceInfo.getName());
        for (MultipartBody.Part part : ((MultipartBody) body).parts()) {
            builder.addPart(part);
        }
        return builder.build();
    }

    // ---- the bean class of the reply

    public Class<?> getResponseClass() {
        return responseClass;
    }

    public void setResponseClass(Class<?> cls) {
        this.responseClass = cls;
    }

    /**
     * setResultClass and the other setters down to setClassOfT all write the single responseClass
     * field, so the last call wins.
     */
    public void setResultClass(Class<?> cls) {
        setResponseClass(cls);
    }

    public void setModelClass(Class<?> cls) {
        setResponseClass(cls);
    }

    public void setResponseModel(Class<?> cls) {
        setResponseClass(cls);
    }

    public void setBeanClass(Class<?> cls) {
        setResponseClass(cls);
    }

    public void setParseClass(Class<?> cls) {
        setResponseClass(cls);
    }

    public void cName(Class<?> cls) {
        setResponseClass(cls);
    }

    public Class<?> getResultType() {
        return responseClass;
    }

    public void setResultType(Class<?> cls) {
        setResponseClass(cls);
    }

    public Class<?> getClassOfT() {
        return responseClass;
    }

    public void setClassOfT(Class<?> cls) {
        setResponseClass(cls);
    }

    // ---- the service

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    /**
     * getService and the other getters down to apiPath all return the ServiceInfo given to the
     * constructor.
     */
    public ServiceInfo getService() {
        return serviceInfo;
    }

    public ServiceInfo getApi() {
        return serviceInfo;
    }

    public ServiceInfo getApiName() {
        return serviceInfo;
    }

    public ServiceInfo getUrlEnum() {
        return serviceInfo;
    }

    public ServiceInfo getRequestCode() {
        return serviceInfo;
    }

    public ServiceInfo getRequestType() {
        return serviceInfo;
    }

    public ServiceInfo apiPath() {
        return serviceInfo;
    }

    // ---- transport

    /** The URL set on the request, else the picked server domain followed by the service path. */
    public String getUrl() {
        // An explicit URL wins. An absolute service URL is used as it is. A relative path is
        // joined to the domain from ApplicationInitializer by plain string concatenation, so any
        // separating slash must come from one of the two.
        if (url != null) return url;
        String path = serviceInfo.getUrl();
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return ApplicationInitializer.getInstance().getDomain() + path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPost() {
        // Always true here, so every request is treated as a POST unless a subclass overrides
        // this.
        return true;
    }

    public boolean isEncrypt() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public String getInterfaceName() {
        return interfaceName != null ? interfaceName : serviceInfo.getName();
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public boolean isSignRequired() {
        return signRequired;
    }

    public int getAuthType() {
        // Reads the protected type field, which only subclasses can set; it is 0 until they do.
        return type;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public View getTriggerView() {
        return triggerView;
    }

    public JSONObject getCachedResponse() {
        return cachedResponse;
    }

    public List<LiveRoom> getSubRequests() {
        return subRequests;
    }

    public List<LiveRoom> buildSubRequests() {
        // Returns a copy, so callers can change the list without touching subRequests. A null list
        // gives a new empty list.
        return subRequests != null ? new ArrayList<>(subRequests) : new ArrayList<LiveRoom>();
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }
}
