/*
 * Keeps one shared toast. Each time it is handed out, the handler inside the toast's private mTN
 * object is replaced with a wrapper that catches exceptions thrown while dispatching its messages.
 * The field lookups happen once, in the static block. If they fail, the fields stay null,
 * hookHandler throws inside its own try, and the toast is returned unhooked.
 */
package com.android.library.ui.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

//通过反射替换Toast内部的Handler，吞掉分发消息时抛出的异常
public class ToastCompat {
    /**
     * Reused across calls: later calls only change the text and duration of this same toast.
     */
    private static Toast cachedToast;
    private static Field tnField;
    private static Field handlerField;
    static {
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e){
        }
    }

    private static void hookHandler(Toast toast){
        try {
            Object tn = tnField.get(toast);
            Handler originHandler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(originHandler));
        } catch (Exception e){
        }
    }


    public static Toast makeToast(Context context, CharSequence text, int duration){
        if(cachedToast==null)
            cachedToast=Toast.makeText(context.getApplicationContext(), text, duration);
        else {
            cachedToast.setText(text);
            cachedToast.setDuration(duration);
        }
        hookHandler(cachedToast);
        return cachedToast;
    }

    /**
     * Dispatches on the Looper of the thread that creates it, since the implicit Handler
     * constructor binds to that thread. handleMessage forwards to the original handler, so
     * behavior is unchanged apart from swallowed exceptions.
     */
    private static class SafeHandler extends Handler {
        private Handler wrapped;

        public SafeHandler(Handler wrapped) {
            this.wrapped=wrapped;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            wrapped.handleMessage(msg);
        }
    }
}
