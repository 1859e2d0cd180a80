package com.misavan.android.lib.mim.model;

/**
 * The sender of a message as the session list shows it.
 */
public class MimUser {

    private final String name;

    public MimUser(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
