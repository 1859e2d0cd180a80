/*
 * Response describing a user's real-name identity state: certificate number and type, real name,
 * user id and whether real-name authentication is set.
 */
package com.misavan.android.espw.bean;

import com.android.library.bean.BaseResponse;
import com.android.library.bean.NormalObjectBean;

public class IdentityStateBean extends BaseResponse {

    private String certNo;
    /**
     * Certificate type comes as a NormalObjectBean and stays null if never set.
     */
    private NormalObjectBean certType;
    private String realName;
    /**
     * Primitive boolean, so an unset value reads as not authenticated.
     */
    private boolean realNameAuthentication;
    private String userId;

    public String getCertNo() {
        return certNo;
    }

    public NormalObjectBean getCertType() {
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

    public void setCertType(NormalObjectBean certType) {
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
