/*
 * Creates a new Timer, with its own background thread, on each call.
 */
package com.misavan.android.espw.fragment

import java.util.Timer

internal object TimerProvider : () -> Timer {
    override fun invoke(): Timer {
        return Timer()
    }
}
