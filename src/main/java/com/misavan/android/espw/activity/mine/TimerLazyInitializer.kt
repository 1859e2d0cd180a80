/*
 * A singleton function object that creates a new java.util.Timer on each invoke, so it can serve
 * as a lazy initializer.
 */
package com.misavan.android.espw.activity.mine

import java.util.Timer

object TimerLazyInitializer: () -> Timer {

    override fun invoke(): Timer {
        return Timer()
    }
}
