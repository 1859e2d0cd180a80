/*
 * Opens EditPhotoActivity twice on a freshly written 200 by 100 PNG with the default crop options:
 * once to leave by the back button, once to confirm. picture writes the file under external
 * storage, and crop builds the intent with the PATH and CROP_OPTIONS extras. The confirm run waits
 * until the crop view shows a bitmap, then takes the path from the result intent with
 * getResultPath and decodes the written file. NATIVE graphics mode makes Bitmap encoding and
 * decoding real, which the size check on that file needs.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;

import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.util.CropOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cropping a picked picture: "确认" writes the square cut of the picture and hands back its path;
 * going back hands back nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoActivityTest {

    private static String picture() throws Exception {
        // Each call writes the same file again, so both screens in the test get identical input.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/wide.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** What a caller hands the screen: the picture and the crop (a square). */
    private static Intent crop(String path) {
        return new Intent(RuntimeEnvironment.getApplication(), EditPhotoActivity.class)
                .putExtra("PATH", path).putExtra("CROP_OPTIONS", CropOptions.DEFAULT);
    }

    @Test
    public void confirmingHandsBackTheSquareCutAndGoingBackNothing() throws Exception {
        // the FileProvider keeps its roots for the process: both screens run in one test
        EditPhotoActivity back = Robolectric.buildActivity(EditPhotoActivity.class,
                crop(picture())).setup().get();
        // Back finishes the screen with no path in its result intent.
        back.findViewById(R.id.backIv).performClick();
        assertTrue(back.isFinishing());
        assertNull(EditPhotoActivity.getResultPath(shadowOf(back).getResultIntent()));

        EditPhotoActivity edit = Robolectric.buildActivity(EditPhotoActivity.class,
                crop(picture())).setup().get();
        long end = System.currentTimeMillis() + 15000;
        // The picture reaches the crop view later than setup, so the main looper is idled until a
        // BitmapDrawable is set or 15 seconds pass.
        while (!(edit.cropImageView.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        edit.findViewById(R.id.finishTv).performClick();
        ShadowActivity result = shadowOf(edit);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        Bitmap cut;
        try (FileInputStream in = new FileInputStream(EditPhotoActivity.getResultPath(result.getResultIntent()))) {
            cut = BitmapFactory.decodeStream(in);
        }
        // The 200 by 100 source is wider than tall, so equal sides show the saved file is the
        // square cut and not the whole picture.
        assertEquals(cut.getHeight(), cut.getWidth());
        assertTrue(edit.isFinishing());
    }
}
