// Stand-in for RongCloud IMLib's io.rong.common.RLog (to android.util.Log).
package io.rong.common;

import android.util.Log;

public class RLog {
    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
