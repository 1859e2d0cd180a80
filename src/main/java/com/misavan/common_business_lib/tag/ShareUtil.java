/*
 * Shares content through the WeChat open SDK and the QQ SDK. Each WeChat path creates an API with
 * the app id from the WX_APP_ID manifest metadata and stops with a toast if WeChat is not
 * installed. It then builds a media message with a PNG thumbnail and sends it with a timestamped
 * transaction id. Both WeChat senders read the shared static scene, and only
 * shareWebpageWithResource sets it, to the chat-session scene. shareToQQ passes title, summary,
 * target URL and image URL in a Bundle to the Tencent instance, which reports through the given
 * listener.
 */
package com.misavan.common_business_lib.tag;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.android.library.util.common.ScreenUtils;
import com.android.library.ui.toast.Toaster;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;

/**
 * description ：分享到微信和QQ
 */
public class ShareUtil {

    /**
     * Static state shared by every WeChat send, so a value set for one share carries over to later
     * shares.
     */
    private static int scene = SendMessageToWX.Req.WXSceneSession;

    /**
     * 分享网页到微信好友，使用本地图片资源作为缩略图
     */
    public static void shareWebpageWithResource(Context context, String title, String description, String webPageUrl, int resId) {
        //读取本地图片
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // The thumbnail is a fixed 150x150 copy, and bitmapToBytes recycles it after encoding.
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        //设置分享场景
        scene = SendMessageToWX.Req.WXSceneSession;
        shareWebpageToWeChat(context, title, description, webPageUrl, scaleBitmap);
    }

    /**
     * 分享图片到微信
     */
    public static void shareImageToWeChat(Context context, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, ScreenUtils.getMetaData(context, "WX_APP_ID"), false);
        if (!checkWeChatInstalled(api)) {
            return;
        }
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;

        // The thumbnail is a 62x100 copy, which bitmapToBytes recycles once encoded.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 62, 100, true);
        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call.
        bitmap.recycle();
        msg.thumbData = bitmapToBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("kkbuluo");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 调起微信并且设置分享参数
     */
    private static void shareWebpageToWeChat(Context context, String title, String description, String webPageUrl, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, ScreenUtils.getMetaData(context, "WX_APP_ID"), false);
        if (!checkWeChatInstalled(api)) {
            return;
        }
        WXWebpageObject webPageObject = new WXWebpageObject();
        webPageObject.webpageUrl = webPageUrl;
        WXMediaMessage msg = new WXMediaMessage(webPageObject);
        msg.description = description;
        msg.title = title;

        //设置缩略图
        msg.thumbData = bitmapToBytes(bitmap, true);

        //构造分享请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = buildTransaction("kkbuluo");

        req.message = msg;
        req.scene = scene;

        api.sendReq(req);
    }

    /**
     * 分享到QQ好友
     */
    public static void shareToQQ(Activity activity, String title, String summary, String targetUrl, String imageUrl, IUiListener listener) {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageUrl", imageUrl);
        tencent.shareToQQ(activity, bundle, listener);
    }

    /*----------------------WeChat-------------------------*/

    private static String buildTransaction(final String type) {
        // The result is the type followed by the current milliseconds, e.g. "kkbuluo" plus the
        // epoch millis; a null type gives only the millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private static byte[] bitmapToBytes(Bitmap bitmap, boolean shouldRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

        // Recycling happens after compress has written every byte to the stream, so the array
        // built next is complete.
        if (shouldRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream does nothing, and the catch only handles the
            // exception declared by close.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static boolean checkWeChatInstalled(IWXAPI api) {
        // When WeChat is missing, the user is told by a toast and the caller returns without
        // sending.
        if (!api.isWXAppInstalled()) {
            Toaster.showOrUpdate("手机未安装微信");
          return false;
        }
        return true;
    }

}
