/*
 * Stand-in backend (see BackendServer): the purse, deposit and skill-price services, on real
 * in-memory state per role. DEPOSIT_APPLY opens an order for a channel (refused until the role has
 * completed its real-name identity); DEPOSIT_FALL_FINISH, which the app sends once the provider's
 * SDK said "paid", credits the order once and logs it; ACCOUNT_INFO_QUERY / ACCOUNT_LOG_QUERY /
 * FREEZE_QUERY read the balances and logs; USER_GAME_BOARD_PRICE_QUERY / _MODIFY read and set the
 * role's price per round within its range (the query with the role's first medal, AppServices);
 * USER_GAME_PROFILES_MODIFY edits one of the role's game cards (CommonServices keeps them). No
 * provider is asked anything: the providers are the billing stand-ins in the app, which answer
 * unpaid unless a test sets another answer.
 */
package standin.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.backend.AccountServices.map;

public final class PayServices {

    /** One role's purse. */
    static final class Purse {
        BigDecimal available = BigDecimal.ZERO.setScale(2);
        BigDecimal reward = BigDecimal.ZERO.setScale(2);
        final List<Map<String, Object>> logs = new ArrayList<>();
        final List<Map<String, Object>> freezes = new ArrayList<>();
        final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
        BigDecimal price = new BigDecimal(5);
    }

    /** The deposit channels: id, name, code, provider, how the order is paid (APP or WAP). */
    private static final List<Object[]> CHANNELS = Arrays.asList(
            new Object[]{1, "支付宝", "ALIPAY", "ANTFINANCIAL", "APP"},
            new Object[]{2, "微信支付", "WEIXIN", "WEIXINPAY", "APP"},
            new Object[]{3, "连连支付", "LIANLIAN", "LIANLIANPAY", "APP"},
            new Object[]{4, "易宝支付", "YEEPAY", "YEEPAY", "WAP"});
    private static final List<String> PRICES = Arrays.asList("6", "30", "98", "298");
    private static final BigDecimal MIN_PRICE = BigDecimal.ONE;
    private static final BigDecimal MAX_PRICE = new BigDecimal(20);

    private static final Map<String, Purse> PURSES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ORDER = new AtomicLong(1);

    private PayServices() {
    }

    static void registerAll() {
        BackendServer.register("ACCOUNT_INFO_QUERY", true, c -> accountInfo(purse(c)));
        BackendServer.register("ACCOUNT_LOG_QUERY", true, c -> page(c, "accountLogs", purse(c).logs));
        BackendServer.register("FREEZE_QUERY", true, c -> page(c, "freezeInfoList", purse(c).freezes));
        BackendServer.register("DEPOSIT_BASE_INFO_QUERY", true, PayServices::depositBaseInfo);
        BackendServer.register("DEPOSIT_APPLY", true, PayServices::depositApply);
        BackendServer.register("DEPOSIT_FALL_FINISH", true, PayServices::depositFinish);
        BackendServer.register("USER_GAME_BOARD_PRICE_QUERY", true, c -> priceInfo(role(c).keys.id, purse(c)));
        BackendServer.register("USER_GAME_BOARD_PRICE_MODIFY", true, PayServices::modifyPrice);
        BackendServer.register("USER_GAME_PROFILES_MODIFY", true, PayServices::modifyCard);
    }

    /** A role's purse (a test reads what the app changed). */
    public static synchronized Purse purseOf(String userId) {
        return PURSES.computeIfAbsent(userId, k -> new Purse());
    }

    public static BigDecimal availableOf(String userId) {
        return purseOf(userId).available;
    }

    public static BigDecimal priceOf(String userId) {
        return purseOf(userId).price;
    }

    /** The operators' side: a reward paid into the role's income balance. */
    public static void reward(String userId, String amount) {
        Purse p = purseOf(userId);
        synchronized (p) {
            p.reward = p.reward.add(new BigDecimal(amount)).setScale(2, RoundingMode.HALF_UP);
        }
    }

