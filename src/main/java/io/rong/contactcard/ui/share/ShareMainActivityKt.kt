@file:JvmName("ShareMainActivityKt")

package io.rong.contactcard.ui.share

import android.support.annotation.IdRes

import com.chad.library.adapter.base.BaseViewHolder

import io.rong.imkit.widget.AsyncImageView

/**
 * The view at the given id must be an AsyncImageView; a null uri (a group whose info has not
 * come) leaves it empty. Returns the holder for chaining.
 */
fun BaseViewHolder.setImageByUri(@IdRes i: Int, uri: android.net.Uri?): BaseViewHolder = apply {

    getView<AsyncImageView>(i).setAvatar(uri)
}
