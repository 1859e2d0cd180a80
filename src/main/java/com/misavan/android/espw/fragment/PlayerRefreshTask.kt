/*
 * A timer task that posts a RefreshRoomTask to the UI thread, skipped when the fragment has no
 * activity.
 */
package com.misavan.android.espw.fragment

import java.util.TimerTask

class PlayerRefreshTask(val fragment: GangRoomPlayerFragment) : TimerTask() {

    override fun run() {
        fragment.activity?.runOnUiThread(RefreshRoomTask(this))
    }

}
