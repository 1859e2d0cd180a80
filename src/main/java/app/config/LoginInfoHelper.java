/*
 * Holds login fields in a string map that the constructor loads from private preferences. Getters
 * and setters touch only the map; save rewrites the whole preferences file from it. init must run
 * before the first getInstance, because getInstance alone builds an instance without preferences
 * that keeps values in memory only. Several getters read the same key.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in account: ids and keys of the user, one-auth and kk (secondary) logins, name, logo
 * and cloud info. Setters change memory; save() stores it in the preferences that init() opened,
 * clear() empties both.
 */
public class LoginInfoHelper {

    private static final String PREFS = "login_info";
    /**
     * Replaced by init and created lazily by getInstance.
     */
    private static LoginInfoHelper instance;

    private final SharedPreferences prefs;
    private final Map<String, String> values = new HashMap<>();

    private LoginInfoHelper(Context context) {
        // A null context, as from getInstance, gives no preferences, so save does nothing and
        // clear only empties memory.
        prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs != null) {
            // Each stored value becomes its String.valueOf text; for example, a stored boolean
            // true becomes "true".
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                values.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }

    public static void init(Context context) {
        // Replaces any earlier instance, losing values that were set but not saved.
        instance = new LoginInfoHelper(context.getApplicationContext());
    }

    public static LoginInfoHelper getInstance() {
        if (instance == null) {
            instance = new LoginInfoHelper(null);
        }
        return instance;
    }

    private String get(String key) {
        return values.get(key);
    }

    private void set(String key, String value) {
        // A null value removes the key, so the getter returns null and the next save drops it from
        // disk.
        if (value == null) values.remove(key);
        else values.put(key, value);
    }

    public void save() {
        if (prefs == null) return;
        // Clearing first makes keys that were removed from the map disappear from disk too. apply
        // writes in the background.
        SharedPreferences.Editor editor = prefs.edit().clear();
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.apply();
    }

    public void clear() {
        values.clear();
        // Empties memory and preferences together, without needing a save.
        if (prefs != null) prefs.edit().clear().apply();
    }

    public void clearLoginInfo() {
        clear();
    }

    // ---- user login (authType 0)

    public String getUserId() {
        return get("userId");
    }

    public void setUserId(String userId) {
        set("userId", userId);
    }

    public String getLoginKey() {
        return get("userLoginKey");
    }

    public void setUserLoginKey(String key) {
        set("userLoginKey", key);
    }

    public String getSignKey() {
        return get("userSignKey");
    }

    public void setUserSignKey(String key) {
        set("userSignKey", key);
    }

    /** The key the server encrypts the IM token with: the user login's crypt key. */
    public String getDesKey() {
        // Reads the same key that setUserCryptKey writes.
        return get("userCryptKey");
    }

    public void setUserCryptKey(String key) {
        set("userCryptKey", key);
    }

    /**
     * Returns the user id under another name, as does getLoginAccount.
     */
    public String getAccount() {
        return getUserId();
    }

    public String getLoginAccount() {
        return getUserId();
    }

    public boolean isGod() {
        // True only for the text "true" in any case; a missing key gives false. No setter here
        // writes this key.
        return Boolean.parseBoolean(get("isGod"));
    }

    // ---- one-auth login (authType 1)

    public String getOneAuthId() {
        return get("oneAuthId");
    }

    public void setOneAuthId(String id) {
        set("oneAuthId", id);
    }

    public String getOneAuthLoginKey() {
        return get("oneAuthLoginKey");
    }

    public void setOneAuthLoginKey(String key) {
        set("oneAuthLoginKey", key);
    }

    public String getOneAuthSignKey() {
        return get("oneAuthSignKey");
    }

    public void setOneAuthSignKey(String key) {
        set("oneAuthSignKey", key);
    }

    /**
     * Stored only; no getter here reads this key, as with setKkCryptKey.
     */
    public void setOneAuthCryptKey(String key) {
        set("oneAuthCryptKey", key);
    }

    // ---- kk (secondary) login (authType 2)

    public String getSecondaryUserId() {
        // The Secondary getters read the kk keys written by the setKk setters.
        return get("kkUserId");
    }

    public void setKkUserId(String id) {
        set("kkUserId", id);
    }

    public String getSecondaryLoginKey() {
        return get("kkLoginKey");
    }

    public void setKkLoginKey(String key) {
        set("kkLoginKey", key);
    }

    public String getSecondarySignKey() {
        return get("kkSignKey");
    }

    public void setKkSignKey(String key) {
        set("kkSignKey", key);
    }

    public void setKkCryptKey(String key) {
        set("kkCryptKey", key);
    }

    // ---- profile and cloud info

    public String getUserName() {
        return get("loginName");
    }

    /**
     * Same key as getUserName, written by setLoginName.
     */
    public String getNickname() {
        return get("loginName");
    }

    public void setLoginName(String name) {
        set("loginName", name);
    }

    public String getPortraitUri() {
        return get("userLogoUrl");
    }

    /**
     * Same key as getPortraitUri, written by setUserLogoUrl.
     */
    public String getAvatarUrl() {
        return get("userLogoUrl");
    }

    public void setUserLogoUrl(String url) {
        set("userLogoUrl", url);
    }

    /**
     * This setter and the three after it only store; nothing here reads those keys back.
     */
    public void setCellNumber(String cell) {
        set("cellNumber", cell);
    }

    public void setSdkAppId(String id) {
        set("sdkAppId", id);
    }

    public void setUserSig(String sig) {
        set("userSig", sig);
    }

    public void setIdentifier(String identifier) {
        set("identifier", identifier);
    }
}
