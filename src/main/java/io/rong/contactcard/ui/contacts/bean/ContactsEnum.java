/*
 * Lists the contacts services: friend list, friend applications, auditing an application and the
 * unread record. All four share one endpoint path, so the constant's name is what tells the calls
 * apart.
 */
package io.rong.contactcard.ui.contacts.bean;

import com.android.library.core.request.config.ServiceInfo;

/**
 * 通讯录模块接口枚举
 */
public enum ContactsEnum implements ServiceInfo {
    USER_FRIEND_QUERY("USER_FRIEND_QUERY", "/client/service.json"),
    USER_APPLY_FRIEND_QUERY("USER_APPLY_FRIEND_QUERY", "/client/service.json"),
    AUDIT_FRIEND("AUDIT_FRIEND", "/client/service.json"),
    USER_READ_RECORD_QUERY("USER_READ_RECORD_QUERY", "/client/service.json"),
    ;

    private final String name;
    private final String url;

    ContactsEnum(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
