package com.misavan.android.espw.activity.recruitinghall

import android.view.View
import c.f.a.a.a.h_2
import c.f.a.a.a.j_2

internal class SeatClickListener(val activity:RecruitingHallActivity) :h_2.c_2{

    override fun onItemClick(adapter: h_2<Any, j_2>?, view: View?, position: Int) {
        // Owners get the listener operation dialog, called with 1. Everyone else enters the room.
        if (activity.isOwner) {
            activity.showListenerOperaDialog(1)
        } else {
            activity.enterRoom()
        }
    }
}
