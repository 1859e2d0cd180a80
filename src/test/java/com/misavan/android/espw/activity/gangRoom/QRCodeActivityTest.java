/*
 * Uploads a small PNG to the local backend and opens QRCodeActivity with the path it returns.
 * upload passes one photo to ImageUploader and puts the listener's answer in a one-slot array,
 * which the test reads once the slot is filled. The test first checks that uploading a file that
 * does not exist comes back as a failure. It then waits until the screen enables its save button
 * and checks that pressing it requests WRITE_EXTERNAL_STORAGE, because the permission was never
 * granted.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import com.android.library.View.Activity.LoginRedirectTest;
import com.galvirex.imagegallery.library.entity.Photo;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.mine.ACPUploadResponse;
import com.misavan.android.espw.activity.mine.OnUploadListener;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.http.upload.ImageUploader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import standin.backend.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A group's QR code: the picture at the given url is shown and can then be saved; without the
 * storage permission, saving asks for it first. Uploading a picture that is gone fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class QRCodeActivityTest {

    @BeforeClass
    public static void startBackend() {
        // Starts the backend once for the whole class on the default port; logIn and upload both
        // talk to it.
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** Uploads the picture; answers its server path, or "failed: " and the failure's message. */
    private static String upload(File picture) throws InterruptedException {
        // A one-element array because the anonymous listener can only capture effectively final
        // locals; null in the slot means neither callback has arrived yet.
        String[] answer = new String[1];
        // The single Photo carries id 1 and the file's absolute path; the second argument is
        // passed as null.
        ImageUploader.upload(Collections.singletonList(new Photo(1, picture.getAbsolutePath())), null,
                ServiceApi.IMAGE_TEMP_UPLOAD, new OnUploadListener() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        // The "failed: " prefix lets the caller tell a failure from a server path,
                        // e.g. "failed: network" for the missing file below.
                        answer[0] = "failed: " + throwable.getMessage();
                    }

                    @Override
                    public void onSuccess(ACPUploadResponse payloads) {
                        // Only the first path is read, which matches the single photo that was
                        // sent.
                        answer[0] = payloads.getPaths().get(0);
                    }
                });
        // Blocks until one of the two callbacks has written the slot; the returned value is never
        // null after this.
        SettingActivityTest.waitFor(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void theCodeShowsAndSavingAsksForStorage() throws Exception {
        SettingActivityTest.logIn();
        // The file lives in the application's cache directory, whose parent folder is reused below
        // for the missing file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 20x20 ARGB bitmap written as PNG at quality 100, so the upload sends a real,
            // decodable image.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String url = upload(picture);
        // a picture gone before it is sent fails the upload
        assertEquals("failed: network", upload(new File(picture.getParent(), "gone.png")));

        // The server path from the upload becomes the screen's "url" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class).putExtra("url", url);
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        // An enabled save button is the sign that the picture at the url has been shown.
        SettingActivityTest.waitFor(() -> activity.findViewById(R.id.btn_qr_code_save).isEnabled());
        assertTrue(activity.findViewById(R.id.btn_qr_code_save).isEnabled());

        activity.findViewById(R.id.btn_qr_code_save).performClick();
        // Storage was not granted in this test, so the click ends in a permission request instead
        // of a save; the shadow exposes the exact array that was requested.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
