/*
 * Receives WeChat SDK callbacks. The intent that opens the activity, or a later one delivered to
 * onNewIntent, goes to IWXAPI.handleIntent, which calls back onReq or onResp. For pay responses it
 * completes the "wx" deposit through PayManager or shows a cancel toast, then closes itself.
 */
package com.common.lib.pay.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.util.common.Logger;
import com.android.library.ui.toast.Toaster;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.misavan.mine_lib.purse.recharge.gateway.PayManager;
import app.module.lib.pay.config.WxConfig;

public class WXPayBaseEntryActivity extends BaseActivity implements IWXAPIEventHandler {

  private IWXAPI wxApi;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId);

    wxApi.handleIntent(getIntent(), this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Stores the new intent so that getIntent() returns it instead of the one that started the
    // activity.
    super.setIntent(intent);
    wxApi.handleIntent(intent, this);
  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp resp) {
    Logger.info("MicroMsg.SDKSample.WXPayBaseEntryActivity", "onPayFinish, errCode = " + resp.errCode);

    if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      switch (resp.errCode) {
        // Code -1 is handled the same as ERR_OK; any code not listed skips the switch and goes
        // straight to finish().
        case BaseResp.ErrCode.ERR_OK:
        case -1:
          PayManager.getInstance().createHandler(this, "wx").finishDeposit();
          break;
        case -2:
          Toaster.showToast(this, "您已取消支付"); // 支付取消
          break;
      }
      // Only pay responses finish the activity; other response types leave it open.
      finish();
    }
  }
}
