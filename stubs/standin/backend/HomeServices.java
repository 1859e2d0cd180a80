/*
 * Stand-in backend (see BackendServer): the Home tab's services and the gang room (team board)
 * life cycle, on real in-memory state. GAME_BOARD_CREATE opens a board for the caller's game card
 * (owner on its position's seat), GAME_BOARD_PAGE_QUERY pages the open boards (newest first,
 * platform/rank filter; the search's keyword matches title, room id or owner name),
 * GAME_BOARD_JOIN_CONSULT_QUERY lets a user whose card fits the board into its chat group
 * (the IM chat room "GR<gameRoomId>", told through standin.rong.RongHub), GAME_BOARD_OCCUPY_SEAT /
 * CANCEL_SEAT move a member on the seats (one per game position; as many taken as the pattern
 * allows), GAME_BOARD_JOIN makes a seated member ready (on a paid board its seat is then owed as a
 * purchase order through OrderServices.openBoardOrder, to be paid within PAY_MINUTES: gmtStopPay;
 * an unpaid seat is freed after it, and a full, paid board that has not started dissolves
 * AUTO_DISSOLUTION_MINUTES after maxGmtPay, the latest pay deadline or else its creation),
 * GAME_BOARD_START starts it, GAME_BOARD_EVALUATE ends it for a seated player (the owner's
 * finishes it), GAME_BOARD_DISSOLVE and LEAVE_GAME_BOARD end it (closing the orders they end; a player's
 * leaving, or the owner's USER_GAME_KICK_PLAYER, frees the seat and closes its order).
 * GAME_BOARD_CHAT_ROOM_MEMBERS_QUERY lists a board's members with their medals (paged as the board list),
 * GAME_BOARD_ROOM_CALL_LED records a member's call for players on the board, GAME_GROUP_QRCODEURL_QUERY
 * answers the board's group (its platform, a QR picture), GAME_BOARD_QRCODE_SHARE_QUERY a shared room
 * with its sharer, and the info card queries count the started boards a user sat in (as a room row
 * does for its owner, with the owner's reliableScore: the good share of the tags they were given). The banner
 * (CMS lists per channel code, filled by addCms) and the live channels (AppServices' channels, ImServices' members,
 * HallServices' hosts as anchorName/anchorLogoUrl) are answered from their state.
 */
package standin.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static standin.backend.AccountServices.map;

public final class HomeServices {

    private static final int PAGE_SIZE = 10;
    /** Settings: minutes after maxGmtPay before a full board dissolves unstarted / before a started game may end; seconds to leave. */
    private static final int AUTO_DISSOLUTION_MINUTES = 30;
    static volatile int finishMinutes = 30;
    /** Minutes a ready player on a paid board has to pay its seat. */
    private static final int PAY_MINUTES = 5;
    private static final int LEAVE_ROOM_SECONDS = 60;
    private static final List<String> OPEN = java.util.Arrays.asList("INIT", "RECRUIT");
    /** Boards in creation order. */
    private static final List<Board> BOARDS = new CopyOnWriteArrayList<>();
    private static final AtomicInteger NEXT_ROOM = new AtomicInteger(5000);
    /** channel code -> CMS entries (id, imageUrl, linkUrl). */
    private static final Map<String, List<Map<String, Object>>> CMS = new ConcurrentHashMap<>();
    /** board id -> the calls for players made in it (GAME_BOARD_ROOM_CALL_LED). */
    private static final Map<String, List<Map<String, Object>>> CALLS = new ConcurrentHashMap<>();
    /** group id -> the URL of the group's QR picture. */
    private static final Map<String, String> GROUP_QR = new ConcurrentHashMap<>();

    /** One member of a board: the card it came with and the seat (joinId) it holds, if any. */
    static final class Member {
        String userId;
        String name;
        String logo;
        Map<String, Object> card;
        String joinId;
        String orderNo;
        /** The player ended the game (GAME_BOARD_EVALUATE). */
        boolean finished;
        /** When it ended the game; ready (GAME_BOARD_JOIN); the pay deadline of its order, if it owes one. */
        String ended;
        boolean prepared;
        String stopPay;
    }

    static final class Board {
        String id;
        int roomId;
        String ownerId;
        String title;
        Map<String, Object> card;
        String patternType;
        String depositType;
        BigDecimal deposit;
        String ownerPosition;
        String status = "INIT";
        String created;
        /** When GAME_BOARD_START ran (gmtBoardStart), when the owner ended the game. */
        String started;
        String ended;
        /** Evaluations given on this board: rater, rated user, tag code. */
        final List<String[]> tags = new CopyOnWriteArrayList<>();
        /** The seats' positions; a seat's joinId is "J<roomId>-<position>". */
        final List<String> seats = new ArrayList<>(java.util.Arrays.asList("TOP", "MID", "ADC", "JUG", "SUP"));
        final Map<String, Member> members = new LinkedHashMap<>();

        String groupId() {
            return "GR" + roomId;
        }
    }

    private HomeServices() {
    }

