/*
 * Routes button taps in the room user list to chat room calls picked by the fragment's roomType:
 * in type 3 the main button lifts a mute, in types 1 and 2 it calls changeMicBehavior with CARRY,
 * and in type 2 the minor button mutes the user. The callbacks receive this listener so they can
 * reach the fragment.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.chatroom.ChatRoomManager
import com.misavan.android.espw.R
import com.misavan.common_business_lib.model.UserBean
import com.misavan.common_business_lib.tag.ThrottleUtil
import com.misavan.lib_im.model.MicBehaviorType

internal class RoomUserClickListener(fragment: RoomUserListFragment) : BaseQuickAdapter.OnItemChildClickListener {
    val fragment: RoomUserListFragment = fragment
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // An out-of-range position gives null, and the tap is ignored.
        val user: UserBean? = fragment.users.getOrNull(position) as UserBean?
        if (user != null) {
            when (fragment.roomType) {
                3 -> {
                    if (view?.id == R.id.tv_main_btn) {
                        // Fast repeated taps are dropped before a second unmute request is sent.
                        if (ThrottleUtil.isFastClick()) return
                        ChatRoomManager.getInstance().setUserMute(user.userId, false, ForbidChatCallback(this, user, position))
                    }
                }
                1 -> {
                    if (view?.id == R.id.tv_main_btn) {
                        ChatRoomManager.getInstance().changeMicBehavior(user.userId, MicBehaviorType.CARRY, true, MicOnCallback(this, user))

                    }
                }
                2 -> {
                    when (view?.id) {
                        R.id.tv_main_btn -> ChatRoomManager.getInstance().changeMicBehavior(user.userId, MicBehaviorType.CARRY, MicPositionCallback(this, user, position))
                        // A mute is requested only for users who are not already forbidden to
                        // chat.
                        R.id.tv_minor_btn -> if (!user.isForbidChat) {
                            ChatRoomManager.getInstance().setUserMute(user.userId, true, MuteCallback(this, user, position))
                        }
                    }
                }
            }
        }
    }

}
