/*
 * A Runnable that hands the speaking-user ids built by onAudioReceivedLevel to the listener's
 * onBlacklistUpdated. The list holds only room users and may be empty. run never reads the owner.
 */
package app.chatroom;

import java.util.List;

class SpeakingUsersTask implements Runnable {
        final ChatRoomManager.RtcEventListener owner;
        final ChatRoomListener listener;
        final List users;

        SpeakingUsersTask(ChatRoomManager.RtcEventListener owner, ChatRoomListener listener, List users) {

            this.owner = owner;
            this.listener = listener;
            this.users = users;
        }

        @Override
        public void run() {
            listener.onBlacklistUpdated(users);
        }
    }