    static void registerAll() {
        BackendServer.register("GAME_BOARD_CREATE", true, HomeServices::create);
        BackendServer.register("GAME_BOARD_PAGE_QUERY", true, HomeServices::page);
        BackendServer.register("GAME_BOARD_JOIN_CONSULT_QUERY", true, HomeServices::consult);
        BackendServer.register("GAME_BOARD_CHAT_ROOM_JOINED_GROUPIDS_QUERY", true, HomeServices::joinedGroups);
        BackendServer.register("GAME_BOARD_CHAT_ROOM_IS_JOINED_QUERY", true, HomeServices::isJoined);
        BackendServer.register("GAME_BOARD_DETAIL_QUERY", true, HomeServices::detail);
        BackendServer.register("GAME_BOARD_JOIN", true, HomeServices::ready);
        BackendServer.register("GAME_BOARD_OCCUPY_SEAT", true, c -> seat(c, c.param("oldJoinId"), c.require("nowJoinId")));
        BackendServer.register("GAME_BOARD_CANCEL_SEAT", true, HomeServices::cancelSeat);
        BackendServer.register("GAME_BOARD_START", true, HomeServices::start);
        BackendServer.register("GAME_BOARD_DISSOLVE", true, HomeServices::dissolve);
        BackendServer.register("GAME_BOARD_EVALUATE", true, HomeServices::evaluate);
        BackendServer.register("LEAVE_GAME_BOARD", true, HomeServices::leave);
        BackendServer.register("USER_GAME_KICK_PLAYER", true, HomeServices::kick);
        BackendServer.register("GAME_BOARD_ROOM_CALL_LED", true, HomeServices::callLed);
        BackendServer.register("GAME_GROUP_QRCODEURL_QUERY", true, HomeServices::groupQr);
        BackendServer.register("GAME_BOARD_QRCODE_SHARE_QUERY", true, HomeServices::share);
        BackendServer.register("GAME_INFO_WITH_TARGET_USER_DETAIL_QUERY", true, c -> userGameInfo(c, c.require("targetUserId"), null));
        BackendServer.register("USER_INFO_CARD_QUERY", true, c -> userGameInfo(c, c.require("userId"), c.require("profilesId")));
        BackendServer.register("LAST_TIME_GAME_BOARD_DETAIL_QUERY", true, HomeServices::lastBoard);
        BackendServer.register("GAME_BOARD_CHAT_ROOM_MEMBERS_QUERY", true, HomeServices::members);
        BackendServer.register("GAME_BOARD_AUTO_DISSOLUTION_TIME_CONFIG_QUERY", true, c -> map("config", AUTO_DISSOLUTION_MINUTES));
        BackendServer.register("GAME_BOARD_FINISH_TIME_CONFIG_QUERY", true, c -> map("config", finishMinutes));
        BackendServer.register("LEAVE_GAME_ROOM_TIME_CONFIG_QUERY", true, c -> map("config", LEAVE_ROOM_SECONDS));
        BackendServer.register("CMS_INFO_LIST_BY_CHANNEL_QUERY", true,
                c -> map("cmsInfoClientSimpleList", CMS.getOrDefault(c.require("channelCode"), Collections.emptyList())));
        BackendServer.register("USER_INLINE_CHANNEL_QUERY", true, HomeServices::inlineChannel);
        BackendServer.register("LIVE_CHANNEL_QUERY", true, HomeServices::liveChannels);
    }

    /** The operator's side: sets the minutes after the start before a game may end. */
    public static void setFinishMinutes(int minutes) {
        finishMinutes = minutes;
    }

    /** The CMS side: puts an entry on a channel's list (e.g. "index_ads", the home banner). */
    public static void addCms(String channelCode, String imageUrl, String linkUrl) {
        List<Map<String, Object>> list = CMS.computeIfAbsent(channelCode, k -> new CopyOnWriteArrayList<>());
        list.add(map("id", list.size() + 1, "imageUrl", imageUrl, "linkUrl", linkUrl));
    }

    private static AccountServices.User me(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = c.caller.user != null ? c.caller.user : c.caller.account.defaultUser;
        if (u == null) {
            throw new BackendServer.Refusal("USER_NOT_LOGIN", "请先选择角色");
        }
        return u;
    }

    /** The texts of the statuses (GangRoomConstant) and patterns (TeamModeListener); other names are their own text. */
    private static final Map<String, Object> LABELS = map("INIT", "待开始", "RECRUIT", "招募中", "PROCESSING", "游戏中",
            "EVALUATE", "待评价", "FINISH", "已完成", "CANCEL", "已取消", "FAIL_SOLD", "已流标",
            "MULTI_PLAYER_TEAM_ONE", "双人组队", "MULTI_PLAYER_TEAM_TWO", "三人组队", "FIVE_PLAYER_TEAM", "五人组队");

    static Map<String, Object> named(String name) {
        return map("name", name, "message", LABELS.getOrDefault(name, name));
    }

    @SuppressWarnings("unchecked")
    private static String nameOf(Map<String, Object> card, String field) {
        return (String) ((Map<String, Object>) card.get(field)).get("name");
    }

    private static Map<String, Object> cardOf(String userId, String profilesId) throws BackendServer.Refusal {
        for (Map<String, Object> card : CommonServices.cardsOf(userId)) {
            if (card.get("id").equals(profilesId)) {
                return card;
            }
        }
        throw new BackendServer.Refusal("USER_GAME_PROFILES_NOT_EXIST", "名片不存在");
    }

    /** The open board (INIT/RECRUIT/PROCESSING) the user is a member of, or null. */
    private static Board boardOf(String userId) {
        for (Board b : BOARDS) {
            expire(b);
            if (!"FINISH".equals(b.status) && !"DISSOLVE".equals(b.status) && b.members.containsKey(userId)) {
                return b;
            }
        }
        return null;
    }

