/*
 * Binds each Photo to a full-screen page for FullScreenImageGalleryActivity2. convert picks a
 * source for each page in order: a cached small image, then a cached original, otherwise it starts
 * a download whose FullImageLoader callback finishes the page. loadedStates records for each
 * position whether an image is shown. The activity's save button is enabled from it here and
 * through isLoaded in SnapPageHelper.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.support.v4.view.ViewCompat;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.library.tools.ImageLoader.scale.ScaleImageLoader;
import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.util.download.DownloadUtils;
import com.galvirex.imagegallery.library.util.download.OkHttpProgressHelper;

import java.io.File;
import java.util.List;

public class FullScreenImageGalleryAdapter2 extends com.chad.library.adapter.base.BaseQuickAdapter<Photo, com.chad.library.adapter.base.BaseViewHolder> {

    FullScreenImageGalleryActivity2 activity;
    /**
     * Filled with false for every initial position; positions added later are absent and read as
     * false.
     */
    SparseBooleanArray loadedStates = new SparseBooleanArray();

    // region Constructors

    public FullScreenImageGalleryAdapter2(FullScreenImageGalleryActivity2 activity,
                                          List<Photo> photos) {
        super(R.layout.fullscreen_image2, photos);
        this.activity = activity;
        for (int i = 0; i < photos.size(); i++) {
            loadedStates.put(i, false);
        }
        // Installs download progress reporting into the Glide instance, with a null listener.
        OkHttpProgressHelper.install(Glide.get(activity), null);
    }
    // endregion

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder baseViewHolder, final Photo photo) {
        // The layout position is the key into loadedStates and is compared with activity.position.
        final int position = baseViewHolder.getLayoutPosition();
        final SubsamplingScaleImageView imageView = (SubsamplingScaleImageView)baseViewHolder.getView(R.id.iv);
        ProgressBar progressBar = (ProgressBar)baseViewHolder.getView(R.id.progressBar);
        final TextView button = (TextView)baseViewHolder.getView(R.id.btn_original_image);
        ViewCompat.setTransitionName(imageView, photo.getOriginalUrl());
        imageView.setTag(R.id.imageView, position);
        // Visibility is reset first because a recycled holder keeps the previous page's state.
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        button.setVisibility(View.GONE);

        String imageUrl = photo.getFullImageUrl();
        String originalImageUrl = photo.getOriginalUrl();
        String smallImageUrl = photo.getUrl();

        // The cache check order decides the button: a cached small image hides the original-image
        // button, and a cached original shows it. A photo with only its original cached gets the
        // button.
        if (DownloadUtils.isCached(activity, smallImageUrl)) {
            ScaleImageLoader.loadFile(imageView, new File(DownloadUtils.getCachedPath(mContext, smallImageUrl)));
            progressBar.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
            loadedStates.put(position, true);
            // Only the page currently shown enables the save button here; other pages are checked
            // through isLoaded when they become current.
            if (position == activity.position) {
                activity.saveButton.setEnabled(true);
                setCurrentView(imageView);
            }
        } else if (DownloadUtils.isCached(activity, originalImageUrl)){
            ScaleImageLoader.loadFile(imageView, new File(DownloadUtils.getCachedPath(mContext, originalImageUrl)));
            progressBar.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
            loadedStates.put(position, true);
            if (position == activity.position) {
                activity.saveButton.setEnabled(true);
                setCurrentView(imageView);
            }
        } else {
            // Neither image is cached: the full image URL is downloaded, and FullImageLoader
            // receives the views and position it updates when the download finishes.
            DownloadUtils.download(imageUrl, activity,
                    new FullImageLoader(this, imageView, originalImageUrl, progressBar, button, position));
        }

        // Listeners are created again on each bind so they hold this page's views and position.
        imageView.setOnClickListener(new BackClickListener(this));
        button.setOnClickListener(new DownloadClickListener(this, progressBar, smallImageUrl,
                imageView, button, position));
    }

    public void setCurrentView(View view) {

    }

    /**
     * SparseBooleanArray.get returns false for an index it does not hold.
     */
    public boolean isLoaded(int index) {
        return loadedStates.get(index);
    }
}
