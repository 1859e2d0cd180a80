/*
 * Keeps one shared map from string keys to observables. An observable is created on the first
 * request for a key and reused for every later request.
 */
package com.android.lib_livedatabus;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件总线，按key提供可观察对象
 */
public final class LiveDataBus {

    final Map<String, LiveDataObservable<Object>> bus;

    private LiveDataBus() {
        bus = new HashMap<>();
    }

    public static LiveDataBus get() {
        return SingletonHolder.DEFAULT_BUS;
    }

    public <T> Observable<T> with(final String key, final Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new LiveDataObservable<>(key));
        }
        // The type argument only drives this unchecked cast. Two callers asking for one key with
        // different types get the same object.
        return (Observable<T>)bus.get(key);
    }

    public Observable<Object> with(final String key) {
        return with(key, Object.class);
    }

    private static class SingletonHolder {
        private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();
    }

}
