/*
 * A ResultCallback that is also told when a request starts and when it finishes.
 */
package com.android.library.request;

public interface RequestListener<T> extends ResultCallback<T> {

  void onStartRequest();

  void onFinishRequest(boolean pending);
}
