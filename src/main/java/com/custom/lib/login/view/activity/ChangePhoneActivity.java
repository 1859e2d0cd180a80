/*
 * Screen for changing the account's phone number. start launches it for a result with the caller's
 * request code and a VerifyPhoneBean, which initView hands to CommonChangePhoneView. The view
 * reports the verified number through onSmsChecked. On success the activity opens the bind-success
 * screen, returns RESULT_OK, posts the number on LiveDataBus and closes.
 */
package com.custom.lib.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.lib_livedatabus.LiveDataBus;
import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.bean.VerifyPhoneBean;
import com.common.lib.login.widget.CommonChangePhoneView;

import app.login.route.ActivityRouter;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import login.callback.SmsCallback;

public class ChangePhoneActivity extends BaseActivity implements SmsCallback {
  CommonChangePhoneView changePhoneView;

  private void setListeners() {
    changePhoneView.setListener(this);
  }

  public static void start(Activity context, String cell, VerifyPhoneBean phoneVerifyBean, int requestCode) {
    Intent intent = new Intent(context, ActivityRouter.findActivity(ActivityRouter.changePhoneActivityName));
    intent.putExtra("cell", cell);
    intent.putExtra("verifyBean", phoneVerifyBean);

    context.startActivityForResult(intent, requestCode);
  }

  private void initView() {
    TitleBarBuilder builder = new TitleBarBuilder("更换手机号");
    builder.setBackVisible(true);
    builder.setDefaultStyle(true);
    builder.apply(iTitleBar);
    findViewById(ViewIds.view_title_line).setVisibility(View.GONE);

    changePhoneView = findViewById(ViewIds.view_change_phone);

    // getSerializableExtra returns null when the intent has no verifyBean extra, and the view then
    // receives null.
    changePhoneView.setVerifyPhoneBean((VerifyPhoneBean) getIntent().getSerializableExtra("verifyBean"));
  }

  @Override
  public void onSmsChecked(String cell) {
    BindPhoneSuccessActivity.start(this, cell);
    // setResult must come before finish so the caller's onActivityResult sees RESULT_OK. The
    // success screen is started first, so it stays on top once this one closes.
    setResult(RESULT_OK);
    LiveDataBus.get().with(BindPhoneSuccessActivity.BIND_SUCCESS_KEY, String.class).postValue(cell);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.custom_activity_change_phone);

    initView();
    // initView assigns changePhoneView, so it must run before setListeners.
    setListeners();
  }
}
