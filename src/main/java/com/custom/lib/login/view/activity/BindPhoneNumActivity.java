/*
 * Screen that binds a phone number to an account; CommonBindPhoneNumView reports the checked
 * number through onCellChecked. When opened by start, the screen is treated as part of
 * registration: the back arrow is hidden and the system back press is ignored, so the user must
 * finish binding. On success it opens the success screen, posts the number on LiveDataBus and
 * closes.
 */
package com.custom.lib.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.lib_livedatabus.LiveDataBus;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.bean.WeixinUserInfo;
import com.common.lib.login.widget.CommonBindPhoneNumView;
import com.custom.lib.login.view.activity.base.BaseLoginActivity;

import app.login.route.ActivityRouter;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import login.callback.CellCallback;

public class BindPhoneNumActivity extends BaseLoginActivity implements CellCallback {
  protected CommonBindPhoneNumView phoneNumView;
  private boolean isFromRegister;

  private void setListeners() {
    phoneNumView.setListener(this);
  }

  /**
   * Always sets isFromRegister to true; an intent built elsewhere without this extra gets false
   * and keeps back navigation.
   */
  public static void start(Context context, WeixinUserInfo userInfo) {
    Intent intent = new Intent(context, ActivityRouter.findActivity(ActivityRouter.bindPhoneNumActivityName));
    intent.putExtra("isFromRegister", true);
    intent.putExtra("WeixinUserInfo", userInfo);
    context.startActivity(intent);
  }

  private void initView() {
    isFromRegister = getIntent().getBooleanExtra("isFromRegister", false);
    TitleBarBuilder builder = new TitleBarBuilder("绑定手机号");
    if (isFromRegister) {
      builder.setBackVisible(false);
    } else {
      builder.setBackVisible(true);
    }
    builder.setDefaultStyle(true);
    builder.apply(iTitleBar);
    findViewById(ViewIds.view_title_line).setVisibility(View.GONE);

    phoneNumView = findViewById(ViewIds.view_bind_phone_num);
  }

  @Override
  public void onCellChecked(String cell) {
    BindPhoneSuccessActivity.start(this, cell);
    // Observers on BIND_SUCCESS_KEY receive the bound number; postValue delivers it asynchronously
    // on the main thread.
    LiveDataBus.get().with(BindPhoneSuccessActivity.BIND_SUCCESS_KEY, String.class).postValue(cell);
    finish();
  }

  @Override public void onBackPressed() {
    if (isFromRegister) return;
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.custom_activity_bind_phone_number);

    initView();
    // setListeners needs phoneNumView, which initView assigns, so this order is required.
    setListeners();
  }
}
