package com.android.library.tools.ImageLoader.base;

/**
 * Result of a load handed to code instead of a view. A failure arrives in onFailure, which passes
 * it on to onError unless overridden.
 */
public interface ImageLoadCallback<T> {
    void onSuccess(T result);

    default void onError(Exception e) {
    }

    default void onFailure(Exception e) {
        onError(e);
    }
}
