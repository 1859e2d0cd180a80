/*
 * Stand-in backend (see BackendServer): the common area's game-card services, on real in-memory
 * state. USER_GAME_PROFILES_CREATE adds a card to the calling user's cards,
 * USER_GAME_PROFILES_QUERY lists them (CardModel fields; enum fields as {name, message}), each with
 * the tags its user was given on the boards played with it, counted per tag, and their reliableScore
 * (HomeServices' tagCounts and reliableScore).
 * GO_TO_H5 (no login needed) answers the H5 page map: for each page key one URL on this server,
 * /h5/<key>?, where BackendServer serves a plain page.
 */
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static standin.backend.AccountServices.map;

public final class CommonServices {

    static final List<String> PLATFORMS = Arrays.asList("QQ", "WE_CHART");
    static final List<String> PLATFORM_NAMES = Arrays.asList("QQ", "微信");
    static final List<String> RANKS = Arrays.asList("BRONZE", "SILVER", "GOLD", "PLATINUM", "DIAMOND", "STARSHINE", "KING", "GLORY");
    static final List<String> RANK_NAMES = Arrays.asList("青铜", "白银", "黄金", "铂金", "钻石", "星耀", "王者", "荣耀");

    /** The H5 pages' keys (the app's H5UrlManager.H5Page). */
    static final List<String> H5_PAGES = Arrays.asList("RANK_LIST", "MISSION", "DISCOVER", "SHARE_DOWNLOAD", "CMS_DETAIL", "REPORT", "LIVING_PACT");

    /** user id -> that user's cards, in creation order. */
    static final Map<String, List<Map<String, Object>>> CARDS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_CARD = new AtomicInteger(1);

    private CommonServices() {
    }

    static void registerAll() {
        BackendServer.register("USER_GAME_PROFILES_CREATE", true, CommonServices::createCard);
        BackendServer.register("USER_GAME_PROFILES_QUERY", true, CommonServices::cards);
        BackendServer.register("GO_TO_H5", false, CommonServices::h5Map);
    }

    private static Map<String, Object> h5Map(BackendServer.Call c) {
        Map<String, Object> pages = new LinkedHashMap<>();
        for (String key : H5_PAGES) {
            pages.put(key, BackendServer.address() + "/h5/" + key + "?");
        }
        return map("properties", pages);
    }

    /** The caller's cards, each with the tags given to its user on the boards played with it, and their reliability. */
    private static Map<String, Object> cards(BackendServer.Call c) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : cardsOf(c.caller.id)) {
            List<HomeServices.Board> played = HomeServices.played(c.caller.id, String.valueOf(card.get("id")));
            Map<String, Object> row = new LinkedHashMap<>(card);
            row.put("reliableScore", HomeServices.reliableScore(c.caller.id, played));
            row.put("evaluationProfileIds", HomeServices.tagCounts(c.caller.id, played));
            cards.add(row);
        }
        return map("userGameProfilesList", cards);
    }

    /** The cards of a user (a test reads what the app created). */
    public static List<Map<String, Object>> cardsOf(String userId) {
        return CARDS.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static Map<String, Object> createCard(BackendServer.Call c) throws BackendServer.Refusal {
        String userId = c.require("userId");
        if (!userId.equals(c.caller.id)) {
            throw new BackendServer.Refusal("PERMISSION_DENIED", "不能为其他用户创建名片");
        }
        String nickName = c.require("nickName").trim();
        if (nickName.isEmpty()) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "请输入游戏昵称");
        }
        int platform = PLATFORMS.indexOf(c.require("platformType"));
        int rank = RANKS.indexOf(c.require("rank"));
        if (platform < 0 || rank < 0) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "大区或段位不正确");
        }
        String sex = "F".equals(c.param("sex")) ? "F" : "M";
        List<Map<String, Object>> cards = cardsOf(userId);
        synchronized (cards) {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            cards.add(map("id", String.valueOf(NEXT_CARD.getAndIncrement()), "userId", userId,
                    "createUserId", c.param("createUserId"), "modifyUserId", c.param("modifyUserId"),
                    "nickName", nickName, "gameId", Integer.parseInt(c.require("gameId")),
                    "platformType", map("name", PLATFORMS.get(platform), "message", PLATFORM_NAMES.get(platform)),
                    "rank", map("name", RANKS.get(rank), "message", RANK_NAMES.get(rank)),
                    "sex", map("name", sex, "message", "F".equals(sex) ? "女" : "男"),
                    "serviceArea", c.param("serviceArea"), "default", cards.isEmpty(), "enabled", true,
                    "gmtCreate", now, "gmtModified", now));
        }
        return map();
    }
}
