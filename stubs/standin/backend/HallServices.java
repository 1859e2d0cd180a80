/*
 * Stand-in backend (see BackendServer): the recruiting hall's recommended team rooms, on real
 * in-memory state. GAME_BOARD_RECOMMEND puts a team room on a hall's list for recommendTime
 * seconds (the hall is recommendObjectId, of recommendType); GAME_BOARD_RECOMMEND_QUERY answers a
 * hall's rooms whose time has not run out, newest first (a room's title, platform, rank and its seated
 * men, women and seats from its board in HomeServices). The live channel itself (opened with
 * AppServices.openChannel): ANCHOR_PRESIDE_LIVE lets the user who hosts it take the host seat (the
 * channel goes LIVE); CHANNEL_INFO_QUERY answers the channel, its host (anchor), the users in it
 * (ImServices' members), the user on the mic, whether the mic seat is closed, whether the caller
 * may preside and whether the caller is forbidden to chat. CHANNEL_USER_QUERY lists the users in the
 * channel (each with the name and logo the accounts hold, whether on the mic or forbidden to chat),
 * a page (currentPage) at a time, as the board list pages. A user leaving the channel (USER_LEAVE_CHANNEL, left())
 * ends the live if they host it and frees the mic seat if they are on it (told as a DOWN).
 * The mic: CHANNEL_MIC_USER_ADD queues the
 * caller (refused while the seat is closed), CHANNEL_MIC_USER_QUERY answers the queue (each user with
 * the name, logo and medals the accounts hold),
 * CHANNEL_MIC_USER_GIVE_MIC lets the host put a queued user or one in the channel on the mic,
 * CHANNEL_MIC_USER_REMOVE takes a user off the queue (removeType 0) or off the mic (1),
 * CHANNEL_MIC_CLOSE_SET lets the host close (closeMic true) or open the mic seat; a change of the
 * mic is told to the room as a MicPositionChangeMessage (KK:MPChangeMsg) through RongHub. The host
 * forbids a user to chat with CHANNEL_USER_FORBIDDEN_CHAT_SET / _CANCEL (told as a RoomMemberChangedMessage;
 * an operator's forbid does the same);
 * CHANNEL_FORBID_CHAT_USER_QUERY lists them (as the users are listed, paged alike) and
 * USER_CHAT_FORBID_CONSULT answers one.
 */
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation.ConversationType;
import standin.rong.RongHub;

import static standin.backend.AccountServices.map;

public final class HallServices {

    /** Each recommendation: hall key, game room, due time (ms). */
    private static final List<Map<String, Object>> RECOMMENDED = new CopyOnWriteArrayList<>();

    private HallServices() {
    }

    static void registerAll() {
        BackendServer.register("GAME_BOARD_RECOMMEND", true, HallServices::recommend);
        BackendServer.register("GAME_BOARD_RECOMMEND_QUERY", true, HallServices::query);
        BackendServer.register("ANCHOR_PRESIDE_LIVE", true, HallServices::preside);
        BackendServer.register("CHANNEL_INFO_QUERY", true, HallServices::channelInfo);
        BackendServer.register("CHANNEL_USER_QUERY", true, HallServices::onlineUsers);
        BackendServer.register("CHANNEL_MIC_USER_ADD", true, HallServices::applyMic);
        BackendServer.register("CHANNEL_USER_FORBIDDEN_CHAT_SET", true, c -> forbid(c, true));
        BackendServer.register("CHANNEL_USER_FORBIDDEN_CHAT_CANCEL", true, c -> forbid(c, false));
        BackendServer.register("CHANNEL_FORBID_CHAT_USER_QUERY", true, HallServices::forbidden);
        BackendServer.register("USER_CHAT_FORBID_CONSULT", true,
                c -> map("isForbidChat", isForbidden(c.require("channelId"), c.require("userId"))));
        BackendServer.register("CHANNEL_MIC_USER_QUERY", true, HallServices::micQueue);
        BackendServer.register("CHANNEL_MIC_USER_GIVE_MIC", true, HallServices::giveMic);
        BackendServer.register("CHANNEL_MIC_USER_REMOVE", true, HallServices::removeMic);
        BackendServer.register("CHANNEL_MIC_CLOSE_SET", true, HallServices::closeMic);
    }

