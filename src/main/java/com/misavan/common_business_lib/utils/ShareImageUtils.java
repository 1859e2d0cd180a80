package com.misavan.common_business_lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Images handed to share targets that take a local file path (QQ).
 */
public class ShareImageUtils {

    /** Sharing needs a living page to come back to. */
    public static boolean canShare(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    public static Bitmap getBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** Writes the image as a PNG into the app's cache and returns its path, or null if it fails. */
    public static String saveBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) return null;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "share_logo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
