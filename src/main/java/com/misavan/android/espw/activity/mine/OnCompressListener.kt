package com.misavan.android.espw.activity.mine

import com.galvirex.imagegallery.library.entity.Photo
import lib.image.compress.CompressListener
import java.io.File

/**
 * Hands ReportActivity the compressed images of one run as photos, or null when compression failed.
 */
fun interface OnCompressListener : CompressListener {
    fun onCompressed(photos: List<Photo>?)

    override fun onStart() {}

    override fun onSuccess(file: File) {}

    override fun onSuccess(paths: List<String>) = onCompressed(paths.mapIndexed { i, path -> Photo(i, path) })

    override fun onError(e: Throwable) = onCompressed(null)
}
