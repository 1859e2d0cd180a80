/*
 * Carries the friend list; its getter swaps a missing list for a new empty one, so callers never
 * get null.
 */
package io.rong.contactcard.config.bean;

import java.util.ArrayList;

/**
 * Answer of USER_FRIEND_QUERY: the user's friends.
 */
public class FriendListBean {

    private ArrayList<UserSimpleBean> userSimpleList;

    public ArrayList<UserSimpleBean> getUserSimpleList() {
        return userSimpleList != null ? userSimpleList : new ArrayList<UserSimpleBean>();
    }
}
