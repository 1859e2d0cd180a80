package io.rong.contactcard;

import java.util.List;

import io.rong.imlib.model.UserInfo;

/**
 * Hands the contact card screens the user's contacts: all of them, or one by id.
 */
public interface IContactCardInfoProvider {

    void getContactAllInfoProvider(IContactCardInfoCallback contactInfoCallback);

    void getContactAppointedInfoProvider(String userId, String name, String portrait, IContactCardInfoCallback contactInfoCallback);

    interface IContactCardInfoCallback {
        void getContactCardInfoCallback(List<? extends UserInfo> list);
    }
}
