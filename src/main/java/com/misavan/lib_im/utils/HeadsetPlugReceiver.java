package com.misavan.lib_im.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives wired headset plugs and Bluetooth headset connection changes and tells the one
 * registered listener, which recomputes the audio route.
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    /** A headset change: plugged or not, type 0 Bluetooth, 1 wired. */
    public interface Callback {
        void onHeadsetStateChanged(boolean plugged, int type);
    }

    public interface OnStateChangeListener {
        void onStateChanged();
    }

    private static OnStateChangeListener listener;

    public static void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        listener = stateChangeListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onStateChanged();
        }
    }
}
