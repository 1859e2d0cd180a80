// Stand-in for LoadSir (com.kingja.loadsir.core.LoadLayout), which no registry serves: the frame
// that takes the target's place and shows either the target or one state page over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View shownPage;

    LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(Callback callback) {
        callbacks.put(SuccessCallback.class, callback);
        addView(callback.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setupCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback.setCallback(null, getContext(), onReloadListener));
    }

    /**
     * The switch runs on whichever thread calls it, while LoadSir posts it to the main thread when
     * it is called from another thread.
     */
    void showCallback(Class<? extends Callback> status) {
        Callback callback = callbacks.get(status);
        if (callback == null) {
            throw new IllegalArgumentException(String.format(
                    "The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
        View content = callbacks.get(SuccessCallback.class).getRootView();
        if (shownPage != null) {
            removeView(shownPage);
            shownPage = null;
        }
        if (status == SuccessCallback.class) {
            content.setVisibility(VISIBLE);
        } else {
            content.setVisibility(INVISIBLE);
            shownPage = callback.getRootView();
            addView(shownPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
