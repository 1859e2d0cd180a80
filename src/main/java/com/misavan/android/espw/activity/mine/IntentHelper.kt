package com.misavan.android.espw.activity.mine

import android.app.Activity
import com.galvirex.imagegallery.library.fullscreen.ImageGalleryActivity

/**
 * Opens the device's picture picker; the chosen pictures arrive on the EventBus as a List of
 * photoClass.
 */
object IntentHelper {

    const val REQUEST_SELECT_PHOTO = 1001

    @JvmStatic
    fun startSelectPhotoNative(activity: Activity, photoClass: Class<*>, maxCount: Int, crop: Boolean) {
        ImageGalleryActivity.start(activity, REQUEST_SELECT_PHOTO)
    }
}
