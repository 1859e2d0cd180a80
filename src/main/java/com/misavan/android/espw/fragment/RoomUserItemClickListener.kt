/*
 * Opens a user info dialog for the tapped room user, with a minor button that forces the
 * conversation page through the bus.
 */
package com.misavan.android.espw.fragment

import android.view.View
import app.chatroom.ChatRoomManager
import app.config.LoginInfoHelper
import com.android.lib_livedatabus.LiveDataBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.common_business_lib.model.UserBean

internal class RoomUserItemClickListener(private val fragment: RoomUserListFragment, val view: View) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        (fragment.users.getOrNull(position) as UserBean?)?.let { user ->
            // A digits-only room id takes the permission flag from isGod; otherwise no permission.
            val isPermit = fragment.roomId?.matches("[0-9]*".toRegex()) == true && LoginInfoHelper.getInstance().isGod
            // For example, roomId 1024 with isGod true grants permission, while ab12 denies it
            // even when isGod is true.
            val dialog = UserInfoDialog(view.context, user.userId, isPermit)
            // The item click posts 0 to the conversation bus.
            dialog.setMinorListener("私聊") {
                LiveDataBus.get().with(ChatRoomManager.BUS_FORCE_SHOW_CONVERSATION_PAGE).value = 0
            }
            dialog.show()
        }
    }

}
