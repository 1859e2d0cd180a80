package app.chatroom;

/**
 * Tells the listener that the current user's chat permission changed, through the same hook as a
 * mic change (MicPositionNotifyTask), so it reloads the room and with it isForbidChat.
 */
class MemberForbidChatTask implements Runnable {
    final ChatRoomManager.MessageListener owner;
    final ChatRoomListener listener;

    MemberForbidChatTask(ChatRoomManager.MessageListener owner, ChatRoomListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onRoomDissolved();
    }
}
