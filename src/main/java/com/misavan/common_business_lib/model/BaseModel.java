package com.misavan.common_business_lib.model;

import com.android.library.bean.BaseResponse;

/**
 * Adds resultType so callers can tell failure kinds apart, beyond the plain success flag.
 */
public class BaseModel extends BaseResponse {

    public static final int RESULT_TYPE_SUCCESS = 0;
    public static final int RESULT_TYPE_SERVER_ERR = 1;
    public static final int RESULT_TYPE_HTTP_FAILED = 2;
    public static final int RESULT_TYPE_INVALID_NETWORK = 3;

    /**
     * Defaults to 0, which is RESULT_TYPE_SUCCESS, until it is set.
     */
    private int resultType;

    /**
     * A reply parsed by Gson never goes through setSuccess, so an unsuccessful one that was given
     * no type reads as a server error.
     */
    public int getResultType() {
        return resultType == RESULT_TYPE_SUCCESS && !isSuccess() ? RESULT_TYPE_SERVER_ERR : resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    /**
     * Keeps resultType in step with the flag. HTTP_FAILED and INVALID_NETWORK are set only through
     * setResultType.
     */
    @Override
    public void setSuccess(boolean success) {
        super.setSuccess(success);
        if (success) {
            setResultType(RESULT_TYPE_SUCCESS);
        } else {
            setResultType(RESULT_TYPE_SERVER_ERR);
        }
    }
}
