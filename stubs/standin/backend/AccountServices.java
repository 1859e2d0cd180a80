/*
 * Stand-in for the account services of the app's backend (part of the BackendServer stand-in):
 * real state in memory per account. A one-auth account (login name, password, phone, WeChat ids)
 * owns roles (users); each has its own key set (crypt/login/sign keys), plus a secondary ("kk")
 * key set per role. Services: register and login by password, SMS codes (send/validate pairs; a
 * code goes nowhere, BackendServer.lastSmsCode reads it), quick register, one-auth login by SMS,
 * WeChat login and phone binding, role list/selection/creation, user info, password
 * change/reset/set, identity completion, and the IM token RCLOUD_TLS_USER_TOKEN_GET (3DES as the
 * app's DesDecryptor expects, with the role's crypt key). JSON field names are the app's bean
 * getter names (Gson).
 */
package standin.backend;

import standin.backend.BackendServer.Call;
import standin.backend.BackendServer.Refusal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public final class AccountServices {

    private static final SecureRandom RANDOM = new SecureRandom();
    static final AccountServices STATE = new AccountServices();
    private static final String TICKET_SECRET = randomHex(16);

    /** One key set: what SignParamsInterceptor signs with (authType 0, 1 or 2). */
    public static final class Identity {
        public final String id;
        public final Account account;
        /** Null for a one-auth identity. */
        public final User user;
        final String loginKey = randomHex(16);
        final String signKey = randomHex(16);
        /** Base64 of a 24-byte 3DES key. */
        final String cryptKey = Base64.getEncoder().encodeToString(randomBytes(24));

        Identity(String id, Account account, User user) {
            this.id = id;
            this.account = account;
            this.user = user;
        }

        Map<String, Object> keys(String idField) {
            return map("cryptKey", cryptKey, "loginKey", loginKey, "signKey", signKey, idField, id);
        }
    }

    public static final class Account {
        String loginName;
        String password;
        String cell;
        String unionId;
        String openId;
        Identity oneAuth;
        final List<User> users = new ArrayList<>();
        User defaultUser;
    }

    public static final class User {
        Account account;
        Identity keys;
        Identity kk;
        String userName;
        String sex;
        String logoUrl = "";
        String birthday;
        String location;
        String realName;
        String certNo;
        boolean forbidden;
        String imToken;
    }

    private static final class Sms {
        final String smsId = randomHex(8);
        final String code = String.format("%06d", RANDOM.nextInt(1000000));
        final String cell;

        Sms(String cell) {
            this.cell = cell;
        }
    }

    private final Map<String, Account> accountsByName = new HashMap<>();
    private final Map<String, Identity> identities = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> lastCode = new HashMap<>();
    /** randomString -> purpose:cell of the cell validations not used yet. */
    private final Map<String, String> tickets = new HashMap<>();
    /** randomString -> proposed login name:password of QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY. */
    private final Map<String, String> quickNames = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private int nextOneAuthId = 10001;
    private int nextUserId = 100001;
    private int nextKkId = 900001;

    synchronized String lastSmsCode(String cell) {
        return lastCode.get(cell);
    }

    synchronized String userIdForToken(String token) {
        return tokens.get(token);
    }

    /** Checks a signed call: identity, its login key and the sign; else USER_NOT_LOGIN. */
    Identity verify(Map<String, String> params, String sign) throws Refusal {
        String id = params.get("oneAuthId");
        if (id == null || id.isEmpty()) {
            id = params.get("authedUserId");
        }
        Identity identity = id == null ? null : identities.get(id);
        if (identity == null || !identity.loginKey.equals(params.get("loginKey"))) {
            throw new Refusal("USER_NOT_LOGIN", "用户未登录");
        }
        if (sign == null || !sign.equals(BackendServer.sign(identity.signKey, params))) {
            throw new Refusal("USER_NOT_LOGIN", "签名错误，请重新登录");
        }
        return identity;
    }

    static void registerAll() {
        AccountServices s = STATE;
        // SMS send/validate pairs that need no login
        BackendServer.register("REGISTER_SEND_SMS_ACK", false, c -> s.sendSms(c, "REGISTER", false));
        BackendServer.register("REGISTER_VALIDATE_SMS_ACK", false, c -> s.validateSms(c, "REGISTER"));
        BackendServer.register("FIND_LOGIN_PASSWORD_BY_CELL_SEND_SMS_ACK", false, c -> s.sendSms(c, "FIND", true));
        BackendServer.register("FIND_LOGIN_PASSWORD_BY_CELL_VALIDATE_SMS_ACK", false, c -> s.validateSms(c, "FIND"));
        // sent signed by the app, but before any login: no identity is required
        BackendServer.register("ONE_AUTH_LOGIN_BY_CELL_SEND_SMS_ACK", false, c -> s.sendSms(c, "CELL_LOGIN", null));
        BackendServer.register("WEIXIN_LOGIN_CELL_BIND_SEND_SMS_ACK", false, c -> s.sendSms(c, "WEIXIN_BIND", null));
        BackendServer.register("WEIXIN_LOGIN_CELL_BIND_VALIDATE_SMS_ACK", false, s::weixinValidate);
        BackendServer.register("WEIXIN_LOGIN_CELL_BIND", false, s::weixinBind);
        BackendServer.register("ONE_AUTH_LOGIN_BY_CELL_VALIDATE_SMS_ACK", false, s::cellLogin);
        BackendServer.register("REGISTER", false, s::register);
        BackendServer.register("ONE_AUTH_LOGIN", false, s::login);
        BackendServer.register("USER_LOGIN", false, s::singleRoleLogin);
        BackendServer.register("QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY", false, s::quickNameQuery);
        BackendServer.register("QUICK_REGISTER", false, s::quickRegister);
        BackendServer.register("WEIXIN_LOGIN", false, s::weixinLogin);
        BackendServer.register("FIND_LOGIN_PASSWORD_BY_CELL_SET_PASSWORD", false, s::resetPassword);
        BackendServer.register("CMS_INFO_CONTENT_QUERY", false, c -> map("content",
                "user_protocol".equals(c.param("infoCode")) ? "用户协议：使用本应用即表示同意遵守平台规则。" : ""));
        // signed services
        BackendServer.register("ONE_AUTH_CELL_BIND_SEND_SMS_ACK", true, c -> s.sendSms(c, "CELL_BIND", false));
        BackendServer.register("ONE_AUTH_CELL_BIND_VALIDATE_SMS_ACK", true, s::cellBind);
        BackendServer.register("MODIFY_BIND_CELL_SEND_OLD_CELL_SMS_ACK", true, s::sendOldCellSms);
        BackendServer.register("MODIFY_BIND_CELL_VALIDATE_OLD_CELL_SMS_ACK", true, c -> s.validateSms(c, "OLD_CELL"));
        BackendServer.register("MODIFY_BIND_CELL_SEND_NEW_CELL_SMS_ACK", true, c -> s.sendSms(c, "NEW_CELL", false));
        BackendServer.register("MODIFY_BIND_CELL_VALIDATE_NEW_CELL_SMS_ACK", true, s::modifyCell);
        BackendServer.register("CHANGE_LOGIN_PASSWORD", true, s::changePassword);
        BackendServer.register("ONE_AUTH_SET_LOGIN_PASSWORD", true, s::setPassword);
        BackendServer.register("ONE_AUTH_LOGIN_PASSWORD_SET_QUERY", true,
                c -> map("passwordSet", c.caller.account.password != null));
        BackendServer.register("USER_LIST_QUERY", true, s::userList);
        BackendServer.register("SELECT_USER_AUTH_LOGIN", true, s::selectUser);
        BackendServer.register("USER_CREATE", true, s::createUser);
        BackendServer.register("USER_IDENTITY_COMPLETE", true, s::completeIdentity);
        BackendServer.register("USER_BASIC_INFO_MODIFY", true, s::modifyBasicInfo);
        BackendServer.register("USER_SIMPLE_INFO_QUERY", true, s::userSimpleInfo);
        BackendServer.register("RCLOUD_TLS_USER_TOKEN_GET", true, s::imToken);
    }

    // ---- SMS and cell validation tickets

    /** mustExist: true = the cell must belong to an account, false = must not, null = either. */
    private Map<String, Object> sendSms(Call c, String purpose, Boolean mustExist) throws Refusal {
        String cell = checkCell(c.require("cell"));
        return sendSmsTo(cell, purpose, mustExist);
    }

    private Map<String, Object> sendSmsTo(String cell, String purpose, Boolean mustExist) throws Refusal {
        boolean exists = byCell(cell) != null;
        if (mustExist != null && exists != mustExist) {
            throw mustExist ? new Refusal("CELL_NOT_REGISTERED", "该手机号未注册")
                    : new Refusal("CELL_ALREADY_EXISTS", "该手机号已被使用");
        }
        Sms s = new Sms(cell);
        sms.put(purpose + ":" + s.smsId, s);
        lastCode.put(cell, s.code);
        return map("smsId", s.smsId, "waitNextPrepareSeconds", 60L);
    }

    /** Checks an SMS code (one use) and returns the cell it was sent to. */
    private String checkSms(Call c, String purpose) throws Refusal {
        Sms s = sms.get(purpose + ":" + c.require("smsId"));
        String cell = c.param("cell");
        if (s == null || !s.code.equals(c.require("validateCode")) || (cell != null && !cell.equals(s.cell))) {
            throw new Refusal("VALIDATE_CODE_ERROR", "验证码错误");
        }
        sms.remove(purpose + ":" + s.smsId);
        return s.cell;
    }

    private Map<String, Object> validateSms(Call c, String purpose) throws Refusal {
        return ticket(purpose, checkSms(c, purpose));
    }

    private Map<String, Object> ticket(String purpose, String cell) {
        String random = randomHex(8);
        tickets.put(random, purpose + ":" + cell);
        return map("cell", cell, "randomString", random, "verifyCellSign", ticketSign(random));
    }

    /** Uses a ticket of ticket(): it must be of this purpose and cell. */
    private void useTicket(Call c, String purpose, String cell) throws Refusal {
        String random = c.require("randomString");
        if (!(purpose + ":" + cell).equals(tickets.get(random)) || !ticketSign(random).equals(c.param("verifyCellSign"))) {
            throw new Refusal("VERIFY_CELL_SIGN_ERROR", "手机验证已失效，请重新获取验证码");
        }
        tickets.remove(random);
    }

    private static String ticketSign(String random) {
        return md5(TICKET_SECRET + random);
    }

    // ---- accounts and logins

    private Account newAccount(String loginName, String password, String cell) throws Refusal {
        if (accountsByName.containsKey(loginName) || byCell(loginName) != null) {
            throw new Refusal("LOGIN_NAME_ALREADY_EXISTS", "该账号已存在");
        }
        Account a = new Account();
        a.loginName = loginName;
        a.password = password;
        a.cell = cell;
        a.oneAuth = addIdentity(String.valueOf(nextOneAuthId++), a, null);
        accountsByName.put(loginName, a);
        return a;
    }

    private Identity addIdentity(String id, Account a, User u) {
        Identity i = new Identity(id, a, u);
        identities.put(id, i);
        return i;
    }

    private Account byCell(String cell) {
        for (Account a : accountsByName.values()) {
            if (cell.equals(a.cell)) {
                return a;
            }
        }
        return null;
    }

    private static String checkCell(String cell) throws Refusal {
        if (!cell.matches("1\\d{10}")) {
            throw new Refusal("CELL_FORMAT_ERROR", "手机号格式不正确");
        }
        return cell;
    }

    private static void checkPassword(String password) throws Refusal {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw new Refusal("PASSWORD_FORMAT_ERROR", "密码为6-20位");
        }
    }

    /**
     * The multi-role login reply (BaseMultipleRoleLoginBean): the one-auth keys always; the role
     * keys when a role logs in (the default one, if selected or the only one); else the flags
     * gotoUserCreate (no role yet) or gotoUserList (choose a role).
     */
    private Map<String, Object> loginResult(Account a, User as, boolean useDefault) {
        Map<String, Object> m = map("oneAuthPlatformLogin", a.oneAuth.keys("oneAuthId"));
        if (as == null && a.defaultUser != null && (useDefault || a.users.size() == 1)) {
            as = a.defaultUser;
        }
        if (as == null && a.users.size() == 1) {
            as = a.users.get(0);
        }
        m.put("gotoUserCreate", a.users.isEmpty());
        m.put("gotoUserList", !a.users.isEmpty() && as == null);
        if (as != null) {
            m.put("userPlatformLogin", as.keys.keys("userId"));
            m.put("kkUserPlatformLogin", as.kk.keys("userId"));
            m.put("kkPlatformUserId", as.kk.id);
            m.put("loginUserInfo", map("userId", as.keys.id, "userName", as.userName, "userLogoUrl", as.logoUrl));
        }
        return m;
    }

    private Map<String, Object> register(Call c) throws Refusal {
        String cell = checkCell(c.require("cell"));
        String password = c.require("password");
        if (!password.equals(c.param("verifyPassword"))) {
            throw new Refusal("PASSWORD_NOT_SAME", "两次输入的密码不一致");
        }
        checkPassword(password);
        useTicket(c, "REGISTER", cell);
        Account a = newAccount(cell, password, cell);
        return map("oneAuthPlatformLogin", a.oneAuth.keys("oneAuthId"));
    }

    private Account checkLogin(String name, String password) throws Refusal {
        Account a = accountsByName.get(name);
        if (a == null) {
            a = byCell(name);
        }
        if (a == null || a.password == null || !a.password.equals(password)) {
            throw new Refusal("LOGIN_NAME_OR_PASSWORD_ERROR", "账号或密码错误");
        }
        return a;
    }

    private Map<String, Object> login(Call c) throws Refusal {
        Account a = checkLogin(c.require("loginName"), c.require("loginPassword"));
        return loginResult(a, null, c.flag("selectedDefaultUserToLogin"));
    }

    /** USER_LOGIN (SingleRoleLoginBean): logs the default (or first) role in directly. */
    private Map<String, Object> singleRoleLogin(Call c) throws Refusal {
        Account a = checkLogin(c.require("cell"), c.require("loginPassword"));
        User u = a.defaultUser != null ? a.defaultUser : a.users.isEmpty() ? null : a.users.get(0);
        if (u == null) {
            throw new Refusal("USER_NOT_EXISTS", "请先创建角色");
        }
        return map("loginUserInfo", map("userId", u.keys.id, "loginName", u.userName, "userLogoUrl", u.logoUrl),
                "qcloudInfo", map("accountType", 0, "appIdAtThird", "", "appSdkId", "", "identifier", u.keys.id,
                        "userSig", md5(u.keys.signKey)),
                "userPlatformLoginSimple", u.keys.keys("userId"));
    }

    private Map<String, Object> quickNameQuery(Call c) {
        String name;
        do {
            name = "kk" + (10000000 + RANDOM.nextInt(90000000));
        } while (accountsByName.containsKey(name));
        String password = randomHex(4);
        String random = randomHex(8);
        quickNames.put(random, name + ":" + password);
        return map("loginName", name, "password", password, "randomString", random, "verifyCellSign", ticketSign(random));
    }

    private Map<String, Object> quickRegister(Call c) throws Refusal {
        String name = c.require("loginName");
        String password = c.require("password");
        String random = c.param("randomString");
        if (random != null && (!quickNames.containsKey(random) || !ticketSign(random).equals(c.param("verifyCellSign")))) {
            throw new Refusal("VERIFY_CELL_SIGN_ERROR", "请重新获取账号");
        }
        if (!name.matches("[A-Za-z][A-Za-z0-9_]{3,19}")) {
            throw new Refusal("LOGIN_NAME_FORMAT_ERROR", "账号为4-20位字母、数字或下划线，以字母开头");
        }
        checkPassword(password);
        Account a = newAccount(name, password, null);
        quickNames.remove(random);
        return loginResult(a, null, true);
    }

    /** Phone + SMS login; the first login by a phone opens its account. */
    private Map<String, Object> cellLogin(Call c) throws Refusal {
        String cell = checkSms(c, "CELL_LOGIN");
        Account a = byCell(cell);
        if (a == null) {
            a = newAccount(cell, null, cell);
        }
        return loginResult(a, null, true);
    }

    private Map<String, Object> resetPassword(Call c) throws Refusal {
        String cell = c.require("cell");
        String password = c.require("newPassword");
        checkPassword(password);
        useTicket(c, "FIND", cell);
        Account a = byCell(cell);
        if (a == null) {
            throw new Refusal("CELL_NOT_REGISTERED", "该手机号未注册");
        }
        a.password = password;
        return null;
    }

    private Map<String, Object> changePassword(Call c) throws Refusal {
        Account a = c.caller.account;
        if (a.password == null || !a.password.equals(c.param("oldLoginPassword"))) {
            throw new Refusal("OLD_PASSWORD_ERROR", "原密码错误");
        }
        String password = c.require("newLoginPassword");
        checkPassword(password);
        a.password = password;
        return null;
    }

    private Map<String, Object> setPassword(Call c) throws Refusal {
        Account a = c.caller.account;
        if (a.password != null) {
            throw new Refusal("LOGIN_PASSWORD_ALREADY_SET", "已设置登录密码");
        }
        String password = c.require("newLoginPassword");
        checkPassword(password);
        a.password = password;
        return null;
    }

    // ---- WeChat login (the WeChat code is the stand-in's word for one WeChat user)

    private Map<String, Object> weixinUser(String unionId, String openId) {
        return map("unionId", unionId, "openId", openId, "nickName", "微信用户" + unionId.substring(3, 7),
                "sex", "M", "headImgUrl", "");
    }

    private Account byUnionId(String unionId) {
        for (Account a : accountsByName.values()) {
            if (unionId.equals(a.unionId)) {
                return a;
            }
        }
        return null;
    }

    private Map<String, Object> weixinLogin(Call c) throws Refusal {
        String code = c.require("code");
        String unionId = "wx_" + md5("union" + code).substring(0, 16);
        String openId = "op_" + md5("open" + code).substring(0, 16);
        Account a = byUnionId(unionId);
        Map<String, Object> m = a == null ? map() : loginResult(a, null, true);
        m.put("gotoCellBind", a == null);
        m.put("weixinUserInfo", weixinUser(unionId, openId));
        return m;
    }

    private Map<String, Object> weixinValidate(Call c) throws Refusal {
        String cell = checkSms(c, "WEIXIN_BIND");
        Account a = byCell(cell);
        if (a != null && a.unionId != null && !a.unionId.equals(c.param("unionId"))) {
            throw new Refusal("CELL_ALREADY_BIND_WEIXIN", "该手机号已绑定其他微信");
        }
        Map<String, Object> m = ticket("WEIXIN_BIND", cell);
        m.put("cellBindConfirm", a != null);
        return m;
    }

    private Map<String, Object> weixinBind(Call c) throws Refusal {
        String cell = c.require("cell");
        String unionId = c.require("unionId");
        useTicket(c, "WEIXIN_BIND", cell);
        if (byUnionId(unionId) != null) {
            throw new Refusal("WEIXIN_ALREADY_BIND", "该微信已绑定手机号");
        }
        Account a = byCell(cell);
        if (a == null) {
            a = newAccount(cell, null, cell);
        }
        a.unionId = unionId;
        a.openId = c.param("openId");
        return loginResult(a, null, true);
    }

    // ---- phone binding of a logged-in account

    private Map<String, Object> cellBind(Call c) throws Refusal {
        String cell = checkSms(c, "CELL_BIND");
        Account a = c.caller.account;
        if (byCell(cell) != null) {
            throw new Refusal("CELL_ALREADY_EXISTS", "该手机号已被使用");
        }
        a.cell = cell;
        return loginResult(a, c.caller.user, true);
    }

    private Map<String, Object> sendOldCellSms(Call c) throws Refusal {
        String cell = c.caller.account.cell;
        if (cell == null) {
            throw new Refusal("CELL_NOT_BIND", "未绑定手机号");
        }
        return sendSmsTo(cell, "OLD_CELL", null);
    }

    private Map<String, Object> modifyCell(Call c) throws Refusal {
        Account a = c.caller.account;
        String cell = checkSms(c, "NEW_CELL");
        useTicket(c, "OLD_CELL", a.cell);
        if (byCell(cell) != null) {
            throw new Refusal("CELL_ALREADY_EXISTS", "该手机号已被使用");
        }
        a.cell = cell;
        return null;
    }

    // ---- roles

    private Map<String, Object> userList(Call c) {
        Account a = c.caller.account;
        List<Object> list = new ArrayList<>();
        for (User u : a.users) {
            list.add(map("userId", u.keys.id, "userName", u.userName, "userLogoUrl", u.logoUrl,
                    "forbidden", u.forbidden));
        }
        return map("userSimples", list, "defaultUserId", a.defaultUser == null ? null : a.defaultUser.keys.id);
    }

    private User ownUser(Account a, String userId) throws Refusal {
        for (User u : a.users) {
            if (u.keys.id.equals(userId)) {
                return u;
            }
        }
        throw new Refusal("USER_NOT_EXISTS", "角色不存在");
    }

    private Map<String, Object> selectUser(Call c) throws Refusal {
        Account a = c.caller.account;
        User u = ownUser(a, c.require("selectedLoginUserId"));
        if (u.forbidden) {
            throw new Refusal("USER_FORBIDDEN", "该角色已被停用");
        }
        if (c.flag("resetDefaultUser")) {
            a.defaultUser = u;
        }
        return loginResult(a, u, false);
    }

    private Map<String, Object> createUser(Call c) throws Refusal {
        Account a = c.caller.account;
        String name = c.require("userName");
        if (name.length() > 12) {
            throw new Refusal("USER_NAME_FORMAT_ERROR", "昵称最多12个字");
        }
        for (Account other : accountsByName.values()) {
            for (User u : other.users) {
                if (name.equals(u.userName)) {
                    throw new Refusal("USER_NAME_ALREADY_EXISTS", "该昵称已被使用");
                }
            }
        }
        User u = new User();
        u.account = a;
        u.userName = name;
        u.sex = "F".equals(c.param("sex")) ? "F" : "M";
        BackendServer.Upload file = c.files.get("file");
        if (file != null) {
            u.logoUrl = BackendServer.storeFile(file);
        }
        u.keys = addIdentity(String.valueOf(nextUserId++), a, u);
        u.kk = addIdentity(String.valueOf(nextKkId++), a, u);
        a.users.add(u);
        if (c.flag("setDefault") || a.defaultUser == null) {
            a.defaultUser = u;
        }
        return map("createUserId", u.keys.id);
    }

    /** The caller's role: its own for role keys, else the account's default role. */
    private static User callerUser(Call c) throws Refusal {
        User u = c.caller.user != null ? c.caller.user : c.caller.account.defaultUser;
        if (u == null) {
            throw new Refusal("USER_NOT_LOGIN", "请先选择角色");
        }
        return u;
    }

    private Map<String, Object> completeIdentity(Call c) throws Refusal {
        String userId = c.param("authedUserId");
        User u = userId != null && c.caller.user == null ? ownUser(c.caller.account, userId) : callerUser(c);
        String realName = c.require("realName");
        String certNo = c.require("certNo");
        if (!certNo.matches("\\d{17}[\\dXx]")) {
            throw new Refusal("CERT_NO_FORMAT_ERROR", "身份证号格式不正确");
        }
        if (u.certNo != null) {
            throw new Refusal("USER_IDENTITY_ALREADY_COMPLETE", "已完成实名认证");
        }
        u.realName = realName;
        u.certNo = certNo.toUpperCase();
        return null;
    }

    private Map<String, Object> modifyBasicInfo(Call c) throws Refusal {
        User u = callerUser(c);
        if (c.param("userName") != null) {
            u.userName = c.param("userName");
        }
        if (c.param("sex") != null) {
            u.sex = c.param("sex");
        }
        if (c.param("birthday") != null) {
            u.birthday = c.param("birthday");
        }
        if (c.param("location") != null) {
            u.location = c.param("location");
        }
        BackendServer.Upload logo = c.files.get("logoFile");
        if (logo != null) {
            u.logoUrl = BackendServer.storeFile(logo);
        }
        return null;
    }

    /** The role with user id userId, or null. */
    static User userById(String userId) {
        synchronized (STATE) {
            Identity i = STATE.identities.get(userId);
            return i == null || i.user == null || i != i.user.keys ? null : i.user;
        }
    }

    private Map<String, Object> userSimpleInfo(Call c) throws Refusal {
        Identity i = identities.get(c.require("userId"));
        if (i == null || i.user == null || i != i.user.keys) {
            throw new Refusal("USER_NOT_EXISTS", "用户不存在");
        }
        return map("userSimple", map("userId", i.id, "loginName", i.user.userName, "userLogoUrl", i.user.logoUrl));
    }

    /**
     * The IM token, 3DES (DESede/ECB/PKCS5) under the role's crypt key, Base64; registered with
     * the IM stand-in's hub, and issued anew once the hub has revoked it.
     */
    private Map<String, Object> imToken(Call c) throws Refusal {
        User u = callerUser(c);
        if (u.imToken == null || standin.rong.RongHub.userIdForToken(u.imToken) == null) {
            tokens.remove(u.imToken);
            u.imToken = randomHex(24);
            tokens.put(u.imToken, u.keys.id);
            standin.rong.RongHub.registerToken(u.imToken, u.keys.id, u.userName, u.logoUrl);
        }
        try {
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede")
                    .generateSecret(new DESedeKeySpec(Base64.getDecoder().decode(u.keys.cryptKey))));
            String sealed = Base64.getEncoder().encodeToString(cipher.doFinal(u.imToken.getBytes(StandardCharsets.UTF_8)));
            return map("rCloudInfo", map("appSdkId", "standin", "userId", u.keys.id, "userToken", sealed));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    static String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : randomBytes(bytes)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
