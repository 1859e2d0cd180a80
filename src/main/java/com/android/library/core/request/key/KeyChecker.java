package com.android.library.core.request.key;

import com.misavan.android.lib.security.EncryptUtils;

/**
 * Checks that the native crypto holds a key (its seal) before encrypted requests are sent again.
 */
public class KeyChecker {

    private final Listener listener;

    public KeyChecker(Listener listener) {
        this.listener = listener;
    }

    public void check() {
        byte[] seal = EncryptUtils.getSeal();
        if (seal == null || seal.length == 0) {
            listener.onKeyNotSet();
        } else {
            listener.onSuccess();
        }
    }

    public interface Listener {
        void onFailed();

        void onSuccess();

        void onKeyNotSet();
    }
}
