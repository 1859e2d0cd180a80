/*
 * Holds the reply of a deposit application. All fields are read-only here, with getters and no
 * setters, so they are set only by parsing the reply. Any field missing from the reply stays null.
 */
package com.common.lib.pay.bean;

import com.android.library.bean.BaseResponse;
import com.android.library.bean.NormalObjectBean;

import java.util.HashMap;

/**
 * Answer of DEPOSIT_APPLY: the order to pay with the chosen provider.
 */
public class DepositApplyBean extends BaseResponse {

    private String depositNo;
    private String appId;
    private String depositUrl;
    private NormalObjectBean providerType;
    /**
     * Key/value pairs handed on to the payment provider; null if the reply carried none.
     */
    private HashMap<String, String> parameterMap;

    public String getDepositNo() {
        return depositNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getDepositUrl() {
        return depositUrl;
    }

    public NormalObjectBean getProviderType() {
        return providerType;
    }

    public HashMap<String, String> getParameterMap() {
        return parameterMap;
    }
}
