/*
 * Static helpers that pass straight through to ImageGalleryActivity for starting the gallery,
 * building its intent and reading the chosen photos back from a result intent. BridgeFragment
 * launches the gallery for its host with request code 233, using the GalleryOptions it reads from
 * its arguments. It then routes the result to one of two listeners, chosen by options.cropEnabled.
 * With crop on, the single-photo listener receives the first photo. With crop off, the multi-photo
 * listener receives the whole list. The fragment must be created with arguments holding the
 * options under "OPTIONS", and a listener must be set before the result arrives, or the result is
 * dropped.
 */
package com.galvirex.imagegallery.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.fullscreen.ImageGalleryActivity;
import com.galvirex.imagegallery.library.util.GalleryOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 执行启动逻辑，请跳转到{@link ImageGalleryActivity}
 */
public class ImagePickerManager {
    /**
     * 方便调用的入口
     * @param activity
     * @param requestCode
     */
    public static void startGallery(Activity activity, int requestCode) {
        ImageGalleryActivity.start(activity, requestCode);
    }

    /**
     * 方便调用的入口
     * @param options
     */
    public static Intent createIntent(GalleryOptions options) {
        return ImageGalleryActivity.createIntent(options);
    }

    /**
     * 方便调用的入口
     * @param data
     * @return
     */
    public static ArrayList<Photo> getSelectedPhotos(Intent data) {
        return ImageGalleryActivity.getSelectedPhotos(data);
    }

    public static class BridgeFragment extends Fragment {
        private GalleryOptions options;

        private PhotoSelectListener singleListener;

        private PhotosSelectListener multiListener;

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            Bundle args = getArguments();
            // The options are read here, before the launch below, because launchGallery builds its
            // intent from them.
            options = (GalleryOptions) args.getParcelable("OPTIONS");
            // A non-null state means the fragment was recreated while the gallery was already
            // open, so it must not be launched a second time.
            if (savedInstanceState == null) {
                launchGallery();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Cancelled results and other request codes are ignored.
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case 233:
                        List<Photo> selectPhotos = ImagePickerManager.getSelectedPhotos(data);
                        // Only the listener that matches the crop flag is used, so setting the
                        // other one has no effect. An empty list, or a null first entry, reaches
                        // no listener.
                        if (singleListener != null && options.cropEnabled) {
                            if (selectPhotos.size() > 0 && selectPhotos.get(0) != null) {
                                singleListener.onPhotoSelected(selectPhotos.get(0));
                            }
                        } else if (multiListener != null && !options.cropEnabled) {
                            multiListener.onPhotosSelected(selectPhotos);
                        }
                        break;
                }
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // The dummy entry keeps the saved bundle from being empty, so a recreated fragment
            // gets a non-null savedInstanceState and skips the relaunch.
            outState.putString("SAVE_PLACEHOLDER", "SAVE_PLACEHOLDER");
        }

        void launchGallery() {
            startActivityForResult(createIntent(options), 233);
        }

        public void setPhotoSelectListener(PhotoSelectListener singleListener) {
            this.singleListener = singleListener;
        }

        public void setPhotosSelectListener(PhotosSelectListener multiListener) {
            this.multiListener = multiListener;
        }
    }

    public interface PhotoSelectListener {
        void onPhotoSelected(Photo photo);
    }

    public interface PhotosSelectListener {
        void onPhotosSelected(List<Photo> photos);
    }
}
