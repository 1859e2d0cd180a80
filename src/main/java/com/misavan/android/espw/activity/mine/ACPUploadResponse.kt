package com.misavan.android.espw.activity.mine

/**
 * What an upload of pictures answers: whether all were stored, and the server paths they have.
 */
class ACPUploadResponse(val isSuccess: Boolean, val paths: List<String>)
