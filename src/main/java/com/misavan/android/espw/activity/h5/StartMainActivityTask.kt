/*
 * A Runnable that opens MainActivity with the index extra set to 0 and then finishes the mission
 * activity, so that back navigation does not return to it.
 */
package com.misavan.android.espw.activity.h5

import android.content.Intent
import com.misavan.android.espw.activity.MainActivity

class StartMainActivityTask (private val activity:DailyMissionBridge):Runnable{
    override fun run() {
        activity.activity.startActivity(Intent(activity.activity,MainActivity::class.java).apply { putExtra("index", 0) })
        activity.activity.finish()
    }
}
