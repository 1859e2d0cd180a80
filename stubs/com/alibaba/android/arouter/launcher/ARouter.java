// Stand-in for ARouter (com.alibaba:arouter-api), whose route tables come from a build-time plugin
// or from scanning the APK's dex files, neither of which exists here. This one finds the class for a
// path from the @Route annotations on the activities the app declares in its manifest, and starts
// it with the postcard's extras and flags; a path nothing declares opens nothing (null, logged).
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {

    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;

    private Map<String, Class<?>> routes;

    private ARouter() {
    }

    public static void init(Application application) {
        appContext = application;
    }

    public static ARouter getInstance() {
        if (appContext == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Object navigation(Context context, Postcard postcard) {
        Context current = context == null ? appContext : context;
        Class<?> target = routes(current).get(postcard.getPath());
        if (target == null) {
            Log.w(TAG, "There is no route matched: " + postcard.getPath());
            return null;
        }
        Intent intent = new Intent(current, target);
        intent.putExtras(postcard.getExtras());
        intent.addFlags(postcard.getFlags());
        if (!(current instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        current.startActivity(intent);
        return null;
    }

    private synchronized Map<String, Class<?>> routes(Context context) {
        if (routes != null) {
            return routes;
        }
        Map<String, Class<?>> found = new HashMap<>();
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                try {
                    Class<?> c = Class.forName(info.name, false, context.getClassLoader());
                    Route route = c.getAnnotation(Route.class);
                    if (route != null) {
                        found.put(route.path(), c);
                    }
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "Declared activity not found: " + info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "Package not found: " + context.getPackageName());
        }
        routes = found;
        return routes;
    }
}
