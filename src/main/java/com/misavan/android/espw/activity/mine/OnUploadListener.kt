package com.misavan.android.espw.activity.mine

/**
 * The end of an upload of pictures: the server's answer, or what failed.
 */
interface OnUploadListener {

    fun onFailure(throwable: Throwable?)

    fun onSuccess(payloads: ACPUploadResponse?)
}
