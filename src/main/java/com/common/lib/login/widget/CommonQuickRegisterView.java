/*
 * Quick registration form with account and password fields, an agreement checkbox and link, and a
 * register button. resetState asks the presenter for a login name and password, which come back
 * through showLoginResult to fill both fields. The register click validates the account and then
 * the password range before passing both to the presenter. The agreement link sends the
 * "user_protocol" key to the callback. The register button is enabled only when both fields have
 * text and the box is ticked.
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
import app.login.presenter.QuickRegisterPresenter;
import app.util.text.InputValidator;
import login.callback.TokenCallback;
import login.view.LoginView;

import com.common.lib.login.widget.base.BaseCommonLoginView;

public class CommonQuickRegisterView extends BaseCommonLoginView<QuickRegisterPresenter, TokenCallback> implements
        LoginView, TextWatcher, View.OnClickListener {

    EditText accountEdit;
    EditText passwordEdit;
    Button registerButton;
    private CheckBox agreeCheckBox;
    private TextView agreementView;


    public CommonQuickRegisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonQuickRegisterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int layoutId = ta.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id, LayoutIds.widget_view_quick_register);
        ta.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    protected void bindClicks() {

        agreementView.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        accountEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        // The checkbox is the only input without the TextWatcher. Its changes go to
        // QuickRegisterCheckListener, which receives this view.
        agreeCheckBox.setOnCheckedChangeListener(new QuickRegisterCheckListener(this));
    }

    @Override
    protected void createPresenter() {
        presenter = new QuickRegisterPresenter(this);
    }

    @Override
    public void showLoginResult(String account, String password) {
        // Once bindClicks has attached the watcher, each setText fires onTextChanged, so filling
        // the fields here also refreshes the button state and text sizes.
        accountEdit.setText(account);
        passwordEdit.setText(password);
    }

    @Override
    protected void resetState() {
        // Does not fill the fields itself; the presenter's answer arrives through showLoginResult.
        presenter.queryLoginNameAndPwd();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //设定Register按钮可用状态
        if (!TextUtils.isEmpty(accountEdit.getText().toString()) && !TextUtils.isEmpty(passwordEdit.getText().toString()) && agreeCheckBox.isChecked()) {
            registerButton.setEnabled(true);
        } else {
            registerButton.setEnabled(false);
        }
        if (TextUtils.isEmpty(accountEdit.getText().toString())) {
            accountEdit.setTextSize(13);
        } else {
            accountEdit.setTextSize(24);
        }
        if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
            passwordEdit.setTextSize(13);
        } else {
            passwordEdit.setTextSize(24);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.tv_register_agreement) {
            if (callback != null) {
                // The agreement tap goes through the token callback with the fixed key
                // "user_protocol", and nothing happens when no callback is set.
                callback.onTokenChecked("user_protocol");
            }
        } else if (v.getId() == ResourceIds.btn_register) {
            String account = accountEdit.getText().toString().trim();
            String password = passwordEdit.getText().toString().trim();
            //校验帐号
            if (!InputValidator.checkAccount(getContext(), account)) {
                return;
            }
            // check password
            if (!InputValidator.checkPasswordRange(getContext(), password)) {
                return;
            }
            presenter.quickRegister(account,password);
        }
    }

    @Override
    protected void findViews() {
        accountEdit = rootView.findViewById(ResourceIds.et_quick_register_account);
        passwordEdit = rootView.findViewById(ResourceIds.et_quick_register_password);
        agreementView = rootView.findViewById(ResourceIds.tv_register_agreement);
        registerButton = rootView.findViewById(ResourceIds.btn_register);
        agreeCheckBox = rootView.findViewById(ResourceIds.cb_register);

        // Only the account field's size is set here. The password field keeps its layout size
        // until the first text change.
        if (TextUtils.isEmpty(accountEdit.getText().toString())) {
            accountEdit.setTextSize(13);
        } else {
            accountEdit.setTextSize(24);
        }
    }
}
