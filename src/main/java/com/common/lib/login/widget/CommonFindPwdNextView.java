/*
 * Second step of password recovery: two password fields and a submit button that sends the new
 * password to FindPasswordPresenter.resetPassword. loadIntentData reads the phone number,
 * verifyCellSign and randomString from the hosting Activity's intent, and they are passed on
 * unchanged, so loadIntentData must run before any submit. A successful reset comes back through
 * onPasswordReset, which forwards it to the LoginCallback.
 */
package com.common.lib.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.android.library.View.CustomView.view.CommonBaseView;
import com.android.library.View.CustomView.view.ShowOrHidePwdView;

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import app.login.presenter.FindPasswordPresenter;
import app.util.text.InputValidator;
import login.callback.LoginCallback;
import login.view.ResetPasswordView;

/**
 * 描述:忘记密码第二步-重置密码
 */
public class CommonFindPwdNextView extends CommonBaseView<FindPasswordPresenter, LoginCallback> implements View.OnClickListener,
        TextWatcher, ResetPasswordView {

    /** 设置密码 */
    private ShowOrHidePwdView pwdView, pwdConfirmView;
    /** 下一步|重置密码 */
    private Button confirmButton;

    /** 手机号码 */
    private String phone;
    /**
     * Tokens taken from the intent extras; they stay null when the intent is missing.
     */
    private String randomString, verifyCellSign;

    public CommonFindPwdNextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonFindPwdNextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        // The common_layout_id attribute can replace the default reset-password layout.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int resId = a.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id,
                LayoutIds.widget_view_find_pwd_next);
        a.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(resId, this);
    }

    @Override
    protected void findViews() {
        pwdView = rootView.findViewById(ResourceIds.et_register_pwd);
        pwdConfirmView = rootView.findViewById(ResourceIds.et_register_pwd_confirm);
        confirmButton = rootView.findViewById(ResourceIds.btn_register);
    }

    @Override
    protected void setListeners() {
        confirmButton.setOnClickListener(this);
        pwdView.addTextChangedListener(this);
        pwdConfirmView.addTextChangedListener(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new FindPasswordPresenter(this);
    }

    @Override
    public void loadIntentData() {
        // Assumes an Activity context; with any other context the cast throws.
        Activity activity = (Activity) getContext();
        Intent intent = activity.getIntent();
        // A null intent leaves phone and both tokens null, and they are then sent as null on
        // submit.
        if (null != intent) {
            phone = intent.getStringExtra("cell");
            verifyCellSign = intent.getStringExtra("verifyCellSign");
            randomString = intent.getStringExtra("randomString");
        }
    }

    @Override
    public void onPasswordReset() {
        // onLoginChecked is the only success signal here; with no callback set, nothing happens.
        if (null != callback)
            callback.onLoginChecked();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ResourceIds.btn_register) {
            // Both values are trimmed before validation, so leading and trailing spaces never
            // reach the presenter.
            String pwd = pwdView.getText().trim();
            String pwdConfirm = pwdConfirmView.getText().trim();
            if (!InputValidator.checkPasswordConfirm(getContext(), pwd, pwdConfirm))
                return;
            // Only the confirmation value is sent, once checkPasswordConfirm has accepted the
            // pair.
            presenter.resetPassword(verifyCellSign, randomString, phone, pwdConfirm);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button follows the untrimmed text, so whitespace alone enables it; the trimmed check
        // on click still applies.
        if (!TextUtils.isEmpty(pwdView.getText()) && !TextUtils.isEmpty(pwdConfirmView.getText())) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }

        // Empty fields use 13 sp and filled ones 24 sp, so the hint shows small and typed
        // characters show large.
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
