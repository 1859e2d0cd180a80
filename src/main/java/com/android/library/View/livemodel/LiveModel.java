/*
 * Plain mutable holder that pairs a LiveRoom with an extra JSON object and an enabled flag, all
 * public fields set by the constructor.
 */
package com.android.library.View.livemodel;

import com.android.library.net.request.base.LiveRoom;

import org.json.JSONObject;

public class LiveModel {
    public LiveRoom room;
    public JSONObject extra;
    public boolean enabled;

    public LiveModel(LiveRoom room, JSONObject extra, boolean enabled) {
        this.room = room;
        this.extra = extra;
        this.enabled = enabled;
    }
}
