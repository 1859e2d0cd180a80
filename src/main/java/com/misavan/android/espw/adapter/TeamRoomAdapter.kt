package com.misavan.android.espw.adapter

import c.f.a.a.a.h_2
import c.f.a.a.a.j_2

import com.misavan.android.espw.R
import com.misavan.android.espw.bean.TeamRoomListBean

class TeamRoomAdapter(roomList: List<TeamRoomListBean.TeamRoomBean>) :
    h_2<TeamRoomListBean.TeamRoomBean, j_2>(R.layout.item_team_room, roomList) {

    override fun convert(helper: j_2?, item: TeamRoomListBean.TeamRoomBean?) {
        helper?.a(R.id.tv_room_id, item?.gameRoomId)
        helper?.a(R.id.tv_room_title, "${item?.platformType?.message}-${item?.rank?.message}局")
        helper?.a(R.id.tv_manifesto, item?.title)
        helper?.a(R.id.tv_male_num, item?.male.toString())
        helper?.a(R.id.tv_female_num, item?.female.toString())

        item?.let {
            // Shows occupied seats over capacity, e.g. 2 male + 1 female of 5 gives "3/5". Nothing
            // is set here when item is null.
            helper?.a(R.id.tv_male_percent, "${it.male + it.female}/${it.total}")
        }
    }
}
