/*
 * Lets the mission page close the screen or move on to the main screen. toInvite and toStartGame
 * hand their work to the UI thread as Runnable tasks, while toClose calls finish directly.
 */
package com.misavan.android.espw.activity.h5

import android.webkit.JavascriptInterface

class DailyMissionBridge(val activity:DailyMissionActivity) {

    @JavascriptInterface
    fun toClose() {
        activity.finish()
    }

    @JavascriptInterface
    fun toInvite() {
        // Posts FinishActivityTask, which finishes the activity on the UI thread.
        activity.runOnUiThread(FinishActivityTask(this))
    }

    @JavascriptInterface
    fun toStartGame(){
        activity.runOnUiThread(StartMainActivityTask(this))
    }
}
