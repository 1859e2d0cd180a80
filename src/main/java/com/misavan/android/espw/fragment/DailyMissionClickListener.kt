/*
 * Singleton click handler: any click opens the "/app/daily_mission" route through ARouter, and the
 * clicked view is ignored.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object DailyMissionClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        ARouter.getInstance().build("/app/daily_mission").navigation()
    }
}
