/*
 * When Glide delivers a drawable, it takes a path from the role view's getFilePath, records it as
 * signKey and saves the drawable there as a JPEG; load failures only go back to Glide.
 */
package com.common.lib.login.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Drawable> {
    private final CommonCreateRoleView roleView;

    ImageLoadListener(CommonCreateRoleView roleView) {
        this.roleView = roleView;

    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its own failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        roleView.signKey = roleView.getFilePath();
        roleView.saveDrawableToFile(resource, roleView.signKey, Bitmap.CompressFormat.JPEG);
        // Returning false also lets Glide place the drawable into its target as usual.
        return false;
    }
}
