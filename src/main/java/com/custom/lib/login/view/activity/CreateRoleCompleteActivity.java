/*
 * Final step of profile setup, shown with no back arrow and a right-hand 跳过 action handled by
 * CreateRoleCompleteClickListener. The embedded view signals exit through onExit, which opens the
 * main activity registered with ActivityRouter.
 */
package com.custom.lib.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.widget.CommonCreateRoleCompleteView;

import app.login.route.ActivityRouter;
import app.resources2.ViewIds;
import com.android.library.ColorResources;
import app.resources2.LayoutIds;
import login.callback.ExitCallback;

public class CreateRoleCompleteActivity extends BaseActivity implements ExitCallback {
  protected CommonCreateRoleCompleteView completeInfoView;

  public static void start(Context context) {
    Intent intent = new Intent(context,
        ActivityRouter.findActivity(ActivityRouter.createRoleCompleteActivityName));
    context.startActivity(intent);
  }

  protected void setListeners() {
    completeInfoView.setListener(this);
  }

  @Override
  public void onExit() {
    // ActivityRouter can return null here; in that case a toast asks for the main activity to be
    // set and nothing is started.
    final Class mainActivity = ActivityRouter.findActivity(ActivityRouter.mainActivityName);

    if (mainActivity == null) {
      Toast.makeText(this, "请先设置mainActivity", Toast.LENGTH_SHORT).show();
      return;
    }

    Intent intent = new Intent(this, mainActivity);
    startActivity(intent);
  }

  protected void initView() {
    TitleBarBuilder builder = new TitleBarBuilder("完善信息");
    builder.setBackVisible(false);
    builder.setDefaultStyle(true);
    builder.setRightText("跳过");
    builder.setRightTextColor(ColorResources.main_black_color);
    builder.setRightClickListener(new CreateRoleCompleteClickListener(this));
    builder.apply(iTitleBar);
    findViewById(ViewIds.view_title_line).setVisibility(View.GONE);
    // setListeners uses this field, so initView must run before it in onCreate.
    completeInfoView = findViewById(ViewIds.view_complete_info_setting);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(LayoutIds.custom_create_role_complete);
    initView();
    setListeners();
  }
}
