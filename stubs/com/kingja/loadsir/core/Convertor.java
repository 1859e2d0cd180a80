// Stand-in for LoadSir (com.kingja.loadsir.core.Convertor), which no registry serves: maps a
// result value to the state page to show.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
