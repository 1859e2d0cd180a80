/*
 * Decides what a tap on a search result does from the room's progress status. It leaves the room
 * if it is the current one, joins silently while the status is INIT or RECRUIT, and otherwise
 * shows a message dialog.
 */
package com.misavan.android.espw.activity.search

import com.misavan.android.espw.blackroom.BlackRoomManager as GangRoomManager
import com.misavan.common_business_lib.model.http.GangRoomQueryModel
import com.misavan.common_business_lib.ui.dialog.DialogHelper
import com.misavan.common_business_lib.ui.viewgroup.GangRoomRecyclerView

internal class RoomItemClickListener(val activity:HomeSearchActivity) :GangRoomRecyclerView.GangRoomClickListener{

    override fun onItemClick(bean: GangRoomQueryModel.DataListBean) {
        val temp_roomId = bean.gameRoomId
        // Tapping the room the user is already in leaves it instead of rejoining.
        if (temp_roomId == GangRoomManager.getInstance().roomId) {
            //点击的是当前所在的房间
            GangRoomManager.getInstance().leaveRoom()
            return
        }
        // Status is matched by enum name. PROCESSING shows an in-progress notice, and any other
        // name shows an ended notice.
        if (bean.proceedStatus.name.equals("INIT") || bean.proceedStatus.name.equals("RECRUIT")) {
            activity.request.setRoomSilent(bean.gameRoomId, bean.gameBoardId, null, true)
        } else if (bean.proceedStatus.name.equals("PROCESSING")) {
            DialogHelper.showMessageDialog(activity, null, null, "比赛正在进行中")
        } else {
            DialogHelper.showMessageDialog(activity, null, null, "比赛已结束")
        }
    }
}
