/*
 * Process-wide wrapper around one SharedPreferences file. init fixes the context and file name
 * once; getInstance creates the instance with the application context if needed, then opens the
 * preferences and editor on first use, so every accessor should be reached through getInstance.
 */
package com.android.library.core.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.library.BaseApplication;

public class PreferenceHelper {

    private Context context;
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    private static PreferenceHelper instance;

    private String prefsName = "";

    private PreferenceHelper(Context context, String prefsName) {
        this.context = context.getApplicationContext();
        this.prefsName = prefsName;
    }

    public static void init(Context context, String prefsName) {
        // Later init calls are ignored, even with a different name.
        if (instance == null) {
            instance = new PreferenceHelper(context, prefsName);
        }
    }

    private void ensureEditor() {
        if (this.editor == null) {
            this.editor = this.prefs.edit();
        }
    }

    private void ensurePrefs() {
        if (this.prefs == null) {
            // A null or empty name falls back to the package name, as when getInstance initializes
            // the instance itself.
            if (TextUtils.isEmpty(prefsName)) {
                prefsName = this.context.getPackageName();
            }
            this.prefs = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
    }

    public static PreferenceHelper getInstance() {
        if (instance == null) {
            init(BaseApplication.getAppContext(), null);
        }
        instance.ensurePrefs();
        instance.ensureEditor();
        return instance;
    }

    public PreferenceHelper putString(String key, String val) {
        if (val == null) {
            val = "";
        }

        // commit writes synchronously on the calling thread; null values are stored as an empty
        // string.
        editor.putString(key, val).commit();

        return this;
    }

    public String getString(String key, String defaultVal) {
        return prefs.getString(key, defaultVal);
    }


    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
