package io.rong.contactcard.ui.contacts.bean;

import com.android.library.bean.BaseResponse;

/**
 * Reply of USER_READ_RECORD_QUERY: how many friend requests the user has not seen yet.
 */
public class UserReadRecordBean extends BaseResponse {

    private int newFriendCount;

    public int getNewFriendCount() {
        return newFriendCount;
    }
}
