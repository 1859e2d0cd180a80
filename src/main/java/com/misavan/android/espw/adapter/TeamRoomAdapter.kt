/*
 * Binds one team room entry: room id, a title joined from the platform type and rank messages, the
 * manifesto, male and female counts, and an occupancy figure.
 */
package com.misavan.android.espw.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.misavan.android.espw.R
import com.misavan.android.espw.bean.TeamRoomListBean

class TeamRoomAdapter(roomList: List<TeamRoomListBean.TeamRoomBean>) :
    BaseQuickAdapter<TeamRoomListBean.TeamRoomBean, BaseViewHolder>(R.layout.item_team_room, roomList) {

    override fun convert(helper: BaseViewHolder?, item: TeamRoomListBean.TeamRoomBean?) {
        helper?.setText(R.id.tv_room_id, item?.gameRoomId)
        // With a null item or a null field, the template shows the literal text "null" in that
        // position.
        helper?.setText(R.id.tv_room_title, "${item?.platformType?.message}-${item?.rank?.message}局")
        helper?.setText(R.id.tv_manifesto, item?.title)
        helper?.setText(R.id.tv_male_num, item?.male.toString())
        helper?.setText(R.id.tv_female_num, item?.female.toString())

        item?.let {
            // Occupancy is the sum of both counts over the total. For example, 3 male, 2 female
            // and total 8 give "5/8".
            helper?.setText(R.id.tv_male_percent, "${it.male + it.female}/${it.total}")
        }
    }
}
