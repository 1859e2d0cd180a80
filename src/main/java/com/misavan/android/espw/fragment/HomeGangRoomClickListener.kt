/*
 * Handles a tap on a room in the home list. It remembers the room on the fragment, leaves the room
 * if it is the one BlackRoomManager already holds, and otherwise decides by the room's proceed
 * status whether to send an enter request or show a message dialog.
 */
package com.misavan.android.espw.fragment

import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.common_business_lib.model.http.GangRoomQueryModel
import com.misavan.common_business_lib.ui.dialog.DialogHelper
import com.misavan.common_business_lib.ui.viewgroup.GangRoomRecyclerView

internal class HomeGangRoomClickListener(private val fragment: HomeFragment) : GangRoomRecyclerView.GangRoomClickListener {

    override fun onItemClick(bean: GangRoomQueryModel.DataListBean) {
        fragment.selectedRoom = bean

        // Clicking the room the user is already in leaves it
        val gameRoomId = bean.gameRoomId
        if (gameRoomId == BlackRoomManager.getInstance().getRoomId()) {
            BlackRoomManager.getInstance().leaveRoom()
            return
        }

        if (bean.proceedStatus.name == "INIT" ||
                bean.proceedStatus.name == "RECRUIT") {
            // With a selected card whose id is not empty the request carries that card id;
            // otherwise setRoomSilent is used with no card.
            if (fragment.selectedCard != null && !fragment.selectedCard?.id.equals("", ignoreCase = false)) {
                fragment.enterGangRoomRequest.setRoom(bean.gameRoomId, bean.gameBoardId,
                        fragment.selectedCard?.id)
            } else {
                fragment.enterGangRoomRequest.setRoomSilent(bean.gameRoomId, bean.gameBoardId, null, true)
            }
        } else if (bean.proceedStatus.name == "PROCESSING") {
            DialogHelper.showMessageDialog(fragment.activity, null, null, "比赛正在进行中")
        } else {
            DialogHelper.showMessageDialog(fragment.activity, null, null, "比赛已结束")
        }
    }
}