    /** The operators' side: an amount frozen for an order, or one already released. */
    public static void freeze(String userId, String amount, boolean released, String gmtCreate) {
        Purse p = purseOf(userId);
        synchronized (p) {
            BigDecimal a = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
            p.freezes.add(0, map("beginFreezeAmount", a.toPlainString(), "freezeAmount", released ? "0.00" : a.toPlainString(),
                    "unfreezeAmount", released ? a.toPlainString() : "0.00", "gmtCreate", gmtCreate, "memo", "订单冻结"));
        }
    }

    private static AccountServices.User role(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = c.caller.user != null ? c.caller.user : c.caller.account.defaultUser;
        if (u == null) {
            throw new BackendServer.Refusal("USER_NOT_LOGIN", "请先选择角色");
        }
        return u;
    }

    private static Purse purse(BackendServer.Call c) throws BackendServer.Refusal {
        return purseOf(role(c).keys.id);
    }

    private static Map<String, Object> accountInfo(Purse p) {
        return map("accountInfoClientSimple", map("avaiableAmount", p.available, "freezeAmount", BigDecimal.ZERO),
                "rewardAccountInfoClientSimple", map("avaiableAmount", p.reward, "freezeAmount", BigDecimal.ZERO));
    }

    /** Entries whose day (gmtCreate's date) lies within startDate..endDate, a page of them. */
    private static Map<String, Object> page(BackendServer.Call c, String listName, List<Map<String, Object>> all)
            throws BackendServer.Refusal {
        String start = c.param("startDate");
        String end = c.param("endDate");
        if (start != null && end != null && start.compareTo(end) > 0) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "开始时间必须小于等于结束时间");
        }
        List<Map<String, Object>> hits = new ArrayList<>();
        synchronized (purse(c)) {
            for (Map<String, Object> e : all) {
                String day = ((String) e.get("gmtCreate")).substring(0, 10);
                if ((start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) {
                    hits.add(e);
                }
            }
        }
        return HomeServices.paged(c, listName, hits, entry -> entry);
    }

    private static Object[] channel(String id) {
        for (Object[] ch : CHANNELS) {
            if (String.valueOf(ch[0]).equals(id)) {
                return ch;
            }
        }
        return null;
    }

    private static Map<String, Object> depositBaseInfo(BackendServer.Call c) throws BackendServer.Refusal {
        Purse p = purse(c);
        List<Map<String, Object>> channels = new ArrayList<>();
        for (Object[] ch : CHANNELS) {
            channels.add(map("id", ch[0], "name", ch[1], "code", ch[2], "logoUrl", null, "userInstruction", null,
                    "providerType", map("name", ch[3], "message", ch[1]),
                    "depositCreateType", map("name", ch[4], "message", ch[4])));
        }
        return map("userBaseInfo", map("avaiableAmount", p.available, "freezeAmount", BigDecimal.ZERO),
                "priceList", PRICES, "fundChannels", channels);
    }

    private static Map<String, Object> depositApply(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = role(c);
        if (u.certNo == null) {
            throw new BackendServer.Refusal("USER_IDENTIFY_NOT_EXISTS", "用户未实名认证");
        }
        Object[] ch = channel(c.require("fundChannelId"));
        if (ch == null) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "充值渠道不存在");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.require("amount")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "充值金额不正确");
        }
        String depositNo = "D" + NEXT_ORDER.getAndIncrement();
        purseOf(u.keys.id).orders.put(depositNo, map("amount", amount, "channel", ch[1], "finished", false));
        String signData = "app_id=standin&method=alipay.trade.app.pay&charset=" + (c.param("charset") == null ? "utf-8" : c.param("charset"))
                + "&out_trade_no=" + depositNo + "&total_amount=" + amount.toPlainString();
        Map<String, Object> parameters = "WEIXINPAY".equals(ch[3])
                ? map("appid", "wxstandin", "partnerid", "standin", "prepayid", depositNo, "package", "Sign=WXPay",
                        "noncestr", depositNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", depositNo)
                : map("SIGN_DATA", signData, "SIGN", Integer.toHexString(signData.hashCode()), "charset", "utf-8");
        // The WAP page is the provider's own page, which is not rebuilt: a blank page that never
        // reports a paid order.
        return map("depositNo", depositNo, "appId", "wxstandin", "depositUrl", "about:blank",
                "providerType", map("name", ch[3], "message", ch[1]), "parameterMap", parameters);
    }

    private static Map<String, Object> depositFinish(BackendServer.Call c) throws BackendServer.Refusal {
        Purse p = purse(c);
        synchronized (p) {
            Map<String, Object> order = p.orders.get(c.require("depositNo"));
            if (order == null) {
                throw new BackendServer.Refusal("DEPOSIT_NOT_EXISTS", "充值订单不存在");
            }
            if ((Boolean) order.get("finished")) {
                throw new BackendServer.Refusal("DEPOSIT_ALREADY_FINISHED", "充值订单已完成");
            }
            order.put("finished", true);
            BigDecimal amount = (BigDecimal) order.get("amount");
            p.available = p.available.add(amount);
            p.logs.add(0, map("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                    "transDirection", map("name", "I", "message", "充值"), "transAmount", amount.toPlainString(),
                    "availableAfter", p.available.toPlainString(), "memo", "充值-" + order.get("channel")));
        }
        return null;
    }

    private static Map<String, Object> priceInfo(String userId, Purse p) {
        return map("userGameBoardPriceConfigId", "P" + userId, "gameBoardPrice", p.price.toPlainString(),
                "minPrice", MIN_PRICE.toPlainString(), "maxPrice", MAX_PRICE.toPlainString(),
                "userMedalDetail", AppServices.medalsOf(userId).stream().findFirst().orElse(null));
    }

    private static Map<String, Object> modifyPrice(BackendServer.Call c) throws BackendServer.Refusal {
        AccountServices.User u = role(c);
        if (!("P" + u.keys.id).equals(c.require("id"))) {
            throw new BackendServer.Refusal("PERMISSION_DENIED", "不能修改其他用户的价格");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(c.require("modifiPrice"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "价格不正确");
        }
        if (price.compareTo(MIN_PRICE) < 0 || price.compareTo(MAX_PRICE) > 0) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "价格超出范围");
        }
        purseOf(u.keys.id).price = price.stripTrailingZeros();
        return null;
    }

    private static Map<String, Object> modifyCard(BackendServer.Call c) throws BackendServer.Refusal {
        String userId = role(c).keys.id;
        String nickName = c.require("nickName").trim();
        if (nickName.isEmpty()) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "请输入游戏昵称");
        }
        int platform = CommonServices.PLATFORMS.indexOf(c.require("platformType"));
        int rank = CommonServices.RANKS.indexOf(c.require("rank"));
        if (platform < 0 || rank < 0) {
            throw new BackendServer.Refusal("PARAMETER_ERROR", "大区或段位不正确");
        }
        List<Map<String, Object>> cards = CommonServices.cardsOf(userId);
        synchronized (cards) {
            for (Map<String, Object> card : cards) {
                if (card.get("id").equals(c.require("id"))) {
                    String sex = "F".equals(c.param("sex")) ? "F" : "M";
                    card.put("nickName", nickName);
                    card.put("platformType", map("name", CommonServices.PLATFORMS.get(platform), "message", CommonServices.PLATFORM_NAMES.get(platform)));
                    card.put("rank", map("name", CommonServices.RANKS.get(rank), "message", CommonServices.RANK_NAMES.get(rank)));
                    card.put("sex", map("name", sex, "message", "F".equals(sex) ? "女" : "男"));
                    card.put("serviceArea", c.param("serviceArea"));
                    card.put("modifyUserId", c.param("modifyUserId"));
                    card.put("gmtModified", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    return null;
                }
            }
        }
        throw new BackendServer.Refusal("PERMISSION_DENIED", "名片不存在");
    }
}
