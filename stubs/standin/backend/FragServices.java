/*
 * Stand-in backend (see BackendServer): the black-room orders, on real in-memory state. A guest
 * who takes a paid seat owes the board's price as a purchase order (openOrder: the board's side,
 * which GAME_BOARD_JOIN would do); PURCHASE_ORDER_PAY pays such an order once from the payer's
 * purse (PayServices keeps the balances), refusing someone else's order, a second payment, a closed
 * order (close: the board's side), a fee that is not the order's and a balance that is too low.
 */
package standin.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.backend.AccountServices.map;

public final class FragServices {

    /** orderNo -> payer, amount, paid. */
    private static final Map<String, Map<String, Object>> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ORDER = new AtomicLong(1);

    private FragServices() {
    }

    static void registerAll() {
        BackendServer.register("PURCHASE_ORDER_PAY", true, FragServices::payOrder);
    }

    /** The board's side: the payer owes amount for a seat; returns the order number. */
    public static String openOrder(String payerId, String amount) {
        String orderNo = "PO" + NEXT_ORDER.getAndIncrement();
        ORDERS.put(orderNo, new ConcurrentHashMap<>(map("payer", payerId,
                "amount", new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP), "paid", false)));
        return orderNo;
    }

    public static boolean isPaid(String orderNo) {
        Map<String, Object> order = ORDERS.get(orderNo);
        return order != null && (Boolean) order.get("paid");
    }

    /** When the order was paid ("yyyy-MM-dd HH:mm:ss"), or null. */
    static String paidAt(String orderNo) {
        Map<String, Object> order = ORDERS.get(orderNo);
        return order == null ? null : (String) order.get("gmtPay");
    }

    /** The board's side: the order is no longer owed, and can no longer be paid. */
    static void close(String orderNo) {
        Map<String, Object> order = ORDERS.get(orderNo);
        if (order != null) {
            order.put("closed", true);
        }
    }

    private static Map<String, Object> payOrder(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = c.caller.user != null ? c.caller.user : c.caller.account.defaultUser;
        if (u == null) {
            throw new BackendServer.Refusal("USER_NOT_LOGIN", "请先选择角色");
        }
        Map<String, Object> order = ORDERS.get(String.valueOf(c.param("orderNo")));
        if (order == null || !u.keys.id.equals(order.get("payer"))) {
            throw new BackendServer.Refusal("PURCHASE_ORDER_NOT_EXIST", "订单不存在");
        }
        if (!"ACCOUNT".equals(c.param("payType"))) {
            throw new BackendServer.Refusal("PAY_TYPE_NOT_SUPPORT", "不支持的支付方式");
        }
        BigDecimal amount = (BigDecimal) order.get("amount");
        BigDecimal fee;
        try {
            fee = new BigDecimal(String.valueOf(c.param("paidFee")));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal("PAID_FEE_NOT_MATCH", "支付金额不正确");
        }
        if (fee.compareTo(amount) != 0) {
            throw new BackendServer.Refusal("PAID_FEE_NOT_MATCH", "支付金额不正确");
        }
        PayServices.Purse p = PayServices.purseOf(u.keys.id);
        synchronized (order) {
            if ((Boolean) order.get("paid")) {
                throw new BackendServer.Refusal("PURCHASE_ORDER_IS_PAID", "订单已支付");
            }
            if (order.containsKey("closed")) {
                throw new BackendServer.Refusal("PURCHASE_ORDER_STATUS_ERROR", "订单已关闭");
            }
            synchronized (p) {
                if (p.available.compareTo(amount) < 0) {
                    throw new BackendServer.Refusal("ACCOUNT_BALANCE_NOT_ENOUGH", "余额不足");
                }
                p.available = p.available.subtract(amount);
                p.logs.add(0, map("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                        "transDirection", map("name", "O", "message", "支出"), "transAmount", amount.toPlainString(),
                        "availableAfter", p.available.toPlainString(), "memo", "开黑订单-" + c.param("orderNo")));
            }
            order.put("paid", true);
            order.put("gmtPay", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        return null;
    }
}
