/*
 * Saves the crop from EditPhotoActivity's crop view in one of two ways, then finishes the
 * activity.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.library.utils.bitmap.BitmapUtils;
import com.galvirex.imagegallery.library.model.BitmapHolder;
import com.galvirex.imagegallery.library.util.CropOptions;

import java.io.File;

class CropSaveClickListener implements View.OnClickListener {

    final EditPhotoActivity activity;
    final CropOptions options;

    CropSaveClickListener(EditPhotoActivity activity, CropOptions options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(View view) {
        // With crop options, the cropped bitmap is written to a cache file and its path is
        // returned in the activity result under RET_CACHE_FILE_PATH. Without options, the bitmap
        // itself is posted on EventBus inside a BitmapHolder.
        if (options != null) {
            // The fixed name means each save overwrites the previous crop_cache.jpg in the
            // external cache directory.
            File tempFile = new File(activity.getExternalCacheDir(), "crop_cache.jpg");
            BitmapUtils.saveToFile(activity.cropImageView.getCroppedBitmap(), tempFile);
            Intent intent = new Intent();
            intent.putExtra("RET_CACHE_FILE_PATH", tempFile.getAbsolutePath());
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new BitmapHolder(activity.cropImageView.getCroppedBitmap()));
        }
        activity.finish();
    }
}
