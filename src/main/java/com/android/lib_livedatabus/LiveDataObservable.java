package com.android.lib_livedatabus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

/**
 * The bus's observable for one key, backed by a MutableLiveData. An observer gets only the values
 * set after it subscribed, not the one the key already holds.
 */
public class LiveDataObservable<T> extends MutableLiveData<T> implements Observable<T> {

    private final String key;
    private int version;

    public LiveDataObservable(String key) {
        this.key = key;
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<T> observer) {
        final int subscribedAt = version;
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (version > subscribedAt) {
                    observer.onChanged(value);
                }
            }
        });
    }
}
