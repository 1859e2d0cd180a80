/*
 * Confirmation screen that shows the bound phone number, masked by PhoneMasker, with a button that
 * closes it. The number arrives in the cell extra set by start. BIND_SUCCESS_KEY is the
 * LiveDataBus key under which the binding screens post the bound number.
 */
package com.custom.lib.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;

import app.login.route.ActivityRouter;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.util.text.PhoneMasker;

public class BindPhoneSuccessActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Shared as the LiveDataBus channel name by BindPhoneNumActivity and ChangePhoneActivity, which
   * post to it.
   */
  public static String BIND_SUCCESS_KEY = "BindPhoneSuccess";

  private String cell;

  private Button confirmButton;

  private void setListeners() {
    confirmButton.setOnClickListener(this);
  }

  public static void start(Context context, String cell) {
    Intent intent = new Intent(context, ActivityRouter.findActivity(ActivityRouter.bindPhoneSuccessActivityName));
    intent.putExtra("cell", cell);
    context.startActivity(intent);
  }

  private void initView() {
    TitleBarBuilder builder = new TitleBarBuilder("绑定手机号");
    builder.setBackVisible(true);
    builder.setDefaultStyle(true);
    builder.apply(iTitleBar);

    TextView tvBindPhone = findViewById(ViewIds.tv_bind_phone);
    tvBindPhone.setText(String.format("%s 绑定成功", PhoneMasker.maskPhone(cell)));

    confirmButton = findViewById(ViewIds.btn_bind);
  }

  @Override
  public void onClick(View view) {
    // Click ids other than btn_bind are ignored.
    if (view.getId() == ViewIds.btn_bind) {
      finish();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.custom_activity_bind_phone_success);

    // Must be read before initView, which masks this number and shows it in tv_bind_phone.
    cell = getIntent().getStringExtra("cell");

    initView();
    setListeners();
  }
}
