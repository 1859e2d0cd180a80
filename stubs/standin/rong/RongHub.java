// Stand-in for RongCloud's IM and RTC servers (the SDK's far side), in process: one hub per JVM.
package standin.rong;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

/**
 * The server side of the IM and RTC stand-ins. It knows the IM tokens (the stand-in backend registers
 * each token it issues), routes messages between the connected clients (the app's RongIMClient) and
 * keeps a log of them, and holds who is in which RTC room. The backend and tests post into it as
 * other users: {@link #send}, {@link #rtcJoin}, {@link #rtcAudioLevel} and the like.
 */
public final class RongHub {

    /** A connected IM client. */
    public interface ImClient {
        String userId();

        boolean inChatRoom(String roomId);

        void receive(Envelope envelope);

        /** The server ends the connection: TOKEN_INCORRECT or KICKED_OFFLINE_BY_OTHER_CLIENT. */
        void disconnected(ConnectionStatus status);
    }

    /** A client in an RTC room. */
    public interface RtcClient {
        String roomId();

        String userId();

        void remoteJoined(String userId);

        void remoteLeft(String userId);

        void remotePublished(String userId);

        void audioLevel(String userId, int level);

        void kicked();
    }

    /** One routed message: sender, conversation type, target (user, group or room) and encoded content. */
    public static final class Envelope {
        public final String fromUserId;
        public final ConversationType type;
        public final String targetId;
        public final String objectName;
        public final String json;
        public final long sentTime;

        public Envelope(String fromUserId, ConversationType type, String targetId, String objectName, String json) {
            this.fromUserId = fromUserId;
            this.type = type;
            this.targetId = targetId;
            this.objectName = objectName;
            this.json = json;
            this.sentTime = System.currentTimeMillis();
        }
    }

    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final List<ImClient> clients = new ArrayList<>();
    private static final List<Envelope> log = new ArrayList<>();
    private static final Map<String, Set<String>> rtcMembers = new HashMap<>();
    private static final Map<String, Set<String>> rtcPublishers = new HashMap<>();
    private static final List<RtcClient> rtcClients = new ArrayList<>();

    private RongHub() {
    }

    // ---- tokens and users (the backend)

    /** Makes token valid for userId; name and portrait are that user's profile. */
    public static synchronized void registerToken(String token, String userId, String name, String portrait) {
        tokens.put(token, userId);
        users.put(userId, new UserInfo(userId, name, portrait == null ? null : Uri.parse(portrait)));
    }

    /** Ends token: a client connected with it is told TOKEN_INCORRECT, and connecting with it fails. */
    public static void revokeToken(String token) {
        String userId;
        synchronized (RongHub.class) {
            userId = tokens.remove(token);
        }
        if (userId != null) {
            disconnect(userId, ConnectionStatus.TOKEN_INCORRECT);
        }
    }

