package com.misavan.android.lib.lib_mim_rong.rong.server.utils;

import android.util.Log;

/**
 * Debug log of the IM glue, written only while debug is on.
 */
public class NLog {

    private static boolean debug;

    public static void setDebug(boolean debug) {
        NLog.debug = debug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
