/*
 * Stand-in backend (see BackendServer): a player's purchase orders as the order screens read them,
 * on real in-memory state. openBoardOrder is the board's side (HomeServices: a ready player's seat
 * on a paid board, owed through FragServices.openOrder). An order follows its board: INIT until
 * FragServices has it paid, then RECRUIT, PROCESSING once the game started, EVALUATE once the game
 * ended for its player, FINISH once the player evaluated (USER_GAME_BOARD_EVALUATE_CREATE, which
 * records the tags on the rated players) or EVALUATE_HOURS passed, CANCEL once closed; its
 * platform, pattern, rank, deposit and times come from the board. PURCHASE_ORDER_QUERY pages the
 * caller's orders, PURCHASE_ORDER_DETAIL_QUERY gives one with its board's seats,
 * PURCHASE_ORDER_CANCEL cancels it before the game (the player leaves its seat); closeOrder is the
 * board's side (the player left, the board dissolved); a closed order's paid deposit goes back to
 * the purse.
 */
package standin.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.backend.AccountServices.map;

public final class OrderServices {

    private static final int PAGE_SIZE = 10;
    /** Hours after its end in which a game's players may evaluate. */
    private static final int EVALUATE_HOURS = 24;
    /** The evaluation tags by the number the order screen sends for them (1-based), and their names. */
    static final List<String> TAGS = Arrays.asList("KAN_YA_WANG", "QUAN_NENG_FU_ZHU", "FA_WANG", "YE_WANG", "KENG_HUO");
    static final List<String> TAG_NAMES = Arrays.asList("抗压王", "全能辅助", "法王", "野王", "坑货");
    /** orderNo -> the board and payer of one order, in the order they were opened. */
    private static final Map<String, Map<String, Object>> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_SEQ = new AtomicLong(1);

    private OrderServices() {
    }

    static void registerAll() {
        BackendServer.register("PURCHASE_ORDER_QUERY", true, OrderServices::query);
        BackendServer.register("PURCHASE_ORDER_DETAIL_QUERY", true, OrderServices::detail);
        BackendServer.register("PURCHASE_ORDER_CANCEL", true, OrderServices::cancel);
        BackendServer.register("USER_GAME_BOARD_EVALUATE_CREATE", true, OrderServices::evaluate);
    }

    /** The board's side: the ready member owes its seat on board b, to be paid by its stopPay. */
    static String openBoardOrder(HomeServices.Board b, HomeServices.Member m) {
        String orderNo = FragServices.openOrder(m.userId, b.deposit.toPlainString());
        ORDERS.put(orderNo, new ConcurrentHashMap<>(map("orderNo", orderNo, "board", b, "payer", m.userId,
                "amount", b.deposit, "position", m.joinId.substring(m.joinId.indexOf('-') + 1), "stopPay", m.stopPay,
                "created", HomeServices.at(null, 0), "cancelled", false, "seq", NEXT_SEQ.getAndIncrement())));
        return orderNo;
    }

    /** The board's side: the order is closed (its player left, the board ended); a paid deposit goes back. */
    static void closeOrder(String orderNo, String memo) {
        Map<String, Object> o = ORDERS.get(orderNo);
        if (o == null) {
            return;
        }
        synchronized (o) {
            if ((Boolean) o.get("cancelled")) {
                return;
            }
            o.put("cancelled", true);
            o.put("closed", HomeServices.at(null, 0));
            if (memo != null) {
                o.put("memo", memo);
            }
        }
        FragServices.close(orderNo);
        if (FragServices.isPaid(orderNo)) {
            PayServices.Purse p = PayServices.purseOf((String) o.get("payer"));
            synchronized (p) {
                p.available = p.available.add((BigDecimal) o.get("amount"));
            }
        }
    }

    private static String userId(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = c.caller.user != null ? c.caller.user : c.caller.account.defaultUser;
        if (u == null) {
            throw new BackendServer.Refusal("USER_NOT_LOGIN", "请先选择角色");
        }
        return u.keys.id;
    }

    private static Map<String, Object> own(BackendServer.Call c) throws BackendServer.Refusal {
        Map<String, Object> o = ORDERS.get(String.valueOf(c.param("orderNo")));
        if (o == null || !userId(c).equals(o.get("payer"))) {
            throw new BackendServer.Refusal("PURCHASE_ORDER_NOT_EXIST", "订单不存在");
        }
        return o;
    }

    private static HomeServices.Board board(Map<String, Object> o) {
        return (HomeServices.Board) o.get("board");
    }

    /** When the game ended for the order's player: its own end, or else the board's. */
    private static String ended(Map<String, Object> o) {
        HomeServices.Member m = board(o).members.get(o.get("payer"));
        return m != null && m.ended != null ? m.ended : board(o).ended;
    }

    private static String evaluateEnd(Map<String, Object> o) {
        String ended = ended(o);
        return ended == null ? null : HomeServices.at(ended, EVALUATE_HOURS * 60L);
    }

    private static String status(Map<String, Object> o) {
        HomeServices.expire(board(o));
        if ((Boolean) o.get("cancelled") || "DISSOLVE".equals(board(o).status)) {
            return "CANCEL";
        }
        if (o.get("evaluated") != null) {
            return "FINISH";
        }
        if (ended(o) != null) {
            return evaluateEnd(o).compareTo(HomeServices.at(null, 0)) < 0 ? "FINISH" : "EVALUATE";
        }
        if ("PROCESSING".equals(board(o).status)) {
            return "PROCESSING";
        }
        return FragServices.isPaid((String) o.get("orderNo")) ? "RECRUIT" : "INIT";
    }

