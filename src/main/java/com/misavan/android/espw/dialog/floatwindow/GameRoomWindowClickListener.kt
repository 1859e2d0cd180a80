/*
 * Click handler shared by every floating game room bubble; any tap leaves the current room.
 */
package com.misavan.android.espw.dialog.floatwindow

import android.view.View

import com.misavan.android.espw.blackroom.BlackRoomManager

internal object GameRoomWindowClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        BlackRoomManager.getInstance().leaveRoom()
    }
}
