/*
 * Extends RequestListener with onFinish, receiving the pending flag and failure code.
 */
package com.android.library.request;

public interface ResultCallbackWithCode<T> extends RequestListener<T> {
  void onFinish(boolean pending, int failCode);
}
