/*
 * A caller sets the listener, calls choosePhoto, and forwards its own onActivityResult here, where
 * the request code tells a camera result from an album one. The camera's answer carries no path,
 * so the target file is kept in cameraFile between the two calls. The album's content URI is
 * turned into a file path by querying MediaStore.
 */
package com.misavan.android.lib.kk_common_sdk.utils.photo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Takes a picture with the camera or picks one from the album, and hands its local path to the
 * listener; the activity passes its results on through onActivityResult.
 */
public class TakePhotoManager {

    private static final int REQUEST_CAMERA = 301;
    private static final int REQUEST_ALBUM = 302;

    private final Activity activity;
    private OnAvatarChosenListener listener;
    /**
     * Set by each camera launch and read back when its result arrives; a newer launch replaces it.
     */
    private File cameraFile;

    public TakePhotoManager(Activity activity) {
        this.activity = activity;
    }

    public void setOnAvatarChosenListener(OnAvatarChosenListener listener) {
        this.listener = listener;
    }

    /** true: the camera, into a file of the app's cache; false: the album. */
    public void choosePhoto(boolean camera) {
        if (camera) {
            // The name carries the current time in milliseconds, so each launch writes a new file
            // in the external cache directory.
            cameraFile = new File(activity.getExternalCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From Android N on, a file URI may not be passed to another app.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile) : Uri.fromFile(cameraFile);
            // The write permission on the URI lets the camera app store the picture there.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // With no listener, or for a request code this class did not start, the result is left to
        // the activity.
        if (listener == null || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return;
        }
        // Any result other than RESULT_OK, such as a cancel, reports null.
        if (resultCode != Activity.RESULT_OK) {
            listener.onAvatarChosen(null);
        } else if (requestCode == REQUEST_CAMERA) {
            listener.onAvatarChosen(cameraFile == null ? null : cameraFile.getAbsolutePath());
        } else {
            listener.onAvatarChosen(data == null ? null : pathOf(activity, data.getData()));
        }
    }

    private static String pathOf(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI already holds the path. Other URIs are looked up through the DATA column, and
        // the cursor is closed even if reading fails.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
