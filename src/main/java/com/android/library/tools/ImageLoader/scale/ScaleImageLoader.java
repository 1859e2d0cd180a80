/*
 * Shows a local file in a SubsamplingScaleImageView by passing the file's file URI as the image
 * source. loadFile and setImage are other names for load.
 */
package com.android.library.tools.ImageLoader.scale;

import android.net.Uri;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Shows a local image file in a zoomable SubsamplingScaleImageView.
 */
public class ScaleImageLoader {

    public static void load(SubsamplingScaleImageView view, File file) {
        view.setImage(ImageSource.uri(Uri.fromFile(file)));
    }

    public static void loadFile(SubsamplingScaleImageView view, File file) {
        load(view, file);
    }

    public static void setImage(SubsamplingScaleImageView view, File file) {
        load(view, file);
    }
}
