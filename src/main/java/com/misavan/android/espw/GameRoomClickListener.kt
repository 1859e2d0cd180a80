/*
 * Opens the game-room share screen for a tapped game-room message.
 */
package com.misavan.android.espw

import android.content.Intent
import android.view.View
import com.misavan.android.espw.activity.gangRoom.ShareGangRoomActivity
import io.rong.contactcard.message.game.GameRoomMessage
import io.rong.contactcard.message.game.IGameRoomClickListener

object GameRoomClickListener : IGameRoomClickListener {
    override fun onGameRoomClick(view: View, message: GameRoomMessage) {
        val context = view.context
        val intent = Intent(context, ShareGangRoomActivity::class.java)
        // shareUserId and gameBoardId are reached through the activity's companion, which with()
        // puts in scope, so the message's sharer and game ids travel as intent extras.
        with(ShareGangRoomActivity) {
            intent.shareUserId = message.shareUserId
            intent.gameBoardId = message.gameId
        }
        context.startActivity(intent)
    }
}
