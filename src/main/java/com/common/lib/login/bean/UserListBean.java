package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The roles of the logged-in account and its default role.
 */
public class UserListBean extends BaseResponse {

    private List<UserSimple> userSimples = new ArrayList<>();
    private String defaultUserId;

    public List<UserSimple> getUserSimples() {
        return userSimples;
    }

    public String getDefaultUserId() {
        return defaultUserId;
    }
}
