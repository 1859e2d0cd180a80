/*
 * A Runnable that hands the list built by onAudioInputLevel to the listener's onBlacklistUpdated.
 * That list holds either the current user's id or nothing. run never reads the owner.
 */
package app.chatroom;

import java.util.List;

class SelfSpeakingTask implements Runnable {
       final ChatRoomManager.RtcEventListener owner;
       final ChatRoomListener listener;
       final List users;

       SelfSpeakingTask(ChatRoomManager.RtcEventListener owner, ChatRoomListener listener, List users) {
           this.owner = owner;
           this.listener = listener;
           this.users = users;
       }

       @Override
       public void run() {
           listener.onBlacklistUpdated(users);
       }
   }
