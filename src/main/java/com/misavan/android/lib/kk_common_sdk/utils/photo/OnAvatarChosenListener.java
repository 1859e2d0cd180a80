package com.misavan.android.lib.kk_common_sdk.utils.photo;

/**
 * Receives the local path of the picture chosen as avatar (null when the pick was cancelled).
 */
public interface OnAvatarChosenListener {

    void onAvatarChosen(String path);
}
