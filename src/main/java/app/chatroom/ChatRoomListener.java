/*
 * Receives room events on a listener: incoming messages and send failures, blacklist and
 * member-count updates, leaving, dissolving, kicks, and microphone role changes.
 */
package app.chatroom;

import app.room.RoomPermission;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Room event listener
 *
 */
public interface ChatRoomListener {

    void onMessageReceived(Message message);

    void onMessageSendFailed(Message message, int errorCode);

    void onBlacklistUpdated(List<String> blacklist);

    void onRoomDissolved();

    void onRoomLeft();

    void onMemberCountChanged(long memberCount);

    void onMemberLeft();

    /**
     * MicPositionRunnable calls this with providerUpdated set to false.
     */
    void onMicChanged(RoomPermission micBehavior, boolean providerUpdated);

    void onKicked();

    void onNotInRoom();

}
