/*
 * Login form with an account or phone field, a password field and an optional remember-role
 * checkbox. inflateLayout reads the layout id and role_count from the attributes. createPresenter
 * then registers a presenter on the LoginManager singleton, OneAuthLoginPresenter when role_count
 * is 0 and SingleRoleLoginPresenter otherwise, so inflateLayout must run first. Submitting
 * validates the input and calls LoginManager.login. The forgot-password and register links are
 * reported through the ResponseCallback's failure and success methods.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import app.login.presenter.LoginManager;
import app.login.presenter.OneAuthLoginPresenter;
import app.login.presenter.SingleRoleLoginPresenter;
import app.login.presenter.base.MultiRoleLoginPresenter;
import app.net.request.ResponseCallback;
import app.util.text.InputValidator;

import com.android.library.View.CustomView.view.ShowOrHidePwdView;
import com.common.lib.login.widget.base.BaseCommonLoginView;

/**
 * 描述: 登陆
 */
public class CommonLoginView extends BaseCommonLoginView<MultiRoleLoginPresenter, ResponseCallback> implements View.OnClickListener,
        TextWatcher {


    /** 登录-手机号码 */
    private EditText mobileEdit;
    /** 登录-密码 */
    private ShowOrHidePwdView pwdView;
    /** 登录-记住角色 */
    private CheckBox roleCheckBox;
    /** 登录-登录按钮 */
    private Button loginButton;
    /** 登录-忘记密码 */
    private TextView findPwdText;
    /** 登录-注册按钮 */
    private TextView registerText;

    public CommonLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Taken from the role_count attribute, defaulting to 0; its only use is choosing the presenter
     * in createPresenter.
     */
    private int roleCount;

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLoginView);
        int resId = a.getResourceId(ResourceStyleables.CommonLoginView_login_view_layout_id,
                LayoutIds.widget_view_login);
        // Both attributes are read before recycle, because the TypedArray must not be used after
        // it is recycled.
        roleCount=a.getInteger(ResourceStyleables.CommonLoginView_role_count,0);
        a.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(resId, this);
    }

    @Override
    protected void setListeners() {
        loginButton.setOnClickListener(this);
        registerText.setOnClickListener(this);
        findPwdText.setOnClickListener(this);
        mobileEdit.addTextChangedListener(this);
        pwdView.addTextChangedListener(this);
    }

    @Override
    protected void createPresenter() {
       // The presenter is not stored in the presenter field but given to LoginManager as its
       // listener; e.g. role_count 2 registers SingleRoleLoginPresenter.
       if(roleCount==0){
           LoginManager.getInstance().setListener(new OneAuthLoginPresenter(this));
       }else{
           LoginManager.getInstance().setListener(new SingleRoleLoginPresenter(this));
       }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ResourceIds.btn_login) {
            String strPhone = mobileEdit.getText().toString().trim();
            String strPwd = pwdView.getText().trim();
            // The checkbox state is read even when the box is hidden, so a hidden box still passes
            // its current checked value.
            boolean checked=roleCheckBox.isChecked();
            //检查手机号或用户名
            if (!InputValidator.checkAccountOrPhone(getContext(), strPhone))
                return;
            //检查密码
            if (!InputValidator.checkPasswordMinLength(getContext(), strPwd))
                return;
            // Reached only after both checks pass, with the account and the password both trimmed.
            LoginManager.getInstance().login(strPhone, strPwd,checked);
        } else if (viewId == ResourceIds.tv_find_pwd) {
            // Forgot-password reuses onFailure and register reuses onSuccess, each with an empty
            // string, so the callback tells the two links apart by which method is called, not by
            // the message.
            if (null != callback)
                callback.onFailure("");
        } else if (viewId == ResourceIds.tv_register) {
            if (null != callback)
                callback.onSuccess("");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enabling uses trimmed text, so spaces alone keep the button disabled.
        if (!TextUtils.isEmpty(mobileEdit.getText().toString().trim()) && !TextUtils.isEmpty(pwdView.getText().trim())) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }

        // Text size uses untrimmed text: empty fields show at 13 sp and anything else at 24 sp.
        if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
            mobileEdit.setTextSize(13);
        } else {
            mobileEdit.setTextSize(24);
        }

        if (TextUtils.isEmpty(pwdView.getText())) {
            pwdView.setTextSize(13);
        } else {
            pwdView.setTextSize(24);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void findViews() {
        mobileEdit = rootView.findViewById(ResourceIds.et_login_mobile);
        pwdView = rootView.findViewById(ResourceIds.view_pwd);
        roleCheckBox = rootView.findViewById(ResourceIds.cb_login_role);
        loginButton = rootView.findViewById(ResourceIds.btn_login);
        findPwdText = rootView.findViewById(ResourceIds.tv_find_pwd);
        registerText = rootView.findViewById(ResourceIds.tv_register);
        // The remember-role box shows only when LoginManager.enabled is true; otherwise it is GONE
        // and takes no space.
        roleCheckBox.setVisibility(LoginManager.enabled?VISIBLE:GONE);
    }

}
