/*
 * Callback run when a game room bubble is tapped, given the tapped view and its message.
 */
package io.rong.contactcard.message.game;

import android.view.View;

public interface IGameRoomClickListener {
    void onGameRoomClick(View v, GameRoomMessage data);
}
