package com.android.library.tools.Utils.httpLoop;

import com.android.library.net.request.base.LiveRoom;

/**
 * Posted on EventBus to LoopService: action 1 starts sending the request every interval ms, 2 stops it.
 */
public class HttpLoopEvent {
    public static final int ACTION_START = 1;
    public static final int ACTION_STOP = 2;

    public final LiveRoom request;
    public final int interval;
    public final int action;

    public HttpLoopEvent(LiveRoom request, int interval, int action) {
        this.request = request;
        this.interval = interval;
        this.action = action;
    }
}
