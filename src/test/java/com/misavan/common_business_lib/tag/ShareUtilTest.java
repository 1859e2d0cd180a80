package com.misavan.common_business_lib.tag;

import android.app.Activity;

import com.android.library.request.RequestPipelineTest;
import com.misavan.common_business_lib.DrawableIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Sharing a board to WeChat: on a phone without WeChat the user is told so and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class ShareUtilTest {

    @Test
    public void withoutWeChatTheShareStopsWithANotice() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ShareUtil.shareWebpageWithResource(activity, "来开黑", "房间 88", "http://127.0.0.1:18080/share", DrawableIds.bg_default_logo);
        assertEquals("手机未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
