/*
 * Shows the masked phone number currently bound to the account and lets the user go on to change
 * it. start() puts the number and a VerifyPhoneBean in the Intent under "cell" and "verifyBean",
 * and onCreate reads them back before building the views. The button opens ChangePhoneActivity for
 * a result. A RESULT_OK reply under the same request code closes this screen too.
 */
package com.custom.lib.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.bean.VerifyPhoneBean;
import app.util.text.PhoneMasker;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.login.route.ActivityRouter;

/**
 *
 * 显示已绑定的手机号的界面
 */
public class ShowBindPhoneActivity extends BaseActivity {

    /**
     * The same value is passed to ChangePhoneActivity.start and compared in onActivityResult, so
     * the two must stay equal.
     */
    private final int requestCode = 1111;

    private String cellPhone;

    private VerifyPhoneBean verifyBean;

    private Button bindButton;

    private void bindListeners() {
        // The activity itself is the listener and tells clicks apart by view id in onClick.
        bindButton.setOnClickListener(this);
    }

    public static void start(Activity activity, String cellPhone, VerifyPhoneBean verifyBean) {
        // Which screen opens depends on the class ActivityRouter has registered under
        // showBindPhoneActivityName.
        Intent intent = new Intent(activity, ActivityRouter.findActivity(ActivityRouter.showBindPhoneActivityName));
        intent.putExtra("cell", cellPhone);
        // The bean is read back with getSerializableExtra and cast, so the value stored here must
        // be Serializable.
        intent.putExtra("verifyBean", verifyBean);
        activity.startActivity(intent);
    }

    private void initView() {
        TitleBarBuilder tbuilder = new TitleBarBuilder("当前手机号");
        tbuilder.setBackVisible(true);
        tbuilder.setDefaultStyle(true);
        tbuilder.apply(iTitleBar);

        ((TextView) findViewById(ViewIds.tv_bind_phone)).setText(PhoneMasker.maskPhone(cellPhone));

        bindButton = findViewById(ViewIds.btn_bind);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the change-phone request finishes this screen; a cancelled
        // change leaves it open.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btn_bind) {
            //更换手机号
            ChangePhoneActivity.start(this, cellPhone, verifyBean, requestCode);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_show_bind_phone);
        Intent intent = getIntent();
        cellPhone = intent.getStringExtra("cell");
        verifyBean = (VerifyPhoneBean) intent.getSerializableExtra("verifyBean");
        // initView must run first, because bindButton is only assigned there and would be null in
        // bindListeners otherwise.
        initView();
        bindListeners();
    }
}
