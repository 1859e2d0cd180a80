/*
 * Sends a LiveRoom request with a result callback and cancels requests by tag.
 */
package com.android.library.core.request.http;

import com.android.library.net.request.base.LiveRoom;

/**
 * Http处理器的接口
 */
public interface HttpProcessor {

    void execute(LiveRoom liveRoom, ResultCallback callback, String tag);

    void cancelByTag(String tag);

}
