/*
 * Phone login form with a mobile field, an SMS code field, a countdown button that requests the
 * code and a login button. The code-request click validates the number and asks the presenter to
 * send an SMS. The presenter answers through showSmsWait, which starts the countdown and sets
 * codeSent. The login click then needs a valid number, a sent code and a valid code before it
 * passes the number and code to the presenter. findViews prefills the mobile field with the
 * "mobile" intent extra only if readIntent has already stored it.
 */
package com.common.lib.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import app.login.presenter.OneAuthCellPresenter;
import app.util.text.InputValidator;
import com.android.library.ui.toast.Toaster;
import login.callback.WeixinBindCallback;
import login.view.OneAuthLoginView;

import com.common.lib.login.widget.base.BaseCommonLoginView;

public class CommonPhoneQuickLoginView extends BaseCommonLoginView<OneAuthCellPresenter, WeixinBindCallback> implements
        OneAuthLoginView, View.OnClickListener, TextWatcher {

    private EditText mobileEdit;
    private EditText verifyEdit;
    private CommonTimerCountButton countButton;
    private Button loginButton;
    /**
     * Set only in showSmsWait and never cleared, so once a code has been sent in this view's life,
     * the login click no longer asks for one.
     */
    private boolean codeSent = false;

    /**
     * Prefill number from the intent. It is null when the extra is absent, and setText then leaves
     * the field empty.
     */
    private String mobile;

    public CommonPhoneQuickLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPhoneQuickLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int layoutId = ta.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id, LayoutIds.widget_view_phone_quick_login);
        ta.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    protected void bindClicks() {
        loginButton.setOnClickListener(this);
        countButton.setOnClickListener(this);
        mobileEdit.addTextChangedListener(this);
        verifyEdit.addTextChangedListener(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new OneAuthCellPresenter(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The same watcher is attached to both fields, so it reads both fields again rather than
     * relying on s. Login is enabled only when both fields are non-empty. Each field uses size 13
     * while empty and 24 once it has text; for example, typing the first digit of a number
     * switches that field from 13 to 24.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //设定登录按钮可用状态
        if (!TextUtils.isEmpty(mobileEdit.getText().toString()) && !TextUtils.isEmpty(verifyEdit.getText().toString())) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
        if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
            mobileEdit.setTextSize(13);
        } else {
            mobileEdit.setTextSize(24);
        }
        if (TextUtils.isEmpty(verifyEdit.getText().toString())) {
            verifyEdit.setTextSize(13);
        } else {
            verifyEdit.setTextSize(24);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.btn_login) {
            String phone = mobileEdit.getText().toString().trim();
            String verify = verifyEdit.getText().toString().trim();
            //校验手机号
            if (!InputValidator.checkPhone(getContext(), phone)) {
                return;
            }
            //校验验证码
            if (!codeSent) {
                // A code typed before any was requested is rejected here, before its format is
                // checked.
                Toaster.showToast(getContext(), "请获取验证码");
                return;
            }
            if (!InputValidator.checkVerifyCode(getContext(), verify)) {
                return;
            }
            presenter.validateLoginSms(mobileEdit.getText().toString().trim(), verify);
        } else if (v.getId() == ResourceIds.btn_login_verify) {
            //校验手机号
            String phone = mobileEdit.getText().toString().trim();
            if (!InputValidator.checkPhone(getContext(), phone)) {
                return;
            }
            // Only requests the SMS. The countdown and codeSent change only when the presenter
            // calls showSmsWait.
            presenter.sendLoginSms(mobileEdit.getText().toString().trim());
        }
    }

    @Override
    public void showSmsWait(long millis, String smsSession) {
        // The presenter supplies the wait in millis, and the timer is set before it starts. Focus
        // then moves to the code field so the user can type the code straight away.
        countButton.setTimer(millis);
        countButton.startCountDown();
        verifyEdit.requestFocus();
        Toaster.showOrUpdate("验证码已发送，请注意查收");
        codeSent = true;
    }

    @Override
    protected void findViews() {
        mobileEdit = rootView.findViewById(ResourceIds.et_login_mobile);
        verifyEdit = rootView.findViewById(ResourceIds.et_login_verify);
        countButton = rootView.findViewById(ResourceIds.btn_login_verify);
        loginButton = rootView.findViewById(ResourceIds.btn_login);

        // Uses the number stored by readIntent. The size rule matches onTextChanged, so a
        // prefilled number starts at size 24 and an empty field at 13.
        mobileEdit.setText(mobile);
        if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
            mobileEdit.setTextSize(13);
        } else {
                mobileEdit.setTextSize(24);
        }
    }

    @Override
    protected void readIntent() {
        // Casts the context to Activity, so the view has to be created with an Activity context or
        // the cast throws.
        mobile = ((Activity) getContext()).getIntent().getStringExtra("mobile");
    }
}
