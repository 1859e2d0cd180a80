package com.misavan.lib_im.utils.log;

import android.util.Log;

/**
 * Writes LogUtils' debug and error lines to the Android log.
 */
public class LoggerImpl implements Logger {

    @Override
    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
