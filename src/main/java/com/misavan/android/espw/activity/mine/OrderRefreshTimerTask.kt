/*
 * A TimerTask that runs on a Timer thread. It posts each tick to the UI thread as a
 * RefreshOrderTask, which calls tickCountdowns.
 */
package com.misavan.android.espw.activity.mine

import java.util.TimerTask

class OrderRefreshTimerTask(val activity: MyOrderInfoActivity):TimerTask() {

    override fun run() {
        activity.runOnUiThread(RefreshOrderTask(this))
    }
}