    /** Ids of the channels whose mic seat the host has closed. */
    private static final java.util.Set<String> CLOSED = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** A user as the hall's lists show them: id, name and logo from the accounts, and their medals. */
    private static Map<String, Object> userRow(String userId) {
        AccountServices.User u = AccountServices.STATE.userOf(userId);
        return u == null ? map("userId", userId) : map("userId", userId, "loginName", u.userName, "userLogoUrl", u.logoUrl,
                "userMedalDetails", AppServices.medalsOf(userId));
    }

    /** The host closes or opens the mic seat; the room hears it as a LOCK or UNLOCK. */
    private static synchronized Map<String, Object> closeMic(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        String channelId = c.require("channelId");
        if (!u.keys.id.equals(AppServices.hostOf(channelId))) {
            throw new BackendServer.Refusal("ANCHOR_NOT_ALLOW_PRESIDE", "您没有主持权限");
        }
        boolean close = c.flag("closeMic");
        if (close ? CLOSED.add(channelId) : CLOSED.remove(channelId)) {
            tellMic(channelId, close ? "LOCK" : "UNLOCK", "", u.keys.id);
        }
        return null;
    }

    /** channel id -> the ids of the users waiting for the mic, first first. */
    private static final Map<String, List<String>> QUEUES = new java.util.concurrent.ConcurrentHashMap<>();
    /** channel id -> the user on the mic. */
    private static final Map<String, Map<String, Object>> ON_MIC = new java.util.concurrent.ConcurrentHashMap<>();

    private static List<String> queue(String channelId) {
        return QUEUES.computeIfAbsent(channelId, k -> new CopyOnWriteArrayList<>());
    }

    /** A listener's side: user userId of channelId joins its mic queue; false while the seat is closed. */
    public static synchronized boolean applyMic(String channelId, String userId) {
        if (CLOSED.contains(channelId)) {
            return false;
        }
        if (!queue(channelId).contains(userId)) {
            queue(channelId).add(userId);
        }
        return true;
    }

    private static synchronized Map<String, Object> applyMic(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        String channelId = c.require("channelId");
        Map<String, Object> onMic = ON_MIC.get(channelId);
        if (queue(channelId).contains(u.keys.id) || onMic != null && u.keys.id.equals(onMic.get("userId"))) {
            throw new BackendServer.Refusal("MIC_USER_EXIST", "您已在排麦中");
        }
        if (CLOSED.contains(channelId)) {
            throw new BackendServer.Refusal("MIC_CLOSED", "麦位已关闭");
        }
        queue(channelId).add(u.keys.id);
        return null;
    }

    /** The users in the channel now (ImServices' members), a page of them. */
    private static Map<String, Object> onlineUsers(BackendServer.Call c) throws BackendServer.Refusal {
        me(c);
        String channelId = c.require("channelId");
        Map<String, Object> onMic = ON_MIC.get(channelId);
        List<Map<String, Object>> users = new ArrayList<>();
        for (String id : ImServices.channelMembers(channelId)) {
            Map<String, Object> user = userRow(id);
            user.put("onMic", onMic != null && id.equals(onMic.get("userId")));
            user.put("forbidChat", isForbidden(channelId, id));
            users.add(user);
        }
        return HomeServices.paged(c, "channelUsers", users, user -> user);
    }

    /** channel id -> ids of the users the host has forbidden to chat. */
    private static final Map<String, java.util.Set<String>> FORBIDDEN = new java.util.concurrent.ConcurrentHashMap<>();

    /** Whether the host of channelId has forbidden userId to chat. */
    private static boolean isForbidden(String channelId, String userId) {
        return FORBIDDEN.getOrDefault(channelId, java.util.Collections.emptySet()).contains(userId);
    }

    /** The host forbids (or lets again) a user to chat; the room hears it as a RoomMemberChangedMessage. */
    private static Map<String, Object> forbid(BackendServer.Call c, boolean on) throws BackendServer.Refusal {
        String channelId = c.require("channelId");
        String userId = c.require("userId");
        if (!me(c).keys.id.equals(AppServices.hostOf(channelId))) {
            throw new BackendServer.Refusal("ANCHOR_NOT_ALLOW_PRESIDE", "您没有主持权限");
        }
        forbid(channelId, userId, on);
        return null;
    }

