/*
 * Response bean on BaseResponse that carries an rCloudInfo block holding an app SDK id, a user id
 * and a user token. The nested class has only plain getters and setters, and rCloudInfo is null
 * until set.
 */
package com.misavan.common_business_lib.login.bean;

import com.android.library.bean.BaseResponse;

public class RongTokenBean extends BaseResponse {

    /**
     * The accessors capitalise the r as RCloudInfo, while the field keeps rCloudInfo.
     */
    private RCloudInfoBean rCloudInfo;

    public RCloudInfoBean getRCloudInfo() {
        return rCloudInfo;
    }

    public void setRCloudInfo(RCloudInfoBean rCloudInfo) {
        this.rCloudInfo = rCloudInfo;
    }

    public static class RCloudInfoBean {

        private String appSdkId;
        private String userId;
        private String userToken;

        public String getAppSdkId() {
            return appSdkId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserToken() {
            return userToken;
        }

        public void setAppSdkId(String appSdkId) {
            this.appSdkId = appSdkId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }
    }
}
