package com.android.lib_livedatabus;

import android.arch.lifecycle.MutableLiveData;

/**
 * The bus's observable for one key, backed by a MutableLiveData.
 */
public class LiveDataObservable<T> extends MutableLiveData<T> implements Observable<T> {

    private final String key;

    public LiveDataObservable(String key) {
        this.key = key;
    }
}
