package com.android.library.bean;

/**
 * The fields every service reply carries (the object inside "response"); beans extend it.
 */
public class BaseResponse {

    public boolean success;
    public ErrorBean.ErrorEntity error;
    private String nowDate;
    private Paginator paginator;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ErrorBean.ErrorEntity getError() {
        return error;
    }

    /** Paging of a list reply (null on other replies). */
    public Paginator getPaginator() {
        return paginator;
    }

    public String getNowDate() {
        return nowDate;
    }
}
