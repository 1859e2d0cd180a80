package com.misavan.android.espw.activity.mine

import kotlinx.android.synthetic.main.activity_my_order_list.*
import java.util.TimerTask

/**
 * Timer callbacks run on the Timer's own thread, so the list's countdowns move on the UI thread.
 */
class CountdownTimerTask(private val activity: MyOrderListActivity) : TimerTask() {

    override fun run() {
        activity.runOnUiThread { activity.rv_my_order_list.refresh() }
    }
}
