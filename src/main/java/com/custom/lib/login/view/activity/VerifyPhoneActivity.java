/*
 * Sends an SMS code to the account's current phone and checks the code the user types. onCreate
 * reads the number from the "cell" extra, builds the views, registers the activity as click
 * listener and text watcher, creates the VerifyPhonePresenter and requests a code at once. The
 * presenter answers through showSmsWait, which starts the resend countdown and sets codeSent. It
 * also answers through showVerifyPhone, which opens ShowBindPhoneActivity, returns RESULT_OK to
 * the caller and closes.
 */
package com.custom.lib.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.android.library.ui.toast.Toaster;
import com.common.lib.login.bean.VerifyPhoneBean;
import com.common.lib.login.widget.CommonTimerCountButton;
import com.common.lib.login.widget.WithClearEditText;
import app.login.presenter.VerifyPhonePresenter;
import app.util.text.InputValidator;
import app.util.text.PhoneMasker;
import login.view.VerifyPhoneView;
import app.resources2.LayoutIds;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import app.login.route.ActivityRouter;

/**
 *
 * 请输入验证码界面
 */
public class VerifyPhoneActivity extends BaseActivity implements VerifyPhoneView, TextWatcher {

    private String cellPhone;

    private TextView hintText;

    private WithClearEditText codeEdit;

    private CommonTimerCountButton sendButton;

    private Button confirmButton;

    /**
     * Set only in showSmsWait, it stops confirm from checking a code before a send has succeeded.
     */
    boolean codeSent;

    private VerifyPhonePresenter presenter;

    private void bindListeners() {
        codeEdit.addTextChangedListener(this);
        sendButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void initData() {
        // A code is requested as soon as the screen opens, so the user does not have to press send
        // first.
        presenter.sendOldCellSms(cellPhone);
    }

    private void initView() {
        TitleBarBuilder tbuilder = new TitleBarBuilder("请输入验证码");
        tbuilder.setBackVisible(true);
        tbuilder.setDefaultStyle(true);
        tbuilder.apply(iTitleBar);

        hintText = findViewById(ViewIds.tv_verify_phone_hint);
        // This "sending" hint is replaced with the success text once showSmsWait runs.
        hintText.setText(String.format("正在向 %s 发送验证码", PhoneMasker.maskPhone(cellPhone)));

        codeEdit = findViewById(ViewIds.et_verify_phone_verify);
        sendButton = findViewById(ViewIds.btn_verify_phone_verify);
        // The label shown once the countdown ends.
        sendButton.setFinishText("重新发送");
        confirmButton = findViewById(ViewIds.btn_sure);
    }

    protected void initPresenter() {
        presenter = new VerifyPhonePresenter(this);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.btn_verify_phone_verify) {
            //发送短信验证码
            presenter.sendOldCellSms(null);
        } else if (view.getId() == ViewIds.btn_sure) {
            String verifyCode = codeEdit.getText().toString().trim();
            // This is checked before the format check, so a user who never received a code is
            // asked to get one instead of being told the code is invalid.
            if (!codeSent) {
                Toaster.showMessage("请获取验证码");
                return;
            }
            if (!InputValidator.checkVerifyCode(this, verifyCode)) {
                return;
            }
            //验证短信验证码
            presenter.validateOldCellSms(cellPhone, verifyCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_verify_phone);
        cellPhone = getIntent().getStringExtra("cell");
        initView();
        bindListeners();
        // initData calls the presenter, so it must follow initPresenter. Clicks are delivered only
        // after onCreate returns, so presenter is set by the time onClick uses it.
        initPresenter();
        initData();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty box uses small text and disables confirm; any input switches to size 24 and
        // enables it. For example, typing one digit enables the button, and deleting it disables
        // the button again.
        if (TextUtils.isEmpty(codeEdit.getText())) {
            codeEdit.setTextSize(13);
            confirmButton.setEnabled(false);
        } else {
            codeEdit.setTextSize(24);
            confirmButton.setEnabled(true);
        }
    }

    @Override
    public void showSmsWait(long waitTime, String cellPhone) {
        // The countdown length comes from the waitTime the presenter supplies.
        sendButton.setTimer(waitTime);
        sendButton.startCountDown();
        codeEdit.requestFocus();
        // Uses the field this.cellPhone, not the parameter of the same name.
        hintText.setText(getString(StringIds.custom_verify_phone_send_success, PhoneMasker.maskPhone(this.cellPhone)));
        codeSent = true;
    }

    @Override
    public void showVerifyPhone(VerifyPhoneBean verifyBean) {
        // Stops the countdown and resets the label before leaving the screen.
        sendButton.cancelTimer();
        sendButton.finishTimer();
        sendButton.setText("重新发送");
        ShowBindPhoneActivity.start(this, cellPhone, verifyBean);
        // RESULT_OK lets a launcher that used launchForResult, such as VerifyPhoneSendActivity,
        // finish as well.
        setResult(RESULT_OK);
        finish();
    }

    public static void launchForResult(Activity activity, String cellPhone, int requestCode) {
        Intent intent = new Intent(activity, ActivityRouter.findActivity(ActivityRouter.verifyPhoneActivityName));
        intent.putExtra("cell", cellPhone);
        activity.startActivityForResult(intent, requestCode);
    }
}
