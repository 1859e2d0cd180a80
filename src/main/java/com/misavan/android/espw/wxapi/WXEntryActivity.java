/*
 * Receives WeChat Open SDK callbacks for login and sharing and turns them into app feedback.
 * onCreate creates the SDK handle and registers it with the WX_APP_ID value read from manifest
 * metadata. That first intent, and any later one delivered through onNewIntent, is handed to the
 * SDK, which calls back onReq or onResp on this activity. onResp dispatches by command type: a
 * successful auth posts the authorization code to the loginCodeAction channel of LiveDataBus,
 * other outcomes show toasts, and the activity finishes after every response.
 */
package com.misavan.android.espw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.lib_livedatabus.LiveDataBus;
import com.android.library.ui.toast.Toaster;
import com.android.library.util.common.Logger;
import com.android.library.util.common.ScreenUtils;
import com.misavan.common_business_lib.wechat.WechatKeys;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录和分享回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Assigned only in onCreate, and handleIntent uses it, so onCreate must set it before its own
     * handleIntent call.
     */
    private IWXAPI api;

    private void handleIntent(Intent intent) {
        // Keeps getIntent() in step with the delivery being handled, including intents that arrive
        // through onNewIntent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("WXEntryActivity", "onCreate");
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(ScreenUtils.getMetaDataString(this, "WX_APP_ID"));
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("WXEntryActivity", "onNewIntent");
        handleIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.log("WXEntryActivity", "baseResp type=" + baseResp.getType() + " code=" + baseResp.errCode + "  errStr" + baseResp.errStr);
        // Only auth and share responses are reported; any other type goes straight to finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            showLoginResult(baseResp);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            showShareResult(baseResp);
        }
        // Runs after every response, whatever its type or error code.
        finish();
    }

    private void showShareResult(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            Toaster.showMessage("分享成功");

        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            Toaster.showMessage("分享取消");
        } else {
            Toaster.showMessage("分享失败");
        }
    }

    private void showLoginResult(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (baseResp instanceof SendAuth.Resp) {
                // Subscribers to loginCodeAction receive the authorization code; the type check
                // means a response of another class posts nothing.
                LiveDataBus.get().with(WechatKeys.loginCodeAction, String.class).postValue(((SendAuth.Resp) baseResp).code);
            }

        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            if (baseResp instanceof SendAuth.Resp) {
                // Cancel and denial show the same failure toast; any other error code shows
                // nothing for login.
                Toaster.showMessage("登录失败");
            }
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            if (baseResp instanceof SendAuth.Resp) {
                Toaster.showMessage("登录失败");
            }
        }
    }
}
