/*
 * Stand-in backend (see BackendServer): the recruiting hall's recommended team rooms, on real
 * in-memory state. GAME_BOARD_RECOMMEND puts a team room on a hall's list for recommendTime
 * seconds (the hall is recommendObjectId, of recommendType); GAME_BOARD_RECOMMEND_QUERY answers a
 * hall's rooms whose time has not run out, newest first. The live channel itself (opened with
 * AppServices.openChannel): ANCHOR_PRESIDE_LIVE lets the user who hosts it take the host seat (the
 * channel goes LIVE); CHANNEL_INFO_QUERY answers the channel, its host (anchor), the users in it
 * (ImServices' members) and whether the caller may preside.
 */
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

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
            users.add(map("userId", id));
        }
        channel.put("inChannelUserCount", users.size());
        return map("roomId", channelId, "channel", channel, "anchor", ANCHORS.get(channelId), "micUser", null,
                "firstJoinUsers", users, "canPreside", u.keys.id.equals(host), "isForbidChat", false);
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
                "title", "房间 " + gameRoomId, "due", System.currentTimeMillis() + seconds * 1000L));
        return null;
    }

    private static Map<String, Object> query(BackendServer.Call c) throws BackendServer.Refusal {
        String hall = hall(c);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        List<Map<String, Object>> rooms = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map<String, Object> r : RECOMMENDED) {
            long due = (Long) r.get("due");
            if (hall.equals(r.get("hall")) && due > now) {
                rooms.add(map("gameRoomId", r.get("gameRoomId"), "gameBoardId", r.get("gameBoardId"),
                        "title", r.get("title"), "gmtRecommendedDue", format.format(new Date(due)),
                        "male", 0, "female", 0, "total", 0));
            }
        }
        return map("dataList", rooms);
    }
}
