/*
 * A callback that gets either the loaded result or the exception of a failed load.
 */
package com.android.library.tools.ImageLoader.base;

public interface LoadCallback<T> {
    void onLoaded(T result);

    void onFailed(Exception e);
}