    /** The host's forbidding (or letting again), also an operator's call, as giveMic is. */
    public static void forbid(String channelId, String userId, boolean on) {
        java.util.Set<String> ids = FORBIDDEN.computeIfAbsent(channelId, k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
        if (on ? ids.add(userId) : ids.remove(userId)) {
            RongHub.send("system", ConversationType.CHATROOM, channelId, "KK:RMChangeMsg", BackendServer.Json.write(
                    map("changeType", on ? "FORBID_CHAT" : "CANCEL_FORBID", "changeUserId", userId)));
        }
    }

    private static Map<String, Object> forbidden(BackendServer.Call c) throws BackendServer.Refusal {
        me(c);
        List<Map<String, Object>> users = new ArrayList<>();
        for (String id : FORBIDDEN.getOrDefault(c.require("channelId"), java.util.Collections.emptySet())) {
            Map<String, Object> user = userRow(id);
            user.put("forbidChat", true);
            users.add(user);
        }
        return HomeServices.paged(c, "channelForbidChatUsers", users, user -> user);
    }

    private static Map<String, Object> micQueue(BackendServer.Call c) throws BackendServer.Refusal {
        String channelId = c.require("channelId");
        List<Map<String, Object>> users = new ArrayList<>();
        for (String id : queue(channelId)) {
            Map<String, Object> user = userRow(id);
            user.put("forbidChat", isForbidden(channelId, id));
            users.add(user);
        }
        return map("channelMicUsers", users, "inMicLine", queue(channelId).contains(me(c).keys.id));
    }

    private static synchronized Map<String, Object> giveMic(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        String channelId = c.require("channelId");
        String userId = c.require("userId");
        if (!u.keys.id.equals(AppServices.hostOf(channelId))) {
            throw new BackendServer.Refusal("ANCHOR_NOT_ALLOW_PRESIDE", "您没有主持权限");
        }
        carry(channelId, userId, u.keys.id);
        return null;
    }

    /** The host's side: channelId's host puts userId (queued, or in the channel) on the mic. */
    public static void giveMic(String channelId, String userId) throws BackendServer.Refusal {
        // the accounts' lock first, as a call to the server takes it
        synchronized (AccountServices.STATE) {
            carry(channelId, userId, AppServices.hostOf(channelId));
        }
    }

    private static synchronized void carry(String channelId, String userId, String hostId) throws BackendServer.Refusal {
        Map<String, Object> onMic = ON_MIC.get(channelId);
        if (onMic != null && userId.equals(onMic.get("userId"))) {
            throw new BackendServer.Refusal("MIC_USER_EXIST", "TA已在麦上");
        }
        if (!queue(channelId).remove(userId) && !ImServices.channelMembers(channelId).contains(userId)) {
            throw new BackendServer.Refusal("MIC_USER_NOT_EXIST", "TA不在排麦中");
        }
        ON_MIC.put(channelId, userRow(userId));
        tellMic(channelId, "CARRY", userId, hostId);
    }

    private static synchronized Map<String, Object> removeMic(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        String channelId = c.require("channelId");
        String userId = c.require("userId");
        if ("0".equals(c.require("removeType"))) {
            queue(channelId).remove(userId);
            return null;
        }
        Map<String, Object> onMic = ON_MIC.get(channelId);
        if (onMic != null && userId.equals(onMic.get("userId"))) {
            ON_MIC.remove(channelId);
            tellMic(channelId, userId.equals(u.keys.id) ? "DOWN" : "KICK", userId, u.keys.id);
        }
        return null;
    }

    private static void tellMic(String channelId, String type, String toUserId, String fromUserId) {
        RongHub.send("system", ConversationType.CHATROOM, channelId, "KK:MPChangeMsg",
                BackendServer.Json.write(map("micChangeType", type, "toChangeUserId", toUserId, "fromChangeUserId", fromUserId)));
    }

    /** channel id -> the user now hosting it: userId, loginName, userLogoUrl. */
    private static final Map<String, Map<String, Object>> ANCHORS = new java.util.concurrent.ConcurrentHashMap<>();

    private static AccountServices.User me(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = c.caller.user != null ? c.caller.user : c.caller.account.defaultUser;
        if (u == null) {
            throw new BackendServer.Refusal("USER_NOT_LOGIN", "请先选择角色");
        }
        return u;
    }

    private static Map<String, Object> preside(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        String channelId = c.require("channelId");
        if (!u.keys.id.equals(AppServices.hostOf(channelId))) {
            throw new BackendServer.Refusal("ANCHOR_NOT_ALLOW_PRESIDE", "您没有主持权限");
        }
        ANCHORS.put(channelId, map("userId", u.keys.id, "loginName", u.userName, "userLogoUrl", u.logoUrl));
        AppServices.channelOf(u.keys.id).put("channelStatus", "LIVE");
        return null;
    }

    /** The user now hosting channelId (userId, loginName, userLogoUrl), or null. */
    static Map<String, Object> anchorOf(String channelId) {
        return ANCHORS.get(channelId);
    }

    /** userId leaves channelId (USER_LEAVE_CHANNEL): its host's leaving ends the live, the user on the mic frees the seat. */
    static synchronized void left(String channelId, String userId) {
        Map<String, Object> anchor = ANCHORS.get(channelId);
        if (anchor != null && userId.equals(anchor.get("userId"))) {
            endLive(channelId);
        }
        Map<String, Object> onMic = ON_MIC.get(channelId);
        if (onMic != null && userId.equals(onMic.get("userId"))) {
            ON_MIC.remove(channelId);
            tellMic(channelId, "DOWN", userId, userId);
        }
    }

    /** The host's side: the host of channelId ends the live (the host seat empties, the channel closes). */
    public static void endLive(String channelId) {
        ANCHORS.remove(channelId);
        AppServices.channelOf(AppServices.hostOf(channelId)).put("channelStatus", "CLOSE");
    }

    private static Map<String, Object> channelInfo(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        String channelId = c.require("channelId");
        String host = AppServices.hostOf(channelId);
        if (host == null) {
            throw new BackendServer.Refusal("CHANNEL_NOT_EXIST", "频道不存在");
        }
        Map<String, Object> channel = new java.util.LinkedHashMap<>(AppServices.channelOf(host));
        List<Map<String, Object>> users = new ArrayList<>();
        for (String id : ImServices.channelMembers(channelId)) {
            users.add(userRow(id));
        }
        channel.put("inChannelUserCount", users.size());
        channel.put("closeMic", CLOSED.contains(channelId));
        return map("roomId", channelId, "channel", channel, "anchor", ANCHORS.get(channelId), "micUser", ON_MIC.get(channelId),
                "firstJoinUsers", users, "canPreside", u.keys.id.equals(host),
                "isForbidChat", isForbidden(channelId, u.keys.id));
    }

    /** Another host's side: puts a team room on the live hall hallId for seconds. */
    public static void recommend(long hallId, String gameRoomId, String gameBoardId, String title, int seconds) {
        RECOMMENDED.add(0, map("hall", "LIVE_HALL_RECOMMEND:" + hallId, "gameRoomId", gameRoomId, "gameBoardId", gameBoardId,
                "title", title, "due", System.currentTimeMillis() + seconds * 1000L));
    }

    private static String hall(BackendServer.Call c) throws BackendServer.Refusal {
        return c.require("recommendType") + ":" + c.require("recommendObjectId");
    }

    private static Map<String, Object> recommend(BackendServer.Call c) throws BackendServer.Refusal {
        String gameRoomId = c.require("gameRoomId");
        int seconds;
        try {
            seconds = Integer.parseInt(c.require("recommendTime"));
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        if (seconds <= 0) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "推荐时长不正确");
        }
        RECOMMENDED.add(0, map("hall", hall(c), "gameRoomId", gameRoomId, "gameBoardId", c.param("gameBoardId"),
                "due", System.currentTimeMillis() + seconds * 1000L));
        return null;
    }

