/*
 * First step of password recovery. CommonFindPwdPhoneView verifies the phone number and reports it
 * through onCellSignChecked, which opens FindPwdNextActivity for a result. When that screen
 * returns RESULT_OK, this one finishes too, so the whole recovery flow closes together.
 */
package com.custom.lib.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.widget.CommonFindPwdPhoneView;

import app.login.route.ActivityRouter;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import login.callback.CellSignCallback;

/**
 * Description: 找回密码
 */
public class FindPwdPhoneActivity extends BaseActivity implements CellSignCallback {
  protected CommonFindPwdPhoneView findPwdPhoneView;

  public static void start(Context context, String cell) {
    Intent intent = new Intent(context, ActivityRouter.findActivity(ActivityRouter.findPwdPhoneActivityName));
    intent.putExtra("mobile", cell);
    context.startActivity(intent);
  }

  protected void setListeners() {
    findPwdPhoneView.setListener(this);
  }

  @Override
  public void onCellSignChecked(String cell, String verifyCellSign, String randomString) {
    // Request code 1000 must match the value checked in onActivityResult.
    FindPwdNextActivity.start(this, cell, verifyCellSign, randomString, 1000);
  }

  protected void initView() {
    TitleBarBuilder builder = new TitleBarBuilder("找回密码");
    builder.setBackVisible(true);
    builder.setDefaultStyle(true);
    builder.apply(iTitleBar);
    findViewById(ViewIds.view_title_line).setVisibility(View.GONE);
    findPwdPhoneView = findViewById(ViewIds.view_find_pwd_phone);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled or backed-out reset returns RESULT_CANCELED, which leaves this screen open so
    // the user can try again.
    if (requestCode == 1000 && resultCode == RESULT_OK) {
      finish();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.custom_activity_find_pwd_phone);
    initView();
    // initView assigns findPwdPhoneView, so it must run before setListeners.
    setListeners();
  }


}
