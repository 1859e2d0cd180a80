/*
 * A Runnable that calls tickCountdowns on the activity of its OrderRefreshTimerTask.
 */
package com.misavan.android.espw.activity.mine

class RefreshOrderTask(private val task:OrderRefreshTimerTask):Runnable {

    override fun run() {
        task.activity.tickCountdowns()
    }
}
