/*
 * First step of password recovery: the user enters a phone number, requests an SMS code and
 * submits the code. FindPasswordCellPresenter sends and checks the code. showSmsWait starts the
 * resend countdown and marks the code as sent, and onCellResetValidated stops the timer and passes
 * cell, randomString and verifyCellSign to the CellSignCallback. The intent's "mobile" extra
 * prefills the number field, which only works if loadIntentData runs before findViews.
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
import android.widget.EditText;
import android.widget.Toast;

import com.android.library.View.CustomView.view.CommonBaseView;
import app.util.text.InputValidator;
import com.android.library.ui.toast.Toaster;

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import app.login.presenter.FindPasswordCellPresenter;
import login.callback.CellSignCallback;
import login.view.FindPasswordCellView;

/**
 * 描述:忘记密码第一步-输入手机号
 */
public class CommonFindPwdPhoneView extends CommonBaseView<FindPasswordCellPresenter, CellSignCallback> implements FindPasswordCellView,
        TextWatcher, View.OnClickListener {

    /** 获取验证码 */
    private CommonTimerCountButton sendCodeButton;
    private EditText mobileEdit, verifyCodeEdit;
    private Button nextButton;

    /** 手机号码 */
    private String mobile;
    /**
     * showSmsWait sets this and nothing clears it; it blocks the next button until a code has been
     * requested at least once.
     */
    private boolean codeSent = false;

    public CommonFindPwdPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonFindPwdPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int resId = a.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id,
                LayoutIds.widget_view_find_pwd_phone);
        a.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(resId, this);
    }

    @Override
    protected void findViews() {
        mobileEdit = rootView.findViewById(ResourceIds.et_register_mobile);
        verifyCodeEdit = rootView.findViewById(ResourceIds.et_register_verify);
        sendCodeButton = rootView.findViewById(ResourceIds.btn_register_verify);
        nextButton = rootView.findViewById(ResourceIds.btn_next);
        // This setText reaches onTextChanged only if the watcher is already added, so the size
        // rule is applied here directly; a null mobile leaves the field empty at 13 sp.
        mobileEdit.setText(mobile);
        if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
            mobileEdit.setTextSize(13);
        } else {
            mobileEdit.setTextSize(24);
        }
    }

    @Override
    protected void setListeners() {
        nextButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        mobileEdit.addTextChangedListener(this);
        verifyCodeEdit.addTextChangedListener(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new FindPasswordCellPresenter(this);
    }

    @Override
    protected void loadIntentData() {
        // Assumes an Activity context; with any other context the cast throws.
        Activity activity = (Activity) getContext();
        Intent intent = activity.getIntent();
        // A missing extra gives null, which findViews shows as an empty field.
        mobile = intent.getStringExtra("mobile");
    }

    @Override
    public void onCellResetValidated(String cell, String randomString, String verifyCellSign) {
        // Both timer calls run before the callback is told, and the callback receives the
        // presenter's values unchanged.
        sendCodeButton.cancelTimer();
        sendCodeButton.finishTimer();
        if (null != callback)
            callback.onCellSignChecked(cell, randomString, verifyCellSign);
    }

    @Override
    public void showSmsWait(long waitTime, String identifyWhat) {
        // The presenter's waitTime sets the countdown length before it starts, and focus moves to
        // the code field.
        sendCodeButton.setTimer(waitTime);
        sendCodeButton.startCountDown();
        verifyCodeEdit.requestFocus();
        Toaster.show("验证码已发送，请注意查收");
        codeSent = true;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ResourceIds.btn_register_verify) {
            // The number is trimmed and validated before a code is requested; an invalid number
            // sends nothing.
            if (!InputValidator.checkPhone(getContext(), mobileEdit.getText().toString().trim()))
                return;
            presenter.sendResetSms(mobileEdit.getText().toString().trim());
        } else if (viewId == ResourceIds.btn_next) {
            String mobileNum = mobileEdit.getText().toString().trim();
            String verifyCode = verifyCodeEdit.getText().toString().trim();
            // Checks run in this order: phone, then the code-sent flag, then the code format, and
            // the first failure returns; e.g. a valid phone with no code requested shows the
            // get-code toast and never checks the code.
            if (!InputValidator.checkPhone(getContext(), mobileNum)) {
                return;
            }
            if (!codeSent) {
                Toast.makeText(getContext(), "请获取验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!InputValidator.checkVerifyCode(getContext(), verifyCode)) {
                return;
            }
            presenter.validateResetSms(mobileNum, verifyCode);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Next needs both fields non-empty, judged on untrimmed text; the click handler validates
        // the trimmed values.
        if (!TextUtils.isEmpty(mobileEdit.getText().toString()) && !TextUtils.isEmpty(verifyCodeEdit.getText().toString())) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
        // Same 13 and 24 sp rule as in findViews, recomputed for both fields on every change.
        if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
            mobileEdit.setTextSize(13);
        } else {
            mobileEdit.setTextSize(24);
        }
        if (TextUtils.isEmpty(verifyCodeEdit.getText().toString())) {
            verifyCodeEdit.setTextSize(13);
        } else {
            verifyCodeEdit.setTextSize(24);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
