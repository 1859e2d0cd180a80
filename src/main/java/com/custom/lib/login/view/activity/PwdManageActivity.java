/*
 * Lists the password actions. Which of change and set is shown depends on the server's passwordSet
 * flag, and find-password is always shown. The flag is queried again on every onResume, so after
 * the user sets a password on another screen and returns, change replaces set without reloading
 * the screen.
 */
package com.custom.lib.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;

import app.login.presenter.PasswordSetPresenter;
import app.login.route.ActivityRouter;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import login.view.PasswordSetView;

/**
 * 密码管理: change the password when one is set, else set one; or find it by phone.
 */
public class PwdManageActivity extends BaseActivity implements PasswordSetView, View.OnClickListener {

    private View changePwdItem;
    private View setPwdItem;
    private PasswordSetPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ActivityRouter.findActivity(ActivityRouter.pwdManageActivityName)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_pwd_manage);
        TitleBarBuilder builder = new TitleBarBuilder("密码管理");
        builder.setBackVisible(true);
        builder.setDefaultStyle(true);
        builder.apply(iTitleBar);
        changePwdItem = findViewById(ViewIds.ll_change_pwd);
        setPwdItem = findViewById(ViewIds.ll_set_pwd);
        changePwdItem.setOnClickListener(this);
        setPwdItem.setOnClickListener(this);
        findViewById(ViewIds.ll_find_pwd).setOnClickListener(this);
        presenter = new PasswordSetPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first; the answer arrives later in
        // showPasswordSet.
        presenter.queryPasswordSet();
    }

    @Override
    public void showPasswordSet(int passwordSet) {
        // Exactly one of the two items is visible: 1 shows change, and any other value, such as 0,
        // shows set.
        changePwdItem.setVisibility(passwordSet == 1 ? View.VISIBLE : View.GONE);
        setPwdItem.setVisibility(passwordSet == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Dispatches by view id; all three items share this listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.ll_change_pwd) {
            startActivity(new Intent(this, ActivityRouter.findActivity(ActivityRouter.modifyPwdActivityName)));
        } else if (v.getId() == ViewIds.ll_set_pwd) {
            startActivity(new Intent(this, ActivityRouter.findActivity(ActivityRouter.setPwdPhoneActivityName)));
        } else if (v.getId() == ViewIds.ll_find_pwd) {
            // Passes no phone number, so the find-password screen opens empty.
            FindPwdPhoneActivity.start(this, null);
        }
    }
}
