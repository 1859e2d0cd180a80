/*
 * Download callback used when saving an image from the full-screen gallery. On success it
 * publishes the downloaded file to the device's image library, shows a success toast, hides the
 * page's progress bar and loads the file into the page's zoomable image view. On failure it only
 * shows a toast. Start, progress and finish fall through to the empty adapter methods.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.content.Context;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.android.library.tools.ImageLoader.scale.ScaleImageLoader;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.util.download.DownloadCallbackAdapter;

import java.io.File;
import java.io.FileNotFoundException;

class SaveImageCallback2 extends DownloadCallbackAdapter {
    final FullScreenImageGalleryActivity2 activity;
    final Context context;
    final View view;

    SaveImageCallback2(FullScreenImageGalleryActivity2 activity, Context context, View view) {
        this.activity = activity;
        this.context = context;
        this.view=view;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String filePath) {
        try {
            File currentImageFile = new File(filePath);

            // insertImage copies the file into MediaStore under its file name; if it throws
            // FileNotFoundException, the toast and view updates below are skipped.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    currentImageFile.getAbsolutePath(), currentImageFile.getName(), null);

            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
            view.findViewById(R.id.progressBar).setVisibility(View.GONE);
            ScaleImageLoader.load((SubsamplingScaleImageView) view.findViewById(R.id.iv), currentImageFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
