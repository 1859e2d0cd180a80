package com.misavan.android.espw.fragment

import com.misavan.android.espw.blackroom.BlackRoomManager

/**
 * Room enter callbacks from the home click handler: cancelling opens the recruiting hall, and
 * entering a game does nothing.
 */
internal class HomeFragmentOpenListener(private val parent: HomeClickHandler) : BlackRoomManager.RoomEnterListener {

    override fun onCancel() {
        parent.owner.fragment.openRecruitingHall()
    }

    override fun onEnterGame() {

    }
}
