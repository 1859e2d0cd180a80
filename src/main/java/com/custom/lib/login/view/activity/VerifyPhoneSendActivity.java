/*
 * Security check screen that shows the masked phone number from the "cell" extra. The verify
 * button opens VerifyPhoneActivity for a result. When that returns RESULT_OK under the stored
 * request code, this screen finishes too, so going back skips both screens.
 */
package com.custom.lib.login.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import app.util.text.PhoneMasker;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 *
 * 安全验证界面
 */
public class VerifyPhoneSendActivity extends BaseActivity {

    /**
     * Must match the code given to launchForResult, or onActivityResult will not recognise the
     * reply.
     */
    private final int requestCode = 1111;

    private String cellPhone;

    private Button verifyButton;

    private void bindListeners() {
        verifyButton.setOnClickListener(this);
    }

    private void initView() {
        TitleBarBuilder tbuilder = new TitleBarBuilder("安全验证");
        tbuilder.setBackVisible(true);
        tbuilder.setDefaultStyle(true);
        tbuilder.apply(iTitleBar);

        ((TextView) findViewById(ViewIds.tv_phone)).setText(PhoneMasker.maskPhone(cellPhone));

        verifyButton = findViewById(ViewIds.btn_verify);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled verification leaves this screen open so the user can try again.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btn_verify) {
            //发送进入短信验证界面
            VerifyPhoneActivity.launchForResult(this, cellPhone, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_verify_phone_send);
        cellPhone = getIntent().getStringExtra("cell");
        initView();
        // initView must come first, because verifyButton is only assigned there.
        bindListeners();
    }
}
