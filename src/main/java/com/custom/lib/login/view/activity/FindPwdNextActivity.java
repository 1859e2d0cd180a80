/*
 * Second step of password recovery: a password-setting screen that start opens for a result with
 * the cell, verifyCellSign and randomString extras. CommonFindPwdNextView reports success through
 * onLoginChecked, which shows a toast, returns RESULT_OK and closes, so the caller can close as
 * well.
 */
package com.custom.lib.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.android.library.ui.toast.Toaster;
import com.common.lib.login.widget.CommonFindPwdNextView;

import app.login.route.ActivityRouter;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import login.callback.LoginCallback;

public class FindPwdNextActivity extends BaseActivity implements LoginCallback {

  protected CommonFindPwdNextView registerPwdView;

  /**
   * The caller's requestCode is passed through unchanged; FindPwdPhoneActivity uses 1000 and
   * checks for that value.
   */
  public static void start(Activity context, String cell, String verifyCellSign, String randomString, int requestCode) {
    Intent intent = new Intent(context, ActivityRouter.findActivity(ActivityRouter.findPwdNextActivityName));
    intent.putExtra("cell", cell);
    intent.putExtra("verifyCellSign", verifyCellSign);
    intent.putExtra("randomString", randomString);
    context.startActivityForResult(intent, requestCode);
  }

  protected void setListeners() {
    registerPwdView.setListener(this);
  }

  protected void initView() {
    TitleBarBuilder builder = new TitleBarBuilder("设置密码");
    builder.setBackVisible(true);
    builder.setDefaultStyle(true);
    builder.apply(iTitleBar);
    findViewById(ViewIds.view_title_line).setVisibility(View.GONE);

    registerPwdView = findViewById(ViewIds.view_register_pwd);
  }

  @Override
  public void onLoginChecked() {
    Toaster.showOrUpdate("重置密码成功！");
    // FindPwdPhoneActivity waits for RESULT_OK with request code 1000 before finishing itself.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.custom_activity_find_pwd_next);

    initView();
    // setListeners uses registerPwdView, which initView assigns, so this order is required.
    setListeners();
  }


}
