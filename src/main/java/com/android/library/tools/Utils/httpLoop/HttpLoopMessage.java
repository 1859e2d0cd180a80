package com.android.library.tools.Utils.httpLoop;

/**
 * Posted (sticky) on EventBus by LoopService with each reply of a looped request: the parsed bean.
 */
public class HttpLoopMessage {
    private final Object data;

    public HttpLoopMessage(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
