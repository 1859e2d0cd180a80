/*
 * Stand-in backend (see BackendServer): the espw app's own services, on real in-memory state.
 * USER_HOME_INDEX answers the user's profile (what USER_BASIC_INFO_MODIFY and USER_LOGO_MODIFY change);
 * USER_REALNAME_AUTHENTICATION_QUERY answers the identity the user completed (USER_IDENTITY_COMPLETE);
 * IMAGE_TEMP_UPLOAD stores pictures and answers their paths; GAME_BOARD_COMPLAINT records a report
 * (complaints(), what a test reads);
 * ANCHOR_PRESIDE_CHANNEL_QUERY answers the live channel the user hosts (channels are opened for a
 * user with openChannel, the operators' side of the service).
 * USER_HOME_INDEX gives the stored birthday and the age from it (none and -1 without one), the medals
 * the user holds (granted with grantMedal, the operators' side) and whether the user hosts a channel.
 */
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class AppServices {

    /** The reports made, in order: reporter, reported user, card, level, picture paths. */
    private static final java.util.List<Map<String, Object>> COMPLAINTS = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** user id -> the live channel that user hosts. */
    private static final Map<String, Map<String, Object>> CHANNELS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_CHANNEL = new AtomicLong(1000);
    /** user id -> the medals that user holds, in the order granted. */
    private static final Map<String, java.util.List<Map<String, Object>>> MEDALS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_MEDAL = new AtomicLong(1);

    private AppServices() {
    }

    static void registerAll() {
        BackendServer.register("USER_REALNAME_AUTHENTICATION_QUERY", true, AppServices::identity);
        BackendServer.register("ANCHOR_PRESIDE_CHANNEL_QUERY", true, c -> CHANNELS.get(user(c).keys.id));
        BackendServer.register("USER_HOME_INDEX", true, AppServices::home);
        BackendServer.register("USER_LOGO_MODIFY", true, AppServices::logo);
        BackendServer.register("IMAGE_TEMP_UPLOAD", true, AppServices::images);
        BackendServer.register("GAME_BOARD_COMPLAINT", true, AppServices::complain);
    }

    /** Opens a live channel hosted by the user; returns its id. */
    public static long openChannel(String userId, String channelName) {
        Map<String, Object> channel = new LinkedHashMap<>();
        long id = NEXT_CHANNEL.incrementAndGet();
        channel.put("channelId", id);
        channel.put("channelName", channelName);
        channel.put("channelStatus", "CLOSE");
        channel.put("inChannelUserCount", 0);
        CHANNELS.put(userId, channel);
        return id;
    }

    /**
     * Grants the user a medal at a level, e.g. "GOD_V1" or "GODDESS_V3" (the medal is the code
     * before "_V"); returns its id.
     */
    public static String grantMedal(String userId, String levelCode) {
        Map<String, Object> medal = new LinkedHashMap<>();
        String id = String.valueOf(NEXT_MEDAL.getAndIncrement());
        medal.put("id", id);
        medal.put("userId", userId);
        medal.put("medalConfigCode", levelCode.replaceFirst("_V\\d+$", ""));
        medal.put("currentMedalLevelConfigCode", levelCode);
        medal.put("enabled", true);
        medal.put("gmtAward", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        MEDALS.computeIfAbsent(userId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(medal);
        return id;
    }

    /** The medals the user holds (userMedalDetailList), oldest first. */
    static java.util.List<Map<String, Object>> medalsOf(String userId) {
        return new java.util.ArrayList<>(MEDALS.getOrDefault(userId, java.util.Collections.emptyList()));
    }

    /** Whole years from the birthday ("yyyy-MM-dd...") to today, or -1 without a birthday. */
    static int age(String birthday) {
        if (birthday == null) {
            return -1;
        }
        return java.time.Period.between(java.time.LocalDate.parse(birthday.substring(0, 10)), java.time.LocalDate.now()).getYears();
    }

    /** The user who hosts channelId, or null. */
    static String hostOf(String channelId) {
        for (Map.Entry<String, Map<String, Object>> e : CHANNELS.entrySet()) {
            if (String.valueOf(e.getValue().get("channelId")).equals(channelId)) {
                return e.getKey();
            }
        }
        return null;
    }

    /** The users who host a channel. */
    static java.util.Set<String> hosts() {
        return CHANNELS.keySet();
    }

    static Map<String, Object> channelOf(String userId) {
        return CHANNELS.get(userId);
    }

    private static AccountServices.User user(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = c.caller.user != null ? c.caller.user : c.caller.account.defaultUser;
        if (u == null) {
            throw new BackendServer.Refusal("USER_NOT_LOGIN", "请先选择角色");
        }
        return u;
    }

    private static Map<String, Object> identity(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = user(c);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", u.keys.id);
        answer.put("realNameAuthentication", u.certNo != null);
        answer.put("realName", u.realName);
        answer.put("certNo", u.certNo);
        return answer;
    }

    private static Map<String, Object> home(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = user(c);
        Map<String, Object> sex = new LinkedHashMap<>();
        sex.put("name", "F".equals(u.sex) ? "F" : "M");
        sex.put("message", "F".equals(u.sex) ? "女" : "男");
        sex.put("value", "F".equals(u.sex) ? 2 : 1);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userId", u.keys.id);
        answer.put("loginUserId", u.keys.id);
        answer.put("nickName", u.userName);
        answer.put("sex", sex);
        answer.put("birthday", u.birthday);
        answer.put("age", age(u.birthday));
        answer.put("userLocation", u.location != null ? u.location : "");
        answer.put("userLogoUrl", u.logoUrl);
        answer.put("nowDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        answer.put("nowTimestamp", System.currentTimeMillis());
        answer.put("anchor", CHANNELS.containsKey(u.keys.id));
        answer.put("channelAllowAnchors", new java.util.ArrayList<>());
        answer.put("userMedalDetailList", medalsOf(u.keys.id));
        return answer;
    }

    private static Map<String, Object> logo(BackendServer.Call c) throws BackendServer.Refusal {
        BackendServer.Upload logo = c.files.get("logoFile");
        if (logo == null) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "缺少参数 logoFile");
        }
        user(c).logoUrl = BackendServer.storeFile(logo);
        return null;
    }

    public static java.util.List<Map<String, Object>> complaints() {
        return COMPLAINTS;
    }

    private static Map<String, Object> images(BackendServer.Call c) throws BackendServer.Refusal {
        user(c);
        if (c.files.isEmpty()) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "请选择图片");
        }
        java.util.List<String> paths = new java.util.ArrayList<>();
        for (int i = 0; c.files.containsKey("file" + i); i++) {
            paths.add(BackendServer.storeFile(c.files.get("file" + i)));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("paths", paths);
        return answer;
    }

    private static Map<String, Object> complain(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = user(c);
        String level = c.require("level");
        if (!level.matches("[0-3]")) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "举报类型不正确");
        }
        Map<String, Object> complaint = new LinkedHashMap<>();
        complaint.put("reporter", u.keys.id);
        complaint.put("complainedUserId", c.require("complainedUserId"));
        complaint.put("profilesId", c.param("profilesId"));
        complaint.put("level", Integer.parseInt(level));
        complaint.put("imageUrls", c.require("imageUrls"));
        COMPLAINTS.add(complaint);
        return null;
    }
}
