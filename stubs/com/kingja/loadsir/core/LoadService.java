// Stand-in for LoadSir (com.kingja.loadsir.core.LoadService), which no registry serves: the
// handle on one registered target, switching its state pages.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

public class LoadService<T> {

    private final LoadLayout loadLayout;
    private final Convertor<T> convertor;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor,
                List<Callback> callbacks, Class<? extends Callback> defaultCallback) {
        this.convertor = convertor;
        View content = target instanceof Activity
                ? ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0)
                : (View) target;
        Context context = content.getContext();
        ViewGroup parent = (ViewGroup) content.getParent();
        loadLayout = new LoadLayout(context, onReloadListener);
        if (parent != null) {
            // The frame takes the target's place, size and position in its parent.
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.setupSuccessLayout(new SuccessCallback(content, context, onReloadListener));
        for (Callback callback : callbacks) {
            try {
                // Each page is a new object from its class's no-argument constructor, so fields
                // set on the callback added to the builder are not carried over; LoadSir copies
                // the added object instead.
                loadLayout.setupCallback(callback.getClass().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        loadLayout.showCallback(defaultCallback != null ? defaultCallback : SuccessCallback.class);
    }

    /** Shows the page that the convertor gives for this value. */
    public void showWithConvertor(T t) {
        if (convertor == null) {
            throw new IllegalArgumentException("You haven't set the Convertor.");
        }
        loadLayout.showCallback(convertor.map(t));
    }
}
