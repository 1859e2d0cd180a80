/*
 * First step of phone registration: the user enters a mobile number, requests an SMS code with the
 * countdown button, ticks the agreement and submits the code. When showCellValidation is called,
 * the countdown stops and the cell, its sign and a random string go to the callback's
 * onRoleChecked. These are the same three values that CommonRegisterPwdView reads from its intent.
 * The agreement link sends "user_protocol" to the callback, and the quick-register button calls
 * the callback's clearRole. The mobile field can be prefilled from the hosting Activity's "mobile"
 * extra.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import app.login.presenter.RegisterSmsPresenter;
import app.util.text.InputValidator;
import com.android.library.ui.toast.Toaster;
import login.callback.RoleCallback;
import login.view.CellValidateView;

import com.android.library.View.CustomView.view.CommonBaseView;

public class CommonRegisterPhoneView extends CommonBaseView<RegisterSmsPresenter, RoleCallback> implements
        CellValidateView, TextWatcher, View.OnClickListener {

    EditText mobileEdit;
    EditText verifyEdit;
    private TextView agreementView;
    private CommonTimerCountButton countButton;
    Button registerButton;
    private Button quickRegisterButton;
    private CheckBox agreeCheckBox;
    /**
     * Becomes true in showSmsWait and is never cleared. Until then, the register click will not
     * check or submit a code.
     */
    private boolean codeSent = false;

    private String mobile;

    public CommonRegisterPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRegisterPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int layoutId = ta.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id, LayoutIds.widget_view_register_phone);
        ta.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    protected void bindClicks() {

        agreementView.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        countButton.setOnClickListener(this);
        quickRegisterButton.setOnClickListener(this);
        mobileEdit.addTextChangedListener(this);
        verifyEdit.addTextChangedListener(this);
        // Checkbox changes go to RegisterPhoneCheckListener, which receives this view.
        agreeCheckBox.setOnCheckedChangeListener(new RegisterPhoneCheckListener(this));
    }

    @Override
    protected void createPresenter() {
        presenter = new RegisterSmsPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //设定Register按钮可用状态
        if (!TextUtils.isEmpty(mobileEdit.getText().toString()) && !TextUtils.isEmpty(verifyEdit.getText().toString()) && agreeCheckBox.isChecked()) {
            registerButton.setEnabled(true);
        } else {
            registerButton.setEnabled(false);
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
        // Four click targets share this handler and are told apart by id. The countdown button
        // carries btn_register_verify.
        if (v.getId() == ResourceIds.btn_register_verify) {
            //校验手机号
            String mobile = mobileEdit.getText().toString().trim();
            if (!InputValidator.checkPhone(getContext(), mobile)) {
                return;
            }
            // The countdown and codeSent change only when the presenter later calls showSmsWait.
            presenter.sendSms(mobileEdit.getText().toString().trim());
        } else if (v.getId() == ResourceIds.tv_register_agreement) {
            if (callback != null) {
                callback.onRoleSelected("user_protocol");
            }
        } else if (v.getId() == ResourceIds.btn_register) {
            // This local mobile hides the field of the same name, which holds only the intent
            // prefill.
            String mobile = mobileEdit.getText().toString().trim();
            String verify = verifyEdit.getText().toString().trim();
            //校验手机号
            if (!InputValidator.checkPhone(getContext(), mobile)) {
                return;
            }
            //校验验证码
            if (!codeSent) {
                Toaster.showToast(getContext(), "请获取验证码");
                return;
            }
            if (!InputValidator.checkVerifyCode(getContext(), verify)) {
                return;
            }
            presenter.validateSms(mobile, verify);
        } else if (v.getId() == ResourceIds.btn_quick_register) {
            callback.clearRole();
        }
    }

    @Override
    public void showSmsWait(long millis, String smsSession) {
        countButton.setTimer(millis);
        countButton.startCountDown();
        verifyEdit.requestFocus();
        Toaster.showOrUpdate("验证码已发送，请注意查收");
        codeSent = true;
    }

    @Override
    public void showCellValidation(String cell, String verifyCellSign, String randomString) {
        // Stops the countdown with both timer calls before the validated values are passed on.
        // Without a callback, the values are dropped.
        countButton.cancelTimer();
        countButton.finishTimer();
        if (callback != null) {
            callback.onRoleChecked(cell, verifyCellSign, randomString);
        }
    }

    @Override
    protected void findViews() {
        mobileEdit = rootView.findViewById(ResourceIds.et_register_mobile);
        verifyEdit = rootView.findViewById(ResourceIds.et_register_verify);
        agreementView = rootView.findViewById(ResourceIds.tv_register_agreement);
        countButton = rootView.findViewById(ResourceIds.btn_register_verify);
        registerButton = rootView.findViewById(ResourceIds.btn_register);
        quickRegisterButton = rootView.findViewById(ResourceIds.btn_quick_register);
        agreeCheckBox = rootView.findViewById(ResourceIds.cb_register);

        // Uses the number stored by readIntent, if it has run. A missing extra leaves the field
        // empty at size 13.
        mobileEdit.setText(mobile);
        if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
            mobileEdit.setTextSize(13);
        } else {
            mobileEdit.setTextSize(24);
        }
    }

    @Override
    protected void readIntent() {
        // Needs an Activity context, or the cast throws.
        mobile = ((Activity) getContext()).getIntent().getStringExtra("mobile");
    }
}
