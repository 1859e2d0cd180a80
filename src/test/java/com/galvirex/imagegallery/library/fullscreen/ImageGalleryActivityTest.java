/*
 * Runs the photo picker against Pictures, a provider registered under the MediaStore authority, so
 * the picker's picture query gets two fixed rows. The test first polls until both photos load and
 * checks that finishing with nothing chosen only shows a toast. It then picks the Screenshots
 * album from the popup and selects its one picture. Finally it launches the preview from the
 * Intent the picker recorded and confirms there. The chosen path has to come back in the picker's
 * result Intent, read by getSelectedPhotos.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.library.request.RequestPipelineTest;
import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.entity.Photo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo picker: the device's pictures by album, a choice previewed and confirmed, handed back
 * as the screen's result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class ImageGalleryActivityTest {

    /** The device's picture index: two pictures in two folders, newest first. */
    public static class Pictures extends ContentProvider {
        /**
         * Returning true reports the provider as created.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The caller's projection supplies the column names. Selection, arguments and sort
            // order are ignored, so the rows always come back in this order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Each row holds an id, a path and a folder name. MatrixCursor.addRow throws unless
            // the projection has exactly three columns, and the values match the columns only if
            // the projection lists them in this order.
            cursor.addRow(new Object[]{2, "/sdcard/DCIM/Camera/b.jpg", "Camera"});
            cursor.addRow(new Object[]{1, "/sdcard/Pictures/Screenshots/a.png", "Screenshots"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The picker only reads, so type lookup, insert, delete and update return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * An exact 720×1280 measure followed by a layout makes the RecyclerView create its child
     * views, so getChildCount counts the items it has bound.
     */
    private static void laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    @Test
    public void aPictureOfAnAlbumIsChosenPreviewedAndHandedBack() throws Exception {
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageGalleryActivity gallery = Robolectric.setupActivity(ImageGalleryActivity.class);
        long end = System.currentTimeMillis() + 10000;
        // The photos arrive later, so the loop idles the main looper every 20 ms until two are
        // loaded or 10 seconds pass.
        while (gallery.photos.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, gallery.photos.size());

        // nothing chosen yet: "完成" only says so
        gallery.findViewById(R.id.finishTv).performClick();
        assertEquals("当前没有选择的图片", ShadowToast.getTextOfLatestToast());

        // the Screenshots album holds one picture
        ListView albums = (ListView) gallery.albumPopup.window.getContentView();
        // The album popup is a ListView inside the picker's popup window. The item at position 2
        // is the one the next assertion expects to be titled Screenshots.
        albums.performItemClick(null, 2, 2);
        assertEquals("Screenshots", ((TextView) gallery.findViewById(R.id.directoryTv)).getText().toString());
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        laidOut(grid);
        assertEquals(2, grid.getChildCount()); // the camera, then the picture
        // Child 1 is the picture, because child 0 is the camera tile. After the selection the
        // finish label shows 1 out of 9.
        grid.getChildAt(1).performClick();
        assertEquals("完成(1/9)", ((TextView) gallery.findViewById(R.id.finishTv)).getText().toString());

        gallery.findViewById(R.id.finishTv).performClick();
        // Robolectric records the started preview instead of running it. The test builds
        // FullScreenImageGalleryActivity from that exact Intent.
        Intent preview = shadowOf(gallery).getNextStartedActivity();
        FullScreenImageGalleryActivity confirm = Robolectric.buildActivity(FullScreenImageGalleryActivity.class, preview).setup().get();
        assertEquals("1 / 1", ((TextView) confirm.findViewById(R.id.numTitleTv)).getText().toString());
        // Confirming in the preview is what finishes the picker. The result is then read from the
        // picker's shadow.
        confirm.findViewById(R.id.finishBtn).performClick();

        assertTrue(gallery.isFinishing());
        ArrayList<Photo> chosen = ImageGalleryActivity.getSelectedPhotos(shadowOf(gallery).getResultIntent());
        assertEquals("/sdcard/Pictures/Screenshots/a.png", chosen.get(0).getUrl());
    }
}
