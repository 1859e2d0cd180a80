package com.misavan.android.lib.lib_mim_rong.rong.db;

import android.net.Uri;

import io.rong.imlib.model.UserInfo;

/**
 * A friend of the logged-in user, kept in the FRIEND table (FriendDao).
 */
public class Friend extends UserInfo {

    public Friend(String userId, String name, Uri portraitUri) {
        super(userId, name, portraitUri);
    }
}
