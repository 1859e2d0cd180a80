/*
 * Global click throttle: a call within 1000 ms of the last accepted click is treated as a fast
 * click.
 */
package com.misavan.common_business_lib.tag;

/**
 * 限流
 */
public class ThrottleUtil {

    private static long lastClickTime;

    /**
     * 按钮的点击事件拦截器
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Rejected calls do not move lastClickTime. With an accepted click at 0, a call at 900
        // returns true, and a call at 1000 returns false and resets the time to 1000.
        if ((currentTime - lastClickTime < 1000)) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
