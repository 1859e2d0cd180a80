/*
 * Loads a file through ImageLoader into a callback and checks which callback method it reaches.
 * The test writes an 8 by 8 PNG into the cache dir and expects a bitmap from it. A file of another
 * name in the same directory does not exist and must end in onError. Result's await idles the main
 * looper until either callback has set done.
 */
package com.android.library.tools.ImageLoader.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.os.Looper;

import com.android.library.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

// Image loading handed to code: the bitmap of a found picture, a failure for a missing one (which
// reaches onError when only that is overridden, as the gallery's listener does).
@RunWith(RobolectricTestRunner.class)
@Config(application = ImageLoaderTest.App.class)
public class ImageLoaderTest {

    /**
     * An empty initComponents gives the base application start without the login and request setup
     * the pipeline tests add.
     */
    public static class App extends BaseApplication {
        @Override
        protected void initComponents() {
        }
    }

    static class Result implements ImageLoadCallback<Bitmap> {
        Bitmap bitmap;
        Exception error;
        /**
         * Set by both callbacks, so await can stop on either outcome.
         */
        boolean done;

        @Override
        public void onSuccess(Bitmap result) {
            bitmap = result;
            done = true;
        }

        @Override
        public void onError(Exception e) {
            error = e;
            done = true;
        }

        /**
         * Polls for up to 15 seconds without failing on timeout; the null checks after it catch a
         * load that never answered.
         */
        Result await() throws InterruptedException {
            long end = System.currentTimeMillis() + 15000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    @Test
    public void foundPictureComesAsBitmapAndMissingOneAsError() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Result found = new Result();
        ImageLoader.getInstance().load(png).into(found);
        assertNotNull(found.await().bitmap);
        assertNull(found.error);

        Result missing = new Result();
        ImageLoader.getInstance().load(new File(png.getParent(), "none.png")).into(missing);
        assertNotNull(missing.await().error);
        assertNull(missing.bitmap);
    }
}
