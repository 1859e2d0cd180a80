/*
 * Starts a WeChat authorization request with the userinfo scope when the WeChat package is
 * installed, using the app id read from the WX_APP_ID meta-data; otherwise it shows a toast.
 */
package com.misavan.common_business_lib.wechat;

import android.content.Context;

import com.android.library.util.common.ScreenUtils;
import com.android.library.ui.toast.Toaster;
import com.misavan.common_business_lib.tag.PackageUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatLogin {

    public static void login(Context context) {
        // The package check on com.tencent.mm keeps the request from being sent when WeChat is
        // absent.
        if(PackageUtils.isAppInstalled(context, "com.tencent.mm")) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, ScreenUtils.getMetaData(context, "WX_APP_ID"), false);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "kkespw-android";
            iwxapi.sendReq(req);
        } else {
            Toaster.showMessage("您未安装微信");
        }
    }

}
