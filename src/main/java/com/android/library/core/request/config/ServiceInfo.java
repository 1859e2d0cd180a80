/*
 * Names a request service and gives the URL it is reached at.
 */
package com.android.library.core.request.config;

/**
 * 请求的服务信息：名称及地址
 */
public interface ServiceInfo {
    public String getName();
    public String getUrl();
}
