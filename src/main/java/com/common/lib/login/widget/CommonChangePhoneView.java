/*
 * A form for binding a new phone number. The user enters a number, requests an SMS code through
 * ModifyBindCellPresenter, then submits the number and code along with the verifyCellSign and
 * randomString from a VerifyPhoneBean. setVerifyPhoneBean must be called before the bind button is
 * pressed, because the submit step dereferences that bean. The presenter calls showSmsWait when a
 * code has been sent and onOneAuthDone when validation succeeds, and the latter hands the trimmed
 * number to the SmsCallback.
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
import login.callback.SmsCallback;
import app.login.presenter.ModifyBindCellPresenter;
import app.util.text.InputValidator;
import login.view.OneAuthView;
import com.android.library.View.CustomView.view.CommonBaseView;
import com.android.library.ui.toast.Toaster;
import com.common.lib.login.bean.VerifyPhoneBean;

/**
 * 绑定新手机账号输入框
 */
public class CommonChangePhoneView extends CommonBaseView<ModifyBindCellPresenter, SmsCallback> implements OneAuthView,TextWatcher,View.OnClickListener {
    private WithClearEditText mobileInput;
    private WithClearEditText verifyCodeInput;
    private CommonTimerCountButton verifyCodeButton;
    private Button bindButton;
    /**
     * Becomes true in showSmsWait and is never reset here; bind is refused while it is false.
     */
    private boolean codeSent = false;
    /**
     * Supplied from outside through setVerifyPhoneBean and null until then.
     */
    private VerifyPhoneBean verifyPhoneBean;

    public CommonChangePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonChangePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        // The layout defaults to widget_view_change_phone when common_layout_id is absent, and the
        // array is recycled once the id is read.
        TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int layoutId = array.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id, LayoutIds.widget_view_change_phone);
        array.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    protected void findViews() {
        mobileInput = rootView.findViewById(ResourceIds.et_register_mobile);
        verifyCodeInput = rootView.findViewById(ResourceIds.et_register_verify);
        verifyCodeButton = rootView.findViewById(ResourceIds.btn_register_verify);
        bindButton = rootView.findViewById(ResourceIds.btn_bind);
    }

    @Override
    protected void setListeners() {
        mobileInput.addTextChangedListener(this);
        verifyCodeInput.addTextChangedListener(this);
        verifyCodeButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new ModifyBindCellPresenter(this);
    }

    @Override
    public void onOneAuthDone() {
        verifyCodeButton.cancelTimer();
        verifyCodeButton.finishTimer();
        if (callback != null) {
            callback.onSmsChecked(mobileInput.getText().toString().trim());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shared by both inputs: bind is enabled only when the number and code are both non-empty.
     * Each field switches between text size 13 when empty and 24 when filled.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(mobileInput.getText()) && !TextUtils.isEmpty(verifyCodeInput.getText())) {
            bindButton.setEnabled(true);
        } else {
            bindButton.setEnabled(false);
        }
        if (TextUtils.isEmpty(mobileInput.getText())) {
            mobileInput.setTextSize(13);
        } else {
            mobileInput.setTextSize(24);
        }
        if (TextUtils.isEmpty(verifyCodeInput.getText())) {
            verifyCodeInput.setTextSize(13);
        } else {
            verifyCodeInput.setTextSize(24);
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == ResourceIds.btn_register_verify) {
            if (!InputValidator.checkPhone(getContext(), mobileInput.getText().toString().trim())) {
                return;
            }
            // Only a number that passes checkPhone gets an SMS request, and there is a single send
            // path with no register variant.
            presenter.sendNewCellSms(mobileInput.getText().toString().trim());
        } else if (vid == ResourceIds.btn_bind) {
            String mobile = mobileInput.getText().toString().trim();
            String code = verifyCodeInput.getText().toString().trim();
            if (!InputValidator.checkPhone(getContext(), mobile)) {
                return;
            }
            // Validation order is the number, then that a code was requested, then the code
            // format; the first failure ends the click.
            if (!codeSent) {
                Toaster.showToast(getContext(), "请获取验证码");
                return;
            }
            if (!InputValidator.checkVerifyCode(getContext(), code)) {
                return;
            }
            presenter.validateNewCellSms(mobile, code,
                    verifyPhoneBean.getVerifyCellSign(),verifyPhoneBean.getRandomString());
        }
    }

    @Override
    public void showSmsWait(long millis, String toast) {
        verifyCodeButton.setTimer(millis);
        verifyCodeButton.startCountDown();
        verifyCodeInput.requestFocus();
        Toaster.showOrUpdate("验证码已发送，请注意查收");
        codeSent = true;
    }

    public void setVerifyPhoneBean(VerifyPhoneBean verifyPhoneBean) {
        this.verifyPhoneBean = verifyPhoneBean;
    }
}
