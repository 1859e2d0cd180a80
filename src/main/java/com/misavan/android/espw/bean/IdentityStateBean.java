package com.misavan.android.espw.bean;

import com.android.library.bean.BaseResponse;
import com.misavan.common_business_lib.model.EnumBean;

/**
 * Holds the identity fields exactly as they were set; nothing here checks them or derives anything
 * from them.
 */
public class IdentityStateBean extends BaseResponse {

    private String certNo;
    private EnumBean certType;
    private String realName;
    /**
     * Primitive boolean, so an absent field reads the same as an explicit false.
     */
    private boolean realNameAuthentication;
    private String userId;

    public String getCertNo() {
        return certNo;
    }

    public EnumBean getCertType() {
        return certType;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRealNameAuthentication() {
        return realNameAuthentication;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertType(EnumBean certType) {
        this.certType = certType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameAuthentication(boolean realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
