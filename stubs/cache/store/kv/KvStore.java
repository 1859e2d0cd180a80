// Stand-in for the key-value helper that the login code keeps its token in (package
// cache.store.kv, served by no registry): static string calls on the default MMKV store.
package cache.store.kv;

import com.tencent.mmkv.MMKV;

public final class KvStore {

    private KvStore() {
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}
