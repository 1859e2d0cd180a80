package com.android.lib_livedatabus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;

/**
 * A value on the bus: posted or set by senders, observed by lifecycle owners.
 */
public interface Observable<T> {

    void postValue(T value);

    void setValue(T value);

    T getValue();

    void observe(LifecycleOwner owner, Observer<T> observer);
}
