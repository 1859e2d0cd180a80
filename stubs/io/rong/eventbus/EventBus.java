// Stand-in for the event bus bundled in RongCloud IMKit (io.rong.eventbus).
package io.rong.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers each posted event to the registered objects' public one-argument methods named
 * onEventMainThread (on the main thread) or onEvent (on the posting thread) whose parameter type
 * accepts it.
 */
public class EventBus {
    private static final EventBus defaultInstance = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return defaultInstance;
    }

    public synchronized void register(Object subscriber) {
        // Registering the same object twice is silently ignored in this stub, whereas the
        // greenrobot-based bus that RongCloud bundles throws an EventBusException.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (final Object subscriber : targets) {
            for (final Method method : subscriber.getClass().getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 1
                        || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                if (method.getName().equals("onEvent") || (onMain && method.getName().equals("onEventMainThread"))) {
                    invoke(subscriber, method, event);
                } else if (method.getName().equals("onEventMainThread")) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            invoke(subscriber, method, event);
                        }
                    });
                }
            }
        }
    }

    /** A subscriber unregistered meanwhile gets nothing more. */
    private void invoke(Object subscriber, Method method, Object event) {
        synchronized (this) {
            if (!subscribers.contains(subscriber)) {
                return;
            }
        }
        try {
            method.setAccessible(true);
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // A subscriber's exception is rethrown to the poster here, whereas the
            // greenrobot-based bus logs it and goes on delivering to the other subscribers.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
