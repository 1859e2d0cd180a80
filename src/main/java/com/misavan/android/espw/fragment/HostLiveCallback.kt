/*
 * Room-enter callback that HostLiveClickListener passes to BlackRoomManager: cancelling opens the
 * "/app/host_live" route, and entering the game does nothing more here.
 */
package com.misavan.android.espw.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.misavan.android.espw.blackroom.BlackRoomManager

class HostLiveCallback : BlackRoomManager.RoomEnterListener {
    override fun onCancel() {
        ARouter.getInstance().build("/app/host_live").navigation()

    }

    override fun onEnterGame() {

    }
}
