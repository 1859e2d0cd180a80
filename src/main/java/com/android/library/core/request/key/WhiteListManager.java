package com.android.library.core.request.key;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The interface names that are always sent in plain text, even while the server asks for encryption.
 */
public class WhiteListManager {

    private static WhiteListManager instance;
    private final Set<String> whiteList = new HashSet<>();

    public static WhiteListManager getInstance() {
        if (instance == null) {
            instance = new WhiteListManager();
        }
        return instance;
    }

    public Collection<String> getWhiteList() {
        return whiteList;
    }
}
