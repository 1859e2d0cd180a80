package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

/**
 * Reply of an SMS send: the id the validation names, and the seconds until the next send (may be
 * absent).
 */
public class SendSmsBean extends BaseResponse {

    private String smsId;
    private Long waitNextPrepareSeconds;

    public String getSmsId() {
        return smsId;
    }

    public Long getWaitNextPrepareSeconds() {
        return waitNextPrepareSeconds;
    }
}
