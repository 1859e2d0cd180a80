/*
 * Password step of phone registration. A password and its confirmation are checked and sent to the
 * presenter together with the cell, sign and random string taken from the hosting Activity's
 * intent. readIntent has to store those three values before the register click, because the click
 * passes the fields as they stand. When the presenter calls dismissProgress, the callback's
 * onClear runs.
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

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import app.login.presenter.RegisterPresenter;
import app.util.text.InputValidator;
import login.callback.ClearCallback;
import login.view.ProgressView;

import com.android.library.View.CustomView.view.CommonBaseView;
import com.android.library.View.CustomView.view.ShowOrHidePwdView;

public class CommonRegisterPwdView extends CommonBaseView<RegisterPresenter, ClearCallback> implements
        View.OnClickListener, TextWatcher, ProgressView {

    private ShowOrHidePwdView pwdView;
    private ShowOrHidePwdView pwdConfirmView;
    private Button registerButton;
    /**
     * These three come only from the intent extras "cell", "verifyCellSign" and "randomString".
     * Each stays null when the intent or its extra is missing.
     */
    private String cell;
    private String verifyCellSign;
    private String randomString;

    public CommonRegisterPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRegisterPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int layoutId = ta.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id, LayoutIds.widget_view_register_pwd);
        ta.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    protected void bindClicks() {
        registerButton.setOnClickListener(this);
        pwdView.addTextChangedListener(this);
        pwdConfirmView.addTextChangedListener(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new RegisterPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.btn_register) {
            // Here getText returns a String that is trimmed directly, so spaces around a password
            // are dropped before checking and registering.
            String pwd = pwdView.getText().trim();
            String confirm = pwdConfirmView.getText().trim();

            // Only when the confirm check passes does the presenter receive the password, the
            // confirmation and the three verification values, in that argument order.
            if (!InputValidator.checkPasswordConfirm(getContext(), pwd, confirm)) {
                return;
            }
            presenter.register(pwd, confirm, verifyCellSign, randomString, cell);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //设定登录按钮可用状态
        if (!TextUtils.isEmpty(pwdView.getText()) && !TextUtils.isEmpty(pwdConfirmView.getText())) {
            registerButton.setEnabled(true);
        } else {
            registerButton.setEnabled(false);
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
    public void dismissProgress() {
        if (callback != null) {
            // Ending progress is reported to the callback, if one is set.
            callback.onClear();
        }
    }

    @Override
    protected void findViews() {
        pwdView = rootView.findViewById(ResourceIds.et_register_pwd);
        pwdConfirmView = rootView.findViewById(ResourceIds.et_register_pwd_confirm);
        registerButton = rootView.findViewById(ResourceIds.btn_register);
    }

    @Override
    public void readIntent() {
        // The intent is null-checked, but the cast still needs an Activity context.
        Intent intent = ((Activity) getContext()).getIntent();
        if (intent != null) {
            cell = intent.getStringExtra("cell");
            verifyCellSign = intent.getStringExtra("verifyCellSign");
            randomString = intent.getStringExtra("randomString");
        }
    }
}
