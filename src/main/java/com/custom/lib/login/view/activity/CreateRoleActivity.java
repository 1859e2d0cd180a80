/*
 * Profile setup screen backed by CommonCreateRoleView. start can pass a SimpleUserInfo that
 * prefills the view. When the view reports completion through onPasswordChecked, the activity
 * moves on to CreateRoleCompleteActivity and closes.
 */
package com.custom.lib.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.bean.SimpleUserInfo;
import com.common.lib.login.widget.CommonCreateRoleView;

import app.login.route.ActivityRouter;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import login.callback.PasswordCallback;

public class CreateRoleActivity extends BaseActivity implements PasswordCallback {
  /**
   * Intent extra key that both start and initView use.
   */
  private static String EXTRA_USER_INFO = "simpleUserInfo";

  protected CommonCreateRoleView createRoleView;

  private void setListeners() {
    createRoleView.setListener(this);
  }

  public static void start(Context context, SimpleUserInfo userInfo) {
    Intent intent = new Intent(context, ActivityRouter.findActivity(ActivityRouter.createRoleActivityName));
    // The extra is added only when userInfo and its nickname are both non-null; otherwise the view
    // opens without prefilled info.
    if (userInfo != null) {
      if (userInfo.getNickName() != null) {
        intent.putExtra(EXTRA_USER_INFO, userInfo);
      }
    }

    context.startActivity(intent);
  }

  private void initView() {
    TitleBarBuilder builder = new TitleBarBuilder("个人信息设置");
    builder.setBackVisible(true);
    builder.setDefaultStyle(true);
    builder.apply(iTitleBar);
    findViewById(ViewIds.view_title_line).setVisibility(View.GONE);

    createRoleView = findViewById(ViewIds.view_create_role);
    // hasExtra guards the cast and set, so a missing extra leaves the view's defaults untouched.
    if (getIntent().hasExtra(EXTRA_USER_INFO)) {
      createRoleView.setSimpleUserInfo((SimpleUserInfo) getIntent().getParcelableExtra(EXTRA_USER_INFO));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.custom_activity_create_role);

    initView();
    setListeners();
  }

  @Override
  public void clearPassword() {

  }

  @Override
  public void onPasswordChecked() {
    CreateRoleCompleteActivity.start(this);
    // finish removes this screen, so going back from the completion screen does not return here.
    finish();
  }
}
