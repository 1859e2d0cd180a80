package app.config.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.library.BaseApplication;
import com.google.gson.Gson;

/**
 * Objects kept across starts as JSON in the app's preferences.
 */
public class CacheHelper {

    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    /** The stored object, or null when none is stored under the key. */
    public static <T> T getObject(String key, Class<T> cls) {
        String json = prefs().getString(key, null);
        return json == null ? null : GSON.fromJson(json, cls);
    }

    public static void putObject(String key, Object value) {
        prefs().edit().putString(key, GSON.toJson(value)).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
