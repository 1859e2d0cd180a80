package com.misavan.common_business_lib.tag;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.android.library.BaseApplication;

import java.util.UUID;

/**
 * The id of this device, sent with every request (HeaderInterceptor, header appDeviceId): the
 * system's ANDROID_ID, or where the system has none, an id made once and kept.
 */
public class DeviceIdUtil {

    public static String getDeviceId() {
        Context context = BaseApplication.getAppContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null) return id;
        SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }
}
