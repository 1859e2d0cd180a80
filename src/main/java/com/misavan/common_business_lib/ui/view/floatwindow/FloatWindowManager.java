package com.misavan.common_business_lib.ui.view.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tagged float windows over the app's pages: each is a view added to the WindowManager that shows
 * while the top page passes its page filter and hides on the others.
 */
public class FloatWindowManager {

    private static final Map<String, FloatWindow> windows = new HashMap<>();
    private static Activity topActivity;
    private static boolean watching;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static FloatWindow find(String tag) {
        return windows.get(tag);
    }

    public static void remove(String tag) {
        FloatWindow window = windows.remove(tag);
        if (window != null) window.hide();
    }

    /**
     * Starts following the page on top (once). Started only when a first window shows, it would not
     * know the page already on top, and a window living on that page would not show: the app starts
     * it at launch.
     */
    public static void watchPages(Context context) {
        if (watching) return;
        watching = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
                for (FloatWindow window : windows.values()) window.refresh();
            }
            public void onActivityPaused(Activity activity) {
                if (topActivity == activity) topActivity = null;
                // A window living on this page's own window goes with the page.
                for (FloatWindow window : windows.values()) {
                    if (window.host == activity.getWindowManager()) window.hide();
                }
            }
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width, height, x, mode;
        private float alpha = 1f;
        private boolean showOnFiltered = true, touchable = true;
        private List<Class<?>> pages = Arrays.asList();
        private String tag = "default";

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setView(View view) { this.view = view; return this; }
        public Builder setWidth(int width) { this.width = width; return this; }
        public Builder setHeight(int height) { this.height = height; return this; }
        public Builder setX(int x) { this.x = x; return this; }
        /** mode 1 dims the window to alpha while it rests. */
        public Builder setDisplayMode(int mode, float alpha) { this.mode = mode; this.alpha = alpha; return this; }
        /** show=false: the window hides while one of the pages is on top. */
        public Builder setPageFilter(boolean show, Class<?>... pages) { this.showOnFiltered = show; this.pages = Arrays.asList(pages); return this; }
        public Builder setTouchable(boolean touchable) { this.touchable = touchable; return this; }
        public Builder setTag(String tag) { this.tag = tag; return this; }

        public void show() {
            remove(tag);
            watchPages(context);
            FloatWindow window = new FloatWindow(this);
            windows.put(tag, window);
            window.refresh();
        }
    }

    public static class FloatWindow {
        private final Builder b;
        /** The window manager the view was added to: the app's overlay, or the top page's own window. */
        private WindowManager host;

        FloatWindow(Builder b) {
            this.b = b;
            if (b.mode == 1) b.view.setAlpha(b.alpha);
        }

        public boolean isShowing() {
            return host != null;
        }

        /** Shows or hides the window for the page now on top. */
        public void refresh() {
            boolean onFiltered = topActivity != null && b.pages.contains(topActivity.getClass());
            if (onFiltered ? !b.showOnFiltered : b.showOnFiltered && !b.pages.isEmpty()) {
                hide();
                return;
            }
            // Without the overlay permission the window lives on the top page, so it moves with it.
            boolean overlay = FloatWindowPermissions.hasPermission(b.context);
            WindowManager wanted = overlay ? (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE)
                    : topActivity == null ? null : topActivity.getWindowManager();
            if (host != wanted) hide();
            if (wanted == null || host != null) return;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(b.width, b.height,
                    overlay ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | (b.touchable ? 0 : WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL),
                    PixelFormat.TRANSLUCENT);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = b.x;
            wanted.addView(b.view, lp);
            host = wanted;
        }

        void hide() {
            if (host == null) return;
            host.removeViewImmediate(b.view);
            host = null;
        }
    }
}
