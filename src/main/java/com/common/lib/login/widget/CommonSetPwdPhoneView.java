/*
 * Form for setting a login password, with two password views and a confirm button. The button is
 * enabled only while both views hold text. A click trims both values, checks them with
 * checkPasswordConfirm and sends only the password to the presenter. When onPasswordSet is called,
 * the callback is asked to refresh.
 */
package com.common.lib.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import app.login.presenter.SetLoginPasswordPresenter;
import app.util.text.InputValidator;
import login.callback.RefreshCallback;
import login.view.ToastView;

import com.android.library.View.CustomView.view.CommonBaseView;
import com.android.library.View.CustomView.view.ShowOrHidePwdView;

public class CommonSetPwdPhoneView extends CommonBaseView<SetLoginPasswordPresenter, RefreshCallback> implements
        ToastView, TextWatcher, View.OnClickListener {

    private ShowOrHidePwdView pwdView;
    private ShowOrHidePwdView pwdConfirmView;
    private Button confirmButton;

    public CommonSetPwdPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonSetPwdPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int layoutId = ta.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id, LayoutIds.widget_view_set_pwd_phone);
        ta.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    protected void bindClicks() {
        // Expects findViews to have filled all three views first.
        confirmButton.setOnClickListener(this);
        pwdView.addTextChangedListener(this);
        pwdConfirmView.addTextChangedListener(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new SetLoginPasswordPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //设定确认按钮可用状态
        if (!TextUtils.isEmpty(pwdView.getText()) && !TextUtils.isEmpty(pwdConfirmView.getText())) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
        if (TextUtils.isEmpty(pwdView.getText())) {
            pwdView.setTextSize(13);
        } else {
            pwdView.setTextSize(24);
        }
        if (TextUtils.isEmpty(pwdConfirmView.getText())) {
            pwdConfirmView.setTextSize(13);
        } else {
            pwdConfirmView.setTextSize(24);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.btn_confirm) {
            // Both values are trimmed, so surrounding spaces are gone before the two are compared
            // by the check.
            String pwd = pwdView.getText().trim();
            String confirm = pwdConfirmView.getText().trim();

            if (!InputValidator.checkPasswordConfirm(getContext(), pwd, confirm)) {
                return;
            }
            // Only the password goes to the presenter; the confirmation is used only by the check
            // above.
            presenter.setLoginPassword(pwd);
        }
    }

    @Override
    protected void findViews() {
        pwdView = rootView.findViewById(ResourceIds.et_set_pwd_pwd);
        pwdConfirmView = rootView.findViewById(ResourceIds.et_set_pwd_pwd_confirm);
        confirmButton = rootView.findViewById(ResourceIds.btn_confirm);
    }

    /**
     * A password set is answered by asking the callback to refresh.
     */
    @Override
    public void onPasswordSet() {
        callback.onRefresh();
    }
}