    /** The board of a recommended room (by its board or room id), or null. */
    private static HomeServices.Board boardOf(Map<String, Object> r) {
        try {
            return HomeServices.board(String.valueOf(r.get("gameBoardId")), String.valueOf(r.get("gameRoomId")));
        } catch (BackendServer.Refusal e) {
            return null;
        }
    }

    private static Map<String, Object> query(BackendServer.Call c) throws BackendServer.Refusal {
        String hall = hall(c);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        List<Map<String, Object>> rooms = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Object> r : RECOMMENDED) {
            long due = (Long) r.get("due");
            if (hall.equals(r.get("hall")) && due > now) {
                HomeServices.Board b = boardOf(r);
                int[] sexes = b == null ? new int[2] : HomeServices.sexes(b);
                rooms.add(map("gameRoomId", r.get("gameRoomId"), "gameBoardId", r.get("gameBoardId"),
                        "title", b == null ? r.get("title") : b.title, "gmtRecommendedDue", format.format(new Date(due)),
                        "male", sexes[0], "female", sexes[1], "total", b == null ? 0 : HomeServices.seatCount(b.patternType),
                        "platformType", b == null ? null : b.card.get("platformType"), "rank", b == null ? null : b.card.get("rank")));
            }
        }
        return map("dataList", rooms);
    }
}
