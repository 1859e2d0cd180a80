/*
 * Role creation screen that asks only for a nickname. onCreate sets the layout, status bar and
 * toolbar, then finds the views, creates a CreateRolePresenter bound to this activity, and
 * attaches the back and submit listeners. The submit listener reads the protected nickNameEdit and
 * presenter fields. The presenter reports success through the ChangeCellView callback
 * showCellChangeSms, which shows a toast and closes the screen.
 */
package com.custom.lib.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.util.common.StatusBarUtils;
import app.login.presenter.CreateRolePresenter;
import login.view.ChangeCellView;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.login.route.ActivityRouter;

/**
 *
 * 仅需输入昵称的创建角色界面
 */
public class SimpleCreateRoleActivity extends BaseActivity implements ChangeCellView {

    /**
     * Protected so that SimpleCreateRoleSubmitListener in this package can call createRole on it.
     */
    protected CreateRolePresenter presenter;

    protected ImageView backButton;

    protected TextView finishButton;

    protected EditText nickNameEdit;


    /**
     * The concrete class started is whatever ActivityRouter has registered under
     * createRoleSimpleActivityName.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, ActivityRouter.findActivity(ActivityRouter.createRoleSimpleActivityName)));
    }

    protected void bindListeners() {
        backButton.setOnClickListener(new SimpleCreateRoleBackListener(this));
        finishButton.setOnClickListener(new SimpleCreateRoleSubmitListener(this));
    }

    protected void initPresenter() {
        presenter = new CreateRolePresenter(this);
    }

    protected void initView() {
        backButton = findViewById(ViewIds.iv_back);
        finishButton = findViewById(ViewIds.tv_finish);
        nickNameEdit =  findViewById(ViewIds.tv_nick_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_simple_role_create);
        StatusBarUtils.initStatusBar(this, 0);
        StatusBarUtils.initToolbar(findViewById(ViewIds.ll_title));

        // Views must exist before listeners are bound, and the presenter must exist before the
        // submit listener uses it on a click.
        initView();
        initPresenter();
        bindListeners();
    }

    public void onRequestFinish() {

    }

    @Override
    public void refreshSession() {
    }

    /**
     * Serves as the success callback for role creation: closeTime is ignored, a toast is shown and
     * the screen finishes.
     */
    @Override
    public void showCellChangeSms(String closeTime) {
        showToast("创建成功");
        finish();
    }

    @Override
    public void showCellChangeResult(String uniqueCell) {

    }
}