    private static Map<String, Object> named(String name) {
        return HomeServices.named(name);
    }

    /** The fields the list and the detail share. */
    private static Map<String, Object> common(Map<String, Object> o) {
        HomeServices.Board b = board(o);
        return map("orderNo", o.get("orderNo"), "gameBoardId", b.id, "gameRoomId", b.roomId, "groupId", b.groupId(),
                "ownerUserId", b.ownerId, "proceedStatus", named(status(o)), "platFormType", b.card.get("platformType"),
                "patternType", named(b.patternType), "depositType", named(b.depositType),
                "payType", named("ACCOUNT"), "gamePosition", Arrays.asList(named((String) o.get("position"))),
                "gmtStopPay", o.get("stopPay"), "gmtPay", FragServices.paidAt((String) o.get("orderNo")));
    }

    private static Map<String, Object> query(BackendServer.Call c) throws BackendServer.Refusal {
        String me = userId(c);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : ORDERS.values()) {
            if (me.equals(o.get("payer"))) {
                mine.add(o);
            }
        }
        // Newest first.
        mine.sort((a, b) -> Long.compare((Long) b.get("seq"), (Long) a.get("seq")));
        int page = Math.max(1, Integer.parseInt(c.param("currentPage") == null ? "1" : c.param("currentPage")));
        int pages = Math.max(1, (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            Map<String, Object> o = mine.get(i);
            HomeServices.Board b = board(o);
            HomeServices.Member owner = b.members.get(b.ownerId);
            Map<String, Object> item = common(o);
            item.put("title", b.title);
            item.put("ownerUserName", owner == null ? "" : owner.name);
            item.put("ownerUserHeaderImgUrl", owner == null ? "" : owner.logo);
            item.put("deposit", o.get("amount"));
            item.put("gameRank", b.card.get("rank"));
            item.put("purchaseOrderGmtCreate", o.get("created"));
            item.put("gmtBoardStart", b.started);
            item.put("gameOverGmtEnd", ended(o));
            item.put("gameEvaluateEnd", evaluateEnd(o));
            item.put("userGameTagCountList", HomeServices.tagCounts(me, Collections.singletonList(b)));
            list.add(item);
        }
        return map("purchaseOrderQueryResponse", list, "allowFinishTimeConfig", HomeServices.finishMinutes,
                "systemDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "paginator", map("page", page, "pages", pages));
    }

    private static Map<String, Object> detail(BackendServer.Call c) throws BackendServer.Refusal {
        Map<String, Object> o = own(c);
        HomeServices.Board b = board(o);
        Map<String, Object> m = common(o);
        m.put("gameBoardRank", b.card.get("rank"));
        m.put("gameDeposit", o.get("amount"));
        m.put("deposit", o.get("amount"));
        m.put("purchaseCreate", o.get("created"));
        m.put("gameGmtStart", b.started);
        m.put("gmtEvaluateEnd", evaluateEnd(o));
        m.put("purchaseEnd", o.containsKey("closed") ? o.get("closed") : o.get("evaluated"));
        m.put("allowFinishTimeConfig", HomeServices.finishMinutes);
        m.put("properties", map("memo", o.get("memo")));
        m.put("ownerPosition", Collections.singletonList(named(b.ownerPosition)));
        m.put("userGameTag", HomeServices.tagCounts((String) o.get("payer"), Collections.singletonList(b)));
        m.put("dataList", HomeServices.seats(b));
        return m;
    }

    private static Map<String, Object> cancel(BackendServer.Call c) throws BackendServer.Refusal {
        Map<String, Object> o = own(c);
        String status = status(o);
        if ("CANCEL".equals(status)) {
            throw new BackendServer.Refusal("PURCHASE_ORDER_STATUS_ERROR", "订单已取消");
        }
        if (!"INIT".equals(status) && !"RECRUIT".equals(status)) {
            throw new BackendServer.Refusal("PURCHASE_ORDER_STATUS_ERROR", "游戏已开始，订单不能取消");
        }
        closeOrder((String) o.get("orderNo"), "玩家取消订单");
        HomeServices.leaveTeam(board(o), (String) o.get("payer"));
        return null;
    }

    /**
     * The order's player rates the others of its game: userEvaluateInfo is "userId-tag-negative"
     * entries, comma-separated, tag the 1-based number of TAGS. Finishes the order.
     */
    private static Map<String, Object> evaluate(BackendServer.Call c) throws BackendServer.Refusal {
        Map<String, Object> o = own(c);
        HomeServices.Board b = board(o);
        if (!b.id.equals(c.param("gameBoardId")) || !"EVALUATE".equals(status(o))) {
            throw new BackendServer.Refusal("PURCHASE_ORDER_STATUS_ERROR", "订单不在待评价状态");
        }
        String me = (String) o.get("payer");
        List<String[]> given = new ArrayList<>();
        String info = c.param("userEvaluateInfo");
        for (String entry : info == null ? new String[0] : info.split(",")) {
            String[] part = entry.split("-");
            int tag;
            try {
                tag = Integer.parseInt(part[1]);
            } catch (RuntimeException e) {
                throw new BackendServer.Refusal("PARAMETER_ERROR", "评价格式不正确");
            }
            HomeServices.Member rated = b.members.get(part[0]);
            if (part[0].equals(me) || rated == null || rated.joinId == null || tag < 1 || tag > TAGS.size()) {
                throw new BackendServer.Refusal("PARAMETER_ERROR", "评价格式不正确");
            }
            given.add(new String[]{me, part[0], TAGS.get(tag - 1)});
        }
        b.tags.addAll(given);
        o.put("evaluated", HomeServices.at(null, 0));
        return null;
    }
}