    static Board board(String id, String roomId) throws BackendServer.Refusal {
        for (Board b : BOARDS) {
            if (b.id.equals(id) || String.valueOf(b.roomId).equals(roomId)) {
                return b;
            }
        }
        throw new BackendServer.Refusal("GAME_BOARD_NOT_EXIST", "开黑房不存在");
    }

    static int seatCount(String patternType) {
        if ("MULTI_PLAYER_TEAM_ONE".equals(patternType)) {
            return 2;
        }
        return "FIVE_PLAYER_TEAM".equals(patternType) ? 5 : 3;
    }

    /** Tells the board's chat room that it changed (the room screens reload on it). */
    private static void notifyRoom(Board b, String fromUserId) {
        standin.rong.RongHub.send(fromUserId, io.rong.imlib.model.Conversation.ConversationType.CHATROOM, b.groupId(),
                "KK:RCCMsg", "{\"msgType\":\"ESPW_ROOM_REFRESH_TYPE\",\"extra\":\"" + b.id + "\"}");
    }

    private static Map<String, Object> create(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        String title = c.param("title");
        if (title == null || title.trim().isEmpty()) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "请输入开黑房宣言");
        }
        Map<String, Object> card = cardOf(u.keys.id, c.require("profilesId"));
        if (boardOf(u.keys.id) != null) {
            throw new BackendServer.Refusal("GAME_BOARD_JOIN_HAS_OCCUPY", "你已在其他开黑房中");
        }
        Board b = new Board();
        b.roomId = NEXT_ROOM.incrementAndGet();
        b.id = "GB" + b.roomId;
        b.ownerId = u.keys.id;
        b.title = title;
        b.card = card;
        b.patternType = c.require("patternType");
        b.depositType = "CHARGE_FOR_BOARD".equals(c.param("depositType")) ? "CHARGE_FOR_BOARD" : "FREE_FOR_BOARD";
        b.deposit = "CHARGE_FOR_BOARD".equals(b.depositType) ? PayServices.priceOf(u.keys.id) : BigDecimal.ZERO;
        b.ownerPosition = c.require("ownerPosition");
        b.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (!b.seats.contains(b.ownerPosition)) {
            b.seats.set(b.seats.size() - 1, b.ownerPosition);
        }
        Member owner = member(u, card);
        owner.joinId = "J" + b.roomId + "-" + b.ownerPosition;
        owner.prepared = true;
        b.members.put(u.keys.id, owner);
        BOARDS.add(b);
        return map("gameBoardId", b.id, "gameRoomId", b.roomId, "groupId", b.groupId(), "gameProfilesId", card.get("id"));
    }

    private static Member member(AccountServices.User u, Map<String, Object> card) {
        Member m = new Member();
        m.userId = u.keys.id;
        m.name = u.userName;
        m.logo = u.logoUrl;
        m.card = card;
        return m;
    }

    private static String status(Board b) {
        if (!"INIT".equals(b.status)) {
            return b.status;
        }
        for (Member m : b.members.values()) {
            if (!m.userId.equals(b.ownerId) && m.joinId != null) {
                return "RECRUIT";
            }
        }
        return "INIT";
    }

    private static Map<String, Object> page(BackendServer.Call c) throws BackendServer.Refusal {
        me(c);
        String platform = c.param("platFormType");
        String rank = c.param("rank");
        String keyword = c.param("keyword");
        List<Board> open = new ArrayList<>();
        for (Board b : BOARDS) {
            expire(b);
            if (!"FINISH".equals(b.status) && !"DISSOLVE".equals(b.status)
                    && (platform == null || platform.equals(nameOf(b.card, "platformType")))
                    && (rank == null || rank.equals(nameOf(b.card, "rank")))
                    && (keyword == null || b.title.contains(keyword) || String.valueOf(b.roomId).equals(keyword)
                    || b.members.get(b.ownerId).name.contains(keyword))) {
                open.add(0, b);
            }
        }
        Map<String, Object> answer = paged(c, "dataList", open, HomeServices::row);
        answer.put("currentUserId", c.caller.id);
        answer.put("systemDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return answer;
    }

    /**
     * One page (currentPage) of a list under key, each item of the page as row gives it, with its
     * paginator: the paging of the board list, the hall's user lists and the purse logs.
     */
    static <T> Map<String, Object> paged(BackendServer.Call c, String key, List<T> items, java.util.function.Function<T, Object> row) {
        int page = Math.max(1, Integer.parseInt(c.param("currentPage") == null ? "1" : c.param("currentPage")));
        int pages = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            list.add(row.apply(items.get(i)));
        }
        return map(key, list, "paginator", map("page", page, "pages", pages));
    }

    /** The board's seated players: how many men, how many women (by their cards' sex). */
    static int[] sexes(Board b) {
        int[] sexes = new int[2];
        for (Member m : b.members.values()) {
            if (m.joinId != null) {
                sexes["F".equals(nameOf(m.card, "sex")) ? 1 : 0]++;
            }
        }
        return sexes;
    }

    /** A board as a row of the room lists (GAME_BOARD_PAGE_QUERY, a shared room). */
    private static Map<String, Object> row(Board b) {
        Member owner = b.members.get(b.ownerId);
        int[] sexes = sexes(b);
        return map("gameBoardId", b.id, "gameRoomId", b.roomId, "groupId", b.groupId(),
                    "gameProfilesId", b.card.get("id"), "title", b.title, "userId", b.ownerId,
                    "userName", owner == null ? "" : owner.name, "userHeaderImgUrl", owner == null ? "" : owner.logo,
                    "platFormType", b.card.get("platformType"), "rank", b.card.get("rank"), "sex", b.card.get("sex"),
                    "patternType", named(b.patternType), "depositType", named(b.depositType),
                    "proceedStatus", named(status(b)), "ownerPosition", Collections.singletonList(named(b.ownerPosition)),
                    "gmtCreate", b.created, "total", seatCount(b.patternType), "onlineCount", b.members.size(), "male", sexes[0],
                    "female", sexes[1], "ownerGameBoardCount", played(b.ownerId, null).size(),
                    "reliableScore", reliableScore(b.ownerId, BOARDS), "medalDetailList", AppServices.medalsOf(b.ownerId),
                    "userGameTagCountList", Collections.emptyList());
    }

    private static Map<String, Object> consult(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        Board b = board(String.valueOf(c.param("gameBoardId")), c.param("gameRoomId"));
        Map<String, Object> card = cardOf(u.keys.id, c.require("profilesId"));
        if (b.members.containsKey(u.keys.id)) {
            return null;
        }
        if (!OPEN.contains(b.status)) {
            throw new BackendServer.Refusal("GAME_BOARD_STATUS_ERROR", "PROCESSING".equals(b.status) ? "比赛正在进行中" : "开黑房已结束");
        }
        if (!nameOf(card, "platformType").equals(nameOf(b.card, "platformType"))
                || !nameOf(card, "rank").equals(nameOf(b.card, "rank"))) {
            throw new BackendServer.Refusal("USER_GAME_PROFILES_NOT_CONFORM", "名片和开黑房大区段位不符合");
        }
        Board other = boardOf(u.keys.id);
        if (other != null) {
            throw new BackendServer.Refusal("GAME_BOARD_JOIN_HAS_OCCUPY", "你已在其他开黑房中");
        }
        b.members.put(u.keys.id, member(u, card));
        notifyRoom(b, u.keys.id);
        return null;
    }

    private static Map<String, Object> joinedGroups(BackendServer.Call c) throws BackendServer.Refusal {
        Board b = boardOf(me(c).keys.id);
        return map("groupIdList", b == null ? Collections.emptyList() : Collections.singletonList(b.groupId()));
    }

    private static Map<String, Object> isJoined(BackendServer.Call c) throws BackendServer.Refusal {
        String me = me(c).keys.id;
        String groupId = c.require("groupId");
        for (Board b : BOARDS) {
            if (b.groupId().equals(groupId)) {
                Member m = b.members.get(me);
                return map("groupId", groupId, "groupOwnerType", "ESPW-GAMEROOM", "joined", m != null,
                        "gameBoardId", b.id, "gameRoomId", b.roomId, "gameBoardstatus", status(b),
                        "ownerUserId", b.ownerId, "gameProfilesId", m == null ? null : m.card.get("id"),
                        "gameJoinId", m == null ? null : m.joinId, "orderNo", m == null ? null : m.orderNo);
            }
        }
        throw new BackendServer.Refusal("GROUP_NOT_EXIST", "聊天室不存在");
    }

    private static Map<String, Object> members(BackendServer.Call c) throws BackendServer.Refusal {
        me(c);
        String groupId = c.require("groupId");
        List<Map<String, Object>> users = new ArrayList<>();
        for (Board b : BOARDS) {
            if (b.groupId().equals(groupId)) {
                for (Member m : b.members.values()) {
                    users.add(map("userId", m.userId, "loginName", m.name, "userLogoUrl", m.logo, "onMic", false,
                            "forbidChat", false, "userMedalDetails", AppServices.medalsOf(m.userId)));
                }
            }
        }
        Map<String, Object> answer = paged(c, "channelUsers", users, user -> user);
        answer.put("countByGroupIds", map(groupId, users.size()));
        return answer;
    }

    private static Map<String, Object> detail(BackendServer.Call c) throws BackendServer.Refusal {
        String me = me(c).keys.id;
        Board b = board("", c.require("gameRoomId"));
        expire(b);
        Member owner = b.members.get(b.ownerId);
        Member mine = b.members.get(me);
        return map("groupId", b.groupId(), "userId", b.ownerId, "nickName", owner == null ? "" : owner.name,
                "userLogoUrl", owner == null ? "" : owner.logo, "currentUserPurchaseNo", mine == null ? null : mine.orderNo,
                "allowFinishTimeConfig", finishMinutes, "autoDissolutionTimeConfig", AUTO_DISSOLUTION_MINUTES, "gameBoardDetailSimpleList", seats(b),
                "gameBoardClientSimple", map("id", b.id, "gameRoomId", b.roomId, "gameId", 1, "ownerUserId", b.ownerId,
                        "title", b.title, "boardType", named("TEAM"), "deposit", b.deposit,
                        "depositType", named(b.depositType), "patternType", named(b.patternType),
                        "platformType", b.card.get("platformType"), "rank", b.card.get("rank"),
                        "proceedStatus", named(status(b)), "gmtBoardStart", b.started, "maxGmtPay", maxGmtPay(b),
                        "ownerPosition", Collections.singletonList(named(b.ownerPosition))));
    }

    /** The board's seats as the room and order screens read them (an open seat has no userId). */
    static List<Map<String, Object>> seats(Board b) {
        List<Map<String, Object>> seats = new ArrayList<>();
        for (String position : b.seats) {
            String joinId = "J" + b.roomId + "-" + position;
            Member m = null;
            for (Member x : b.members.values()) {
                if (joinId.equals(x.joinId)) {
                    m = x;
                }
            }
            boolean paid = m != null && paid(b, m);
            seats.add(map("joinId", joinId, "userId", m == null ? null : m.userId, "userName", m == null ? null : m.name,
                    "userHeaderImgUrl", m == null ? null : m.logo, "profilesId", m == null ? null : m.card.get("id"),
                    "deposit", m == null || m.userId.equals(b.ownerId) ? 0 : b.deposit,
                    "gamePosition", Collections.singletonList(named(position)),
                    "gameRank", m == null ? null : m.card.get("rank"), "sex", m == null ? null : m.card.get("sex"),
                    "purchaseOrderPayStatusEnum", m == null ? null : named(paid ? "FREEZE_FINISH" : "WAIT_PAY"),
                    "userProceedStatus", m == null ? null : named(m.finished ? "FINISH" : m.prepared ? "PREPARE" : "JOIN"),
                    "gmtStopPay", m == null ? null : m.stopPay, "reliableScore", m == null ? 100 : reliableScore(m.userId, BOARDS),
                    "medalDetailList", m == null ? Collections.emptyList() : AppServices.medalsOf(m.userId),
                    "evaluationProfileIds", m == null ? Collections.emptyList() : tagCounts(m.userId, BOARDS)));
        }
        return seats;
    }

    /** "yyyy-MM-dd HH:mm:ss" of the given time (now when null) plus some minutes. */
    static String at(String time, long plusMinutes) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long base = time == null ? System.currentTimeMillis() : format.parse(time).getTime();
            return format.format(new Date(base + plusMinutes * 60000));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The member's seat is paid: its order is, or it owes none (a free board, the owner). */
    private static boolean paid(Board b, Member m) {
        return m.orderNo != null ? FragServices.isPaid(m.orderNo) : !"CHARGE_FOR_BOARD".equals(b.depositType) || m.userId.equals(b.ownerId);
    }

    /** The latest pay deadline of the board's seats, or its creation when none owes a payment. */
    private static String maxGmtPay(Board b) {
        String max = b.created;
        for (Member m : b.members.values()) {
            if (m.joinId != null && m.stopPay != null && m.stopPay.compareTo(max) > 0) {
                max = m.stopPay;
            }
        }
        return max;
    }

    /**
     * The board's clock, applied when it is read: an unpaid seat is freed once its pay deadline
     * has passed, and a full, paid board that has not started dissolves AUTO_DISSOLUTION_MINUTES
     * after maxGmtPay.
     */
    static void expire(Board b) {
        if (!OPEN.contains(b.status)) {
            return;
        }
        String now = at(null, 0);
        int seated = 0;
        boolean allPaid = true;
        for (Member m : b.members.values()) {
            if (m.orderNo != null && !FragServices.isPaid(m.orderNo) && m.stopPay != null && m.stopPay.compareTo(now) < 0) {
                freeSeat(m, "超时未支付，订单关闭");
            }
            seated += m.joinId == null ? 0 : 1;
            allPaid &= m.joinId == null || paid(b, m);
        }
        if (seated >= seatCount(b.patternType) && allPaid && at(maxGmtPay(b), AUTO_DISSOLUTION_MINUTES).compareTo(now) < 0) {
            b.status = "DISSOLVE";
            closeOrders(b, "超时未开始，房间自动解散");
        }
    }

    private static void closeOrders(Board b, String memo) {
        for (Member m : b.members.values()) {
            if (m.orderNo != null) {
                OrderServices.closeOrder(m.orderNo, memo);
            }
        }
    }

    /** Whether a tag praises the player: every tag but 坑货 (KENG_HUO). */
    private static boolean positive(String tag) {
        return !"KENG_HUO".equals(tag);
    }

    /** The tag codes the user was given on the boards. */
    private static List<String> tagsOf(String userId, List<Board> boards) {
        List<String> tags = new ArrayList<>();
        for (Board b : boards) {
            for (String[] t : b.tags) {
                if (t[1].equals(userId)) {
                    tags.add(t[2]);
                }
            }
        }
        return tags;
    }

    /** How many of the tags are positive. */
    private static int positives(List<String> tags) {
        int good = 0;
        for (String tag : tags) {
            good += positive(tag) ? 1 : 0;
        }
        return good;
    }

    /** The positive tags among those the user was given on the boards, as a whole percentage; 100 while none. */
    static int reliableScore(String userId, List<Board> boards) {
        List<String> tags = tagsOf(userId, boards);
        return tags.isEmpty() ? 100 : positives(tags) * 100 / tags.size();
    }

    /** Tags the user was given on the boards, counted per tag. */
    static List<Map<String, Object>> tagCounts(String userId, List<Board> boards) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String tag : tagsOf(userId, boards)) {
            counts.merge(tag, 1, Integer::sum);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            int tagId = OrderServices.TAGS.indexOf(e.getKey()) + 1;
            list.add(map("userId", userId, "tagCode", e.getKey(), "tagId", tagId, "gameTagId", tagId,
                    "tagName", OrderServices.TAG_NAMES.get(tagId - 1),
                    "evaluationNum", e.getValue(), "gameTagCount", e.getValue(), "positive", positive(e.getKey())));
        }
        return list;
    }

    private static Map<String, Object> seat(BackendServer.Call c, String oldJoinId, String joinId) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        Board b = board(String.valueOf(c.param("gameBoardId")), c.param("gameRoomId"));
        Member m = b.members.get(u.keys.id);
        if (m == null) {
            throw new BackendServer.Refusal("GAME_BOARD_NOT_JOINED", "请先进入开黑房");
        }
        if (!OPEN.contains(b.status)) {
            throw new BackendServer.Refusal("GAME_BOARD_STATUS_ERROR", "开黑房已开始");
        }
        String position = joinId.substring(joinId.indexOf('-') + 1);
        if (!joinId.equals("J" + b.roomId + "-" + position) || !b.seats.contains(position)) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "座位不存在");
        }
        int taken = 0;
        for (Member x : b.members.values()) {
            if (x != m && joinId.equals(x.joinId)) {
                throw new BackendServer.Refusal("GAME_BOARD_JOIN_HAS_OCCUPY", "该座位已有人");
            }
            taken += x.joinId == null ? 0 : 1;
        }
        if (m.joinId != null && oldJoinId != null && !m.joinId.equals(oldJoinId)) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "原座位不正确");
        }
        if (m.joinId == null && taken >= seatCount(b.patternType)) {
            throw new BackendServer.Refusal("GAME_BOARD_IS_FULL", "开黑房已满员");
        }
        m.joinId = joinId;
        notifyRoom(b, u.keys.id);
        return map("orderNo", m.orderNo, "joinId", joinId);
    }

    /** A seated member gets ready; on a paid board its seat is now owed, to be paid by gmtStopPay. */
    private static Map<String, Object> ready(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        Board b = board(String.valueOf(c.param("gameBoardId")), null);
        expire(b);
        Member m = b.members.get(u.keys.id);
        if (m == null || m.joinId == null) {
            throw new BackendServer.Refusal("GAME_BOARD_SEAT_NOT_OCCUPIED", "请先上座");
        }
        if (!OPEN.contains(b.status)) {
            throw new BackendServer.Refusal("GAME_BOARD_STATUS_ERROR", "开黑房已开始");
        }
        if (!m.joinId.equals(c.require("joinId"))) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "座位不正确");
        }
        m.prepared = true;
        if ("CHARGE_FOR_BOARD".equals(b.depositType) && !m.userId.equals(b.ownerId) && m.orderNo == null) {
            m.stopPay = at(null, PAY_MINUTES);
            m.orderNo = OrderServices.openBoardOrder(b, m);
        }
        notifyRoom(b, u.keys.id);
        return map("orderNo", m.orderNo, "joinId", m.joinId);
    }

    /** The member leaves its seat but stays in the room; the order it owed is closed. */
    private static void freeSeat(Member m, String memo) {
        if (m.orderNo != null) {
            OrderServices.closeOrder(m.orderNo, memo);
        }
        m.joinId = null;
        m.prepared = false;
        m.orderNo = null;
        m.stopPay = null;
    }

    /** The order side: the payer cancelled its order on an open board, so it leaves its seat. */
    static void leaveTeam(Board b, String userId) {
        Member m = b.members.get(userId);
        if (m != null && m.joinId != null && !userId.equals(b.ownerId)) {
            freeSeat(m, null);
            notifyRoom(b, userId);
        }
    }

    private static Map<String, Object> cancelSeat(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = me(c);
        Board b = board(String.valueOf(c.param("gameBoardId")), c.param("gameRoomId"));
        Member m = b.members.get(u.keys.id);
        if (m == null || m.joinId == null || u.keys.id.equals(b.ownerId)) {
            throw new BackendServer.Refusal("GAME_BOARD_SEAT_NOT_OCCUPIED", "你没有座位");
        }
        freeSeat(m, "离开座位，订单关闭");
        notifyRoom(b, u.keys.id);
        return null;
    }

    private static Board owned(BackendServer.Call c) throws BackendServer.Refusal {
        Board b = board(c.require("gameBoardId"), null);
        if (!me(c).keys.id.equals(b.ownerId)) {
            throw new BackendServer.Refusal("PERMISSION_DENIED", "只有房主可以操作");
        }
        return b;
    }

    private static Map<String, Object> start(BackendServer.Call c) throws BackendServer.Refusal {
        Board b = owned(c);
        expire(b);
        if (!"RECRUIT".equals(status(b))) {
            throw new BackendServer.Refusal("GAME_BOARD_STATUS_ERROR", "还没有玩家上座");
        }
        b.status = "PROCESSING";
        b.started = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        notifyRoom(b, b.ownerId);
        return null;
    }

    private static Map<String, Object> dissolve(BackendServer.Call c) throws BackendServer.Refusal {
        Board b = owned(c);
        if (!OPEN.contains(b.status)) {
            throw new BackendServer.Refusal("GAME_BOARD_STATUS_ERROR", "开黑房已开始");
        }
        b.status = "DISSOLVE";
        closeOrders(b, c.param("memo") == null ? "房主解散开黑房，订单关闭" : c.param("memo"));
        notifyRoom(b, b.ownerId);
        return null;
    }

    /** A seated player ends the started game; the owner's end finishes the board. */
    private static Map<String, Object> evaluate(BackendServer.Call c) throws BackendServer.Refusal {
        String me = me(c).keys.id;
        Board b = board(c.require("gameBoardId"), null);
        Member m = b.members.get(me);
        if (m == null || m.joinId == null) {
            throw new BackendServer.Refusal("GAME_BOARD_NOT_JOINED", "你不在这局游戏中");
        }
        if (!"PROCESSING".equals(b.status)) {
            throw new BackendServer.Refusal("GAME_BOARD_STATUS_ERROR", "游戏未在进行中");
        }
        m.finished = true;
        m.ended = at(null, 0);
        if (me.equals(b.ownerId)) {
            b.status = "FINISH";
            b.ended = m.ended;
        }
        notifyRoom(b, me);
        return null;
    }

    private static Map<String, Object> leave(BackendServer.Call c) throws BackendServer.Refusal {
        String me = me(c).keys.id;
        Board b = boardOf(me);
        if (b == null) {
            return null;
        }
        if (me.equals(b.ownerId)) {
            b.status = OPEN.contains(b.status) ? "DISSOLVE" : "FINISH";
            if ("DISSOLVE".equals(b.status)) {
                closeOrders(b, "房主退出开黑房，订单关闭");
            } else {
                b.ended = at(null, 0);
            }
            notifyRoom(b, me);
        } else {
            leave(b, me, "退出开黑房，订单关闭");
        }
        return null;
    }

    /**
     * A player leaves the board (LEAVE_GAME_BOARD, or the owner's USER_GAME_KICK_PLAYER): the seat is
     * freed and, while the board is open, the seat's order is cancelled (a paid one refunded).
     */
    private static void leave(Board b, String userId, String memo) {
        if (OPEN.contains(b.status)) {
            freeSeat(b.members.get(userId), memo);
        }
        b.members.remove(userId);
        notifyRoom(b, userId);
    }

    /** The owner asks a player out of the open board; the room hears it (the player's screen closes on it). */
    private static Map<String, Object> kick(BackendServer.Call c) throws BackendServer.Refusal {
        Board b = owned(c);
        String userId = c.require("userId");
        if (!b.members.containsKey(userId) || userId.equals(b.ownerId)) {
            throw new BackendServer.Refusal("GAME_BOARD_NOT_JOINED", "该玩家不在开黑房中");
        }
        if (!OPEN.contains(b.status)) {
            throw new BackendServer.Refusal("GAME_BOARD_STATUS_ERROR", "开黑局已开始，不能移除");
        }
        leave(b, userId, "被房主移出开黑房，订单关闭");
        standin.rong.RongHub.send(b.ownerId, io.rong.imlib.model.Conversation.ConversationType.CHATROOM, b.groupId(),
                "KK:RCCMsg", BackendServer.Json.write(map("msgType", "ESPW_ROOM_REFRESH_TYPE", "content", c.param("memo"),
                        "extra", "GAME_BOARD_KICKPLAYER," + userId)));
        return null;
    }

    /** A member of an open board calls for players; the call is recorded on the board (callsOf). */
    private static Map<String, Object> callLed(BackendServer.Call c) throws BackendServer.Refusal {
        String me = me(c).keys.id;
        Board b = board("", c.require("gameRoomId"));
        if (!b.members.containsKey(me)) {
            throw new BackendServer.Refusal("GAME_BOARD_NOT_JOINED", "请先进入开黑房");
        }
        if (!OPEN.contains(b.status)) {
            throw new BackendServer.Refusal("GAME_BOARD_STATUS_ERROR", "开黑房已开始");
        }
        CALLS.computeIfAbsent(b.id, k -> new CopyOnWriteArrayList<>()).add(map("fromUserId", me,
                "gameBoardRank", c.require("gameBoardRank"), "content", c.require("content"),
                "gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        return null;
    }

    /** The calls made for a room (fromUserId, gameBoardRank, content, gmtCreate), oldest first. */
    public static List<Map<String, Object>> callsOf(int roomId) {
        for (Board b : BOARDS) {
            if (b.roomId == roomId) {
                return CALLS.getOrDefault(b.id, Collections.emptyList());
            }
        }
        return Collections.emptyList();
    }

    /**
     * The board's group: its type is the board's platform; its QR picture (a placeholder square,
     * stored on the first ask) is both the url and the link.
     */
    private static Map<String, Object> groupQr(BackendServer.Call c) throws BackendServer.Refusal {
        me(c);
        Board b = board(c.require("gameBoardId"), null);
        String url = GROUP_QR.computeIfAbsent(b.groupId(), HomeServices::qrPicture);
        return map("groupType", nameOf(b.card, "platformType"), "url", url, "gameGroupLink", url);
    }

    private static String qrPicture(String groupId) {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                picture.setRGB(x, y, x >= 8 && x < 56 && y >= 8 && y < 56 ? 0x000000 : 0xffffff);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return BackendServer.storeFile(new BackendServer.Upload(groupId + ".png", png.toByteArray()));
    }

    /** A room shared by a user: the sharer and the board as a row of the room list. */
    private static Map<String, Object> share(BackendServer.Call c) throws BackendServer.Refusal {
        me(c);
        Board b = board(c.require("gameBoardId"), null);
        AccountServices.User sharer = AccountServices.STATE.userOf(c.require("shareUserId"));
        if (sharer == null) {
            throw new BackendServer.Refusal("USER_NOT_EXISTS", "用户不存在");
        }
        return map("shareUserId", sharer.keys.id, "shareUserLoginName", sharer.userName,
                "shareUserLogoUrl", sharer.logoUrl, "shareUserSex", sexOf(sharer), "groupId", b.groupId(),
                "dataList", Collections.singletonList(row(b)));
    }

    private static Map<String, Object> sexOf(AccountServices.User u) {
        return map("name", "F".equals(u.sex) ? "F" : "M", "message", "F".equals(u.sex) ? "女" : "男");
    }

    /**
     * A player's card in a room: gameBoardCount counts the started boards the target sat in (with
     * that game card, if one is named), countWithTargetUser those the caller sat in too, and
     * evaluationCountWithTargetUser the good tags the target was given on those; the medals are the
     * target's (AppServices).
     */
    private static Map<String, Object> userGameInfo(BackendServer.Call c, String targetId, String profilesId)
            throws BackendServer.Refusal {
        String me = me(c).keys.id;
        AccountServices.User target = AccountServices.STATE.userOf(targetId);
        if (target == null) {
            throw new BackendServer.Refusal("USER_NOT_EXISTS", "用户不存在");
        }
        if (profilesId != null) {
            cardOf(targetId, profilesId);
        }
        List<Board> played = played(targetId, profilesId);
        List<Board> together = new ArrayList<>();
        for (Board b : played) {
            Member m = b.members.get(me);
            if (!me.equals(targetId) && m != null && m.joinId != null) {
                together.add(b);
            }
        }
        return map("nickName", target.userName, "userLogoUrl", target.logoUrl, "sex", sexOf(target),
                "age", AppServices.age(target.birthday), "gameBoardCount", played.size(), "countWithTargetUser", together.size(),
                "evaluationCountWithTargetUser", positives(tagsOf(targetId, together)), "friend", ImServices.areFriends(me, targetId),
                "medalLogoUrl", null, "userMedalDetailList", AppServices.medalsOf(targetId));
    }

    /** The started boards the user sat in (with the given card, or any card when profilesId is null). */
    static List<Board> played(String userId, String profilesId) {
        List<Board> played = new ArrayList<>();
        for (Board b : BOARDS) {
            Member t = b.members.get(userId);
            if (b.started != null && t != null && t.joinId != null
                    && (profilesId == null || profilesId.equals(t.card.get("id")))) {
                played.add(b);
            }
        }
        return played;
    }

    private static Map<String, Object> lastBoard(BackendServer.Call c) throws BackendServer.Refusal {
        String me = me(c).keys.id;
        for (int i = BOARDS.size() - 1; i >= 0; i--) {
            Board b = BOARDS.get(i);
            if (me.equals(b.ownerId)) {
                return map("userGameProfiles", b.card, "gameBoard", map("id", b.id, "gameRoomId", b.roomId,
                        "ownerUserId", b.ownerId, "title", b.title, "boardType", named("TEAM"), "deposit", b.deposit,
                        "depositType", named(b.depositType), "patternType", named(b.patternType),
                        "platformType", b.card.get("platformType"), "rank", b.card.get("rank"),
                        "proceedStatus", named(b.status), "gmtCreate", b.created,
                        "ownerPosition", Collections.singletonList(named(b.ownerPosition)),
                        "dataList", Collections.singletonList(map("gameBoardId", b.id, "userId", me,
                                "profilesId", b.card.get("id"), "positionType",
                                Collections.singletonList(named(b.ownerPosition))))));
            }
        }
        return null;
    }

    private static Map<String, Object> channelSimple(String hostId) {
        Map<String, Object> ch = new LinkedHashMap<>(AppServices.channelOf(hostId));
        ch.put("inChannelUserCount", ImServices.channelMembers(String.valueOf(ch.get("channelId"))).size());
        Map<String, Object> anchor = HallServices.anchorOf(String.valueOf(ch.get("channelId")));
        if (anchor != null) {
            ch.put("anchorName", anchor.get("loginName"));
            ch.put("anchorLogoUrl", anchor.get("userLogoUrl"));
        }
        return ch;
    }

    private static Map<String, Object> inlineChannel(BackendServer.Call c) throws BackendServer.Refusal {
        String me = me(c).keys.id;
        List<Map<String, Object>> in = new ArrayList<>();
        for (String hostId : AppServices.hosts()) {
            Map<String, Object> ch = channelSimple(hostId);
            if (ImServices.channelMembers(String.valueOf(ch.get("channelId"))).contains(me)) {
                in.add(ch);
            }
        }
        return map("inChannel", !in.isEmpty(), "channelSimples", in);
    }

    private static Map<String, Object> liveChannels(BackendServer.Call c) throws BackendServer.Refusal {
        me(c);
        List<Map<String, Object>> live = new ArrayList<>();
        for (String hostId : AppServices.hosts()) {
            Map<String, Object> ch = channelSimple(hostId);
            if ("LIVE".equals(ch.get("channelStatus"))) {
                live.add(ch);
            }
        }
        return map("inChannel", false, "channelSimples", live);
    }
}
