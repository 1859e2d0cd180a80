/*
 * Typed success callback plus a failure callback given the raw JSON and a rejected-service flag;
 * extends reflect Type.
 */
package com.android.library.request;

import com.android.library.net.request.base.LiveRoom;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResultCallback<T> extends Type {
  void onSuccess(LiveRoom request, T result) throws JSONException;

  void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) throws Exception;
}
