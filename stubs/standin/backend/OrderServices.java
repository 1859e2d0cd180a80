/*
 * Stand-in backend (see BackendServer): a player's purchase orders as the order screens read them,
 * on real in-memory state. openBoardOrder is the board's side (a seat taken on an owner's board,
 * owed through FragServices.openOrder); PURCHASE_ORDER_QUERY pages the caller's orders,
 * PURCHASE_ORDER_DETAIL_QUERY gives one with its seats (INIT until FragServices has it paid, then
 * RECRUIT), PURCHASE_ORDER_CANCEL cancels it and gives a paid deposit back to the purse (as
 * cancelBoardOrder does when the payer leaves the board or is asked out of it).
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
    /** orderNo -> the board and seat of one order, in the order they were opened. */
    private static final Map<String, Map<String, Object>> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_BOARD = new AtomicLong(1);

    private OrderServices() {
    }

    static void registerAll() {
        BackendServer.register("PURCHASE_ORDER_QUERY", true, OrderServices::query);
        BackendServer.register("PURCHASE_ORDER_DETAIL_QUERY", true, OrderServices::detail);
        BackendServer.register("PURCHASE_ORDER_CANCEL", true, OrderServices::cancel);
    }

    /** The board's side: payer takes the position seat on owner's board for amount K coins. */
    public static String openBoardOrder(String ownerId, String ownerName, String payerId, String payerName,
                                        String amount, String position) {
        String orderNo = FragServices.openOrder(payerId, amount);
        long board = NEXT_BOARD.getAndIncrement();
        ORDERS.put(orderNo, new ConcurrentHashMap<>(map("orderNo", orderNo, "gameBoardId", "GB" + board,
                "gameRoomId", 1000 + board, "ownerUserId", ownerId, "ownerName", ownerName, "payer", payerId,
                "payerName", payerName, "amount", new BigDecimal(amount), "position", position,
                "created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "cancelled", false,
                "seq", board)));
        return orderNo;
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

    private static String status(Map<String, Object> o) {
        if ((Boolean) o.get("cancelled")) {
            return "CANCEL";
        }
        return FragServices.isPaid((String) o.get("orderNo")) ? "RECRUIT" : "INIT";
    }

    private static Map<String, Object> named(String name) {
        return map("name", name, "message", name);
    }

    /** The fields the list and the detail share. */
    private static Map<String, Object> common(Map<String, Object> o) {
        return map("orderNo", o.get("orderNo"), "gameBoardId", o.get("gameBoardId"),
                "gameRoomId", o.get("gameRoomId"), "ownerUserId", o.get("ownerUserId"),
                "proceedStatus", named(status(o)), "platFormType", named("QQ"),
                "patternType", named("MULTI_PLAYER_TEAM_ONE"), "depositType", named("CHARGE_FOR_BOARD"),
                "payType", named("ACCOUNT"), "gamePosition", Arrays.asList(named((String) o.get("position"))));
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
            Map<String, Object> item = common(o);
            item.put("title", o.get("ownerName") + "的开黑房");
            item.put("ownerUserName", o.get("ownerName"));
            item.put("ownerUserHeaderImgUrl", "");
            item.put("deposit", o.get("amount"));
            item.put("gameRank", named("GOLD"));
            item.put("purchaseOrderGmtCreate", o.get("created"));
            list.add(item);
        }
        return map("purchaseOrderQueryResponse", list, "systemDate",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "paginator", map("page", page, "pages", pages));
    }

    private static Map<String, Object> seat(String userId, String name, String position, boolean paid,
                                            Object deposit) {
        return map("userId", userId, "userName", name, "userHeaderImgUrl", "", "joinId", userId,
                "deposit", deposit, "gamePosition", Arrays.asList(named(position)), "gameRank", named("GOLD"),
                "purchaseOrderPayStatusEnum", named(paid ? "FREEZE_FINISH" : "WAIT_PAY"),
                "userProceedStatus", named("JOIN"), "medalDetailList", Collections.emptyList(),
                "evaluationProfileIds", Collections.emptyList(), "reliableScore", 100);
    }

    private static Map<String, Object> detail(BackendServer.Call c) throws BackendServer.Refusal {
        Map<String, Object> o = own(c);
        boolean paid = FragServices.isPaid((String) o.get("orderNo"));
        Map<String, Object> m = common(o);
        m.put("gameBoardRank", named("GOLD"));
        m.put("gameDeposit", o.get("amount"));
        m.put("purchaseCreate", o.get("created"));
        String ownerPosition = "MID".equals(o.get("position")) ? "TOP" : "MID";
        m.put("dataList", Arrays.asList(seat((String) o.get("ownerUserId"), (String) o.get("ownerName"), ownerPosition,
                true, 0), seat((String) o.get("payer"), (String) o.get("payerName"), (String) o.get("position"),
                paid, paid ? o.get("amount") : 0)));
        return m;
    }

    /** The board's side: the payer left the board, so the order is cancelled (if it is not yet), as PURCHASE_ORDER_CANCEL does. */
    static void cancelBoardOrder(String orderNo) {
        Map<String, Object> o = ORDERS.get(orderNo);
        if (o != null) {
            synchronized (o) {
                if ((Boolean) o.get("cancelled")) {
                    return;
                }
                o.put("cancelled", true);
            }
            refund(o);
        }
    }

    private static Map<String, Object> cancel(BackendServer.Call c) throws BackendServer.Refusal {
        Map<String, Object> o = own(c);
        synchronized (o) {
            if ((Boolean) o.get("cancelled")) {
                throw new BackendServer.Refusal("PURCHASE_ORDER_STATUS_ERROR", "订单已取消");
            }
            o.put("cancelled", true);
        }
        refund(o);
        return null;
    }

    /** Gives a paid deposit back to the payer's purse. */
    private static void refund(Map<String, Object> o) {
        if (FragServices.isPaid((String) o.get("orderNo"))) {
            PayServices.Purse p = PayServices.purseOf((String) o.get("payer"));
            synchronized (p) {
                p.available = p.available.add((BigDecimal) o.get("amount"));
            }
        }
    }
}
