/*
 * Files player reports through ReportActivity. open() logs in a new account and routes to
 * /app/report with userId 4242 and cardId 7, then builds the screen from the captured intent.
 * Pictures enter as an EventBus post of a Photo list. The first test reads the filed complaint
 * back from AppServices. The second checks that a report is refused without a picture, and that
 * the image list shows the add tile again after a delete.
 */
package com.misavan.android.espw.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.library.View.Activity.LoginRedirectTest;
import android.support.v7.widget.RecyclerView;
import com.galvirex.imagegallery.library.entity.Photo;
import com.misavan.common_business_lib.adapter.LocalImageAdapter;
import com.misavan.common_business_lib.model.LocalImageModel;
import com.misavan.android.espw.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.backend.AppServices;
import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reporting a player: opened through its route for a player and card, the user picks the kind
 * of report and a picture; the picture is compressed and uploaded and the report is filed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class ReportActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * Logs in first, because the report screen sends its upload and complaint as that user.
     */
    private static ReportActivity open() throws Exception {
        SettingActivityTest.logIn();
        // Under Robolectric, ARouter's navigation only records the start intent. The screen is
        // then built from that intent, so the route's userId and cardId extras reach it.
        ARouter.getInstance().build("/app/report").withString("userId", "4242").withString("cardId", "7").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @Test
    public void theReportIsFiledWithThePicture() throws Exception {
        ReportActivity activity = open();
        // Picks the high level; the complaint below is expected to carry level 1.
        activity.findViewById(R.id.rb_level_high).performClick();
        File picture = new File(activity.getCacheDir(), "evidence.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 40 by 40 JPEG into the cache directory, so the screen's compression
            // step has a decodable file to work on.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // what the picture picker posts
        EventBus.getDefault().post(Collections.singletonList(new Photo(1, picture.getAbsolutePath())));

        // Earlier tests may have filed complaints. Taking the size first makes get(before) read
        // exactly the one this click adds.
        int before = AppServices.complaints().size();
        activity.findViewById(R.id.tv_report_commit).performClick();
        SettingActivityTest.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        Map<String, Object> complaint = AppServices.complaints().get(before);
        assertEquals("4242", complaint.get("complainedUserId"));
        assertEquals("7", complaint.get("profilesId"));
        assertEquals(1, complaint.get("level"));
        // The image URL must contain the "/files/" path the backend gives an uploaded picture,
        // which shows the upload ran before the complaint.
        assertTrue(((String) complaint.get("imageUrls")).contains("/files/"));
    }

    @Test
    public void aReportNeedsAPicture() throws Exception {
        ReportActivity activity = open();
        // With no picture picked, the commit only shows a toast and the screen stays open.
        activity.findViewById(R.id.tv_report_commit).performClick();
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // three pictures fill the list; deleting one brings the add tile back
        EventBus.getDefault().post(Arrays.asList(new Photo(1, "a.jpg"), new Photo(2, "b.jpg"), new Photo(3, "c.jpg")));
        RecyclerView list = activity.findViewById(R.id.rv_image_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Deletes the first of the three pictures.
        list.getChildAt(0).findViewById(R.id.iv_del_btn).performClick();
        List<LocalImageModel> images = ((LocalImageAdapter) list.getAdapter()).getData();
        // After the delete the adapter still holds three entries: the two remaining pictures plus
        // an add tile at the end, whose type is 2.
        assertEquals(3, images.size());
        assertEquals(2, images.get(2).getType());
    }
}
