/*
 * Opens host live from the mine screen, but first goes through BlackRoomManager when the user is
 * already in a room.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.misavan.android.espw.blackroom.BlackRoomManager

class HostLiveClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // When the user is in a room, the manager gets a HostLiveCallback, which opens host live
        // only on cancel; otherwise the route opens at once.
        if (BlackRoomManager.getInstance().isInRoom) {
            BlackRoomManager.getInstance()
                .joinWithCallback(fragment.activity, HostLiveCallback())
        } else {
            ARouter.getInstance().build("/app/host_live").navigation()

        }
    }
}
