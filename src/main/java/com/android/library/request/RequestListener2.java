package com.android.library.request;

public interface RequestListener2<T> extends ResultCallback<T> {

  void onStartRequest();

  void onFinishRequest(boolean pending);
}
