/*
 * A Runnable that, when run, finishes the activity held by the given DailyMissionBridge.
 */
package com.misavan.android.espw.activity.h5

class FinishActivityTask (private val activity:DailyMissionBridge):Runnable {
    override fun run() {
        activity.activity.finish()
    }
}
