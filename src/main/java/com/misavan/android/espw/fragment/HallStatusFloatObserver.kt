/*
 * When the channel query reports the user is in a channel with at least one entry, it creates the
 * chat room for the first channel's id and updates the hall float window with that channel's
 * anchor logo, channel name and anchor name.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import app.chatroom.ChatRoomManager
import com.misavan.android.espw.bean.ChannelQueryBean
import com.misavan.android.espw.dialog.floatwindow.FloatWindowHelper
import com.misavan.android.espw.model.HallStatusModel

/**
 * 加入房间浮窗显示
 */
internal object HallStatusFloatObserver : Observer<ChannelQueryBean?> {

    override fun onChanged(t: ChannelQueryBean?) {
        val channelQueryBean = t
        if (channelQueryBean != null) {
            if (channelQueryBean.isInChannel && channelQueryBean.channelSimples.size > 0) {
                val bean = channelQueryBean.getChannelSimples().get(0)
                ChatRoomManager.getInstance().createRoom(bean.channelId.toString())
                // Null logo, name or anchor fields are passed as empty strings.
                val model = HallStatusModel(bean.anchorLogoUrl ?: "", bean.channelName ?: "", bean.anchorName ?: "")
                FloatWindowHelper.getInstanceLazy().setStatusModel(model)
                FloatWindowHelper.getInstanceLazy().updateHallWindow()

            }

        }
    }

}
