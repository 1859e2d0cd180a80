/*
 * Runs FullScreenImageGalleryActivity2 under Robolectric with native graphics, on PNG files
 * written into the app's files directory. picture creates each file, photo turns its path into a
 * Photo through a Parcel, and open puts the list and the start index into the launch Intent. The
 * first test opens on the second of two photos, saves it and waits for the success toast. The
 * second expects an empty list to finish the screen.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.util.download.DownloadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The full-screen image browser: "i / n" for the page shown, and saving the picture to the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenImageGalleryActivity2Test {

    /**
     * Writes an 8×8 ARGB bitmap as a PNG under the given name and returns the absolute path, so
     * the gallery gets a file it can decode.
     */
    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** A photo as a caller hands it in: its picture, full-size and original urls (the fields only a Parcel fills). */
    private static Photo photo(int id, String path) {
        // The writes must follow the order in which Photo.CREATOR reads: id, path, a zero byte,
        // path, a zero byte, path, path. One value out of place shifts every field after it.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(id);
        parcel.writeString(path);
        parcel.writeByte((byte) 0);
        parcel.writeString(path);
        parcel.writeByte((byte) 0);
        parcel.writeString(path);
        parcel.writeString(path);
        // Rewinds, so createFromParcel starts reading at the id.
        parcel.setDataPosition(0);
        Photo photo = Photo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return photo;
    }

    private static Intent open(ArrayList<Photo> photos, int position) {
        return new Intent(RuntimeEnvironment.getApplication(), FullScreenImageGalleryActivity2.class)
                .putParcelableArrayListExtra("images", photos).putExtra("position", position);
    }

    @Test
    public void theSecondPictureIsShownAndSavedToThePhone() throws Exception {
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo(1, picture("a.png")));
        photos.add(photo(2, picture("b.png")));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FullScreenImageGalleryActivity2 gallery = Robolectric.buildActivity(FullScreenImageGalleryActivity2.class, open(photos, 1)).setup().get();
        // Position is zero-based, so position 1 with two photos opens the second one, and the
        // counter reads "2 / 2".
        assertEquals("2 / 2", ((TextView) gallery.findViewById(R.id.numTitleTv)).getText().toString());

        // Measures and lays out the pager's recycler by hand so its page views exist before save
        // is clicked.
        gallery.findViewById(R.id.recyclerView).measure(720, 1280);
        gallery.findViewById(R.id.recyclerView).layout(0, 0, 720, 1280);
        gallery.findViewById(R.id.saveBtn).performClick();
        // The save finishes later, so the loop idles the main looper every 20 ms until the success
        // toast is the latest toast or 15 seconds pass. After a timeout, the assertion below
        // fails.
        long end = System.currentTimeMillis() + 15000;
        while (!"保存图片成功".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
        // The cache is checked for the second photo's url, the one on screen.
        assertTrue(DownloadUtils.isCached(gallery, photos.get(1).getUrl()));
    }

    @Test
    public void withoutPicturesTheBrowserCloses() {
        FullScreenImageGalleryActivity2 gallery = Robolectric.buildActivity(FullScreenImageGalleryActivity2.class, open(new ArrayList<Photo>(), 0)).setup().get();
        assertTrue(gallery.isFinishing());
    }
}
