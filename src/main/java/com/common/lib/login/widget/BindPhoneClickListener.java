/*
 * Sends a phone-binding request when its view is clicked, passing the bean's cell number, random
 * string and verification sign, plus the union and open IDs from the phone view's user info, to
 * that view's presenter.
 */
package com.common.lib.login.widget;

import android.view.View;

import app.login.presenter.CellBindPresenter;

import com.common.lib.login.bean.WeiXinLoginCellBindBean;

/**
 * 提交手机号码
 */
class BindPhoneClickListener implements View.OnClickListener {
    private final WeiXinLoginCellBindBean bean;
    private final CommonBindPhoneNumView phoneView;

    BindPhoneClickListener(CommonBindPhoneNumView phoneView, WeiXinLoginCellBindBean bean) {
        this.phoneView = phoneView;
        this.bean = bean;
    }

    /**
     * The presenter is cast to CellBindPresenter on each click, so a phone view with a presenter
     * of any other type throws ClassCastException here.
     */
    @Override
    public void onClick(View v) {
        ((CellBindPresenter) phoneView.presenter).bindWeixinCell(
                bean.getCell(),
                bean.getRandomString(),
                bean.getVerifyCellSign(),
                phoneView.weixinUserInfo.getUnionId(),
                phoneView.weixinUserInfo.getOpenId()
        );
    }
}
