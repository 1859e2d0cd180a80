/*
 * Repeats requests on the main thread for as long as a start event holds. Each HttpLoopEvent is
 * keyed by the request's interface name, and any earlier loop under that key is removed first. A
 * start event then schedules a runnable that sends the request and reposts itself after the
 * interval. Successful replies go out as sticky HttpLoopMessages, and failures are dropped.
 * Destroying the service unregisters it and removes every pending loop.
 */
package com.android.library.tools.Utils.httpLoop;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the requests of HttpLoopEvents again and again, one loop per service, and posts each
 * successful reply as a sticky HttpLoopMessage.
 */
public class LoopService extends Service {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps interface name to pending runnable, so a stop or a new start for the same name can find
     * and remove it.
     */
    private final Map<String, Runnable> loops = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        for (Runnable loop : loops.values()) handler.removeCallbacks(loop);
        loops.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoopEvent(final HttpLoopEvent event) {
        final String key = event.request.getInterfaceName();
        // Removing before the action check means both stop and start end the running loop, so a
        // second start replaces the first instead of adding another.
        Runnable old = loops.remove(key);
        if (old != null) handler.removeCallbacks(old);
        if (event.action != HttpLoopEvent.ACTION_START) return;
        final RequestHelper helper = new RequestHelper(new ResultCallback<Object>() {
            @Override
            public void onSuccess(LiveRoom request, Object result) {
                // Sticky, so a subscriber that registers later still gets the latest reply. Each
                // new message replaces the previous sticky message of this type.
                EventBus.getDefault().postSticky(new HttpLoopMessage(result));
            }

            @Override
            public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) {
            }
        });
        Runnable loop = new Runnable() {
            @Override
            public void run() {
                helper.execute(event.request);
                // The interval counts from when this send starts, not from its reply: with
                // interval 3000, a send goes out about every 3 s.
                handler.postDelayed(this, event.interval);
            }
        };
        loops.put(key, loop);
        // The first send runs on the next pass of the main looper, without waiting one interval.
        handler.post(loop);
    }
}
