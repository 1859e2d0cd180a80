package com.android.library.request;

public interface ResultCallbackWithCode<T> extends RequestListener2<T> {
  void onFinish(boolean pending, int failCode);
}
