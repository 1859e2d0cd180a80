/*
 * Takes a LiveRoom before sending and returns a LiveRoom.
 */
package com.android.library.core.request.interceptor;

import com.android.library.net.request.base.LiveRoom;

public interface RequestInterceptor {


    public LiveRoom intercept(LiveRoom liveRoom);
}