    /** The account logged in elsewhere: its connected client is told KICKED_OFFLINE_BY_OTHER_CLIENT. */
    public static void kickOffline(String userId) {
        disconnect(userId, ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    public static synchronized String userIdForToken(String token) {
        return tokens.get(token);
    }

    // ---- IM

    public static synchronized void attach(ImClient client) {
        clients.add(client);
    }

    public static synchronized void detach(ImClient client) {
        clients.remove(client);
    }

    /**
     * A message from fromUserId, content as its JSON. PRIVATE reaches the client of user targetId,
     * GROUP every client, CHATROOM the clients in room targetId; never the sender's own client.
     */
    public static void send(String fromUserId, ConversationType type, String targetId, String objectName, String json) {
        Envelope envelope = new Envelope(fromUserId, type, targetId, objectName, json);
        List<ImClient> to = new ArrayList<>();
        synchronized (RongHub.class) {
            log.add(envelope);
            for (ImClient client : clients) {
                String userId = client.userId();
                if (userId == null || userId.equals(fromUserId)) {
                    continue;
                }
                if (type == ConversationType.PRIVATE ? userId.equals(targetId)
                        : type != ConversationType.CHATROOM || client.inChatRoom(targetId)) {
                    to.add(client);
                }
            }
        }
        for (ImClient client : to) {
            client.receive(envelope);
        }
    }

    /**
     * A message from another user's client: like that client, it carries the sender's profile when
     * the content has no user info of its own.
     */
    public static void send(String fromUserId, ConversationType type, String targetId, MessageContent content) {
        UserInfo sender;
        synchronized (RongHub.class) {
            sender = users.get(fromUserId);
        }
        if (content.getUserInfo() == null && sender != null) {
            content.setUserInfo(sender);
        }
        String objectName = content.getClass().getAnnotation(MessageTag.class).value();
        send(fromUserId, type, targetId, objectName, new String(content.encode(), StandardCharsets.UTF_8));
    }

    /** Every message routed so far, oldest first. */
    public static synchronized List<Envelope> messages() {
        return new ArrayList<>(log);
    }

    private static void disconnect(String userId, ConnectionStatus status) {
        List<ImClient> gone = new ArrayList<>();
        synchronized (RongHub.class) {
            for (ImClient client : clients) {
                if (userId.equals(client.userId())) {
                    gone.add(client);
                }
            }
            clients.removeAll(gone);
        }
        for (ImClient client : gone) {
            client.disconnected(status);
        }
    }

    // ---- RTC

    /** The RTC client enters its room; returns who is in the room already. */
    public static Set<String> attachRtc(RtcClient client) {
        Set<String> present;
        synchronized (RongHub.class) {
            present = new LinkedHashSet<>(members(client.roomId()));
            rtcClients.add(client);
        }
        rtcJoin(client.userId(), client.roomId());
        present.remove(client.userId());
        return present;
    }

    public static void detachRtc(RtcClient client) {
        synchronized (RongHub.class) {
            rtcClients.remove(client);
        }
        rtcLeave(client.userId(), client.roomId());
    }

    /** userId enters RTC room roomId: the others there get onUserJoined. */
    public static void rtcJoin(String userId, String roomId) {
        synchronized (RongHub.class) {
            if (!members(roomId).add(userId)) {
                return;
            }
        }
        for (RtcClient client : rtcOthers(userId, roomId)) {
            client.remoteJoined(userId);
        }
    }

    /** userId leaves RTC room roomId: the others there get onUserLeft. */
    public static void rtcLeave(String userId, String roomId) {
        synchronized (RongHub.class) {
            if (!members(roomId).remove(userId)) {
                return;
            }
            publishers(roomId).remove(userId);
        }
        for (RtcClient client : rtcOthers(userId, roomId)) {
            client.remoteLeft(userId);
        }
    }

    /** userId publishes (true) or stops publishing its audio in roomId; publishing is told to the others. */
    public static void rtcPublish(String userId, String roomId, boolean publish) {
        if (!publish) {
            synchronized (RongHub.class) {
                publishers(roomId).remove(userId);
            }
            return;
        }
        rtcJoin(userId, roomId);
        synchronized (RongHub.class) {
            publishers(roomId).add(userId);
        }
        for (RtcClient client : rtcOthers(userId, roomId)) {
            client.remotePublished(userId);
        }
    }

    /** userId's audio level in roomId, as everyone in that room hears it (the speaker included). */
    public static void rtcAudioLevel(String userId, String roomId, int level) {
        List<RtcClient> to;
        synchronized (RongHub.class) {
            to = new ArrayList<>();
            for (RtcClient client : rtcClients) {
                if (client.roomId().equals(roomId)) {
                    to.add(client);
                }
            }
        }
        for (RtcClient client : to) {
            client.audioLevel(userId, level);
        }
    }

    /** The server drops userId's client from roomId: it gets onLeaveRoom. */
    public static void rtcKick(String userId, String roomId) {
        List<RtcClient> gone = new ArrayList<>();
        synchronized (RongHub.class) {
            for (RtcClient client : rtcClients) {
                if (client.roomId().equals(roomId) && client.userId().equals(userId)) {
                    gone.add(client);
                }
            }
            rtcClients.removeAll(gone);
        }
        rtcLeave(userId, roomId);
        for (RtcClient client : gone) {
            client.kicked();
        }
    }

    public static synchronized Set<String> rtcMembers(String roomId) {
        return new LinkedHashSet<>(members(roomId));
    }

    public static synchronized Set<String> rtcPublishers(String roomId) {
        return new LinkedHashSet<>(publishers(roomId));
    }

    private static synchronized Set<String> members(String roomId) {
        Set<String> set = rtcMembers.get(roomId);
        if (set == null) {
            set = new LinkedHashSet<>();
            rtcMembers.put(roomId, set);
        }
        return set;
    }

    private static synchronized Set<String> publishers(String roomId) {
        Set<String> set = rtcPublishers.get(roomId);
        if (set == null) {
            set = new LinkedHashSet<>();
            rtcPublishers.put(roomId, set);
        }
        return set;
    }

    private static synchronized List<RtcClient> rtcOthers(String userId, String roomId) {
        List<RtcClient> to = new ArrayList<>();
        for (RtcClient client : rtcClients) {
            if (client.roomId().equals(roomId) && !client.userId().equals(userId)) {
                to.add(client);
            }
        }
        return to;
    }
}
