/*
 * Lists 31 user-account service descriptors for ServiceInfo. Each holds an operation name that
 * matches its constant's identifier, plus the same /client/service.json path. Because the path
 * never differs, getName is the only value that tells these operations apart. That path is also
 * the suffix ServiceUrlRequest.configure appends to baseUrl.
 */
package app.config;

import com.android.library.core.request.config.ServiceInfo;

public enum UserApi implements ServiceInfo {
    /**
     * To add an operation, add a constant with its name string as the first argument. Nothing
     * checks that the string matches the identifier, so getName returns whatever string is written
     * here.
     */
    SELECT_USER_AUTH_LOGIN("SELECT_USER_AUTH_LOGIN", "/client/service.json"),
    USER_CREATE("USER_CREATE", "/client/service.json"),
    USER_INFO_COMPLETE("USER_INFO_COMPLETE", "/client/service.json"),
    USER_LIST_QUERY("USER_LIST_QUERY", "/client/service.json"),
    ONE_AUTH_LOGIN("ONE_AUTH_LOGIN", "/client/service.json"),
    USER_LOGIN("USER_LOGIN", "/client/service.json"),
    REGISTER_SEND_SMS_ACK("REGISTER_SEND_SMS_ACK", "/client/service.json"),
    REGISTER_VALIDATE_SMS_ACK("REGISTER_VALIDATE_SMS_ACK", "/client/service.json"),
    REGISTER("REGISTER", "/client/service.json"),
    CMS_INFO_CONTENT_QUERY("CMS_INFO_CONTENT_QUERY", "/client/service.json"),
    FIND_LOGIN_PASSWORD_BY_CELL_SEND_SMS_ACK("FIND_LOGIN_PASSWORD_BY_CELL_SEND_SMS_ACK", "/client/service.json"),
    FIND_LOGIN_PASSWORD_BY_CELL_VALIDATE_SMS_ACK("FIND_LOGIN_PASSWORD_BY_CELL_VALIDATE_SMS_ACK", "/client/service.json"),
    FIND_LOGIN_PASSWORD_BY_CELL_SET_PASSWORD("FIND_LOGIN_PASSWORD_BY_CELL_SET_PASSWORD", "/client/service.json"),
    CHANGE_LOGIN_PASSWORD("CHANGE_LOGIN_PASSWORD", "/client/service.json"),
    USER_IDENTITY_COMPLETE("USER_IDENTITY_COMPLETE", "/client/service.json"),
    IMAGE_TEMP_UPLOAD("IMAGE_TEMP_UPLOAD", "/client/service.json"),
    QCLOUD_TLS_USER_SIGN_GET("QCLOUD_TLS_USER_SIGN_GET", "/client/service.json"),
    MOBILE_CLIENT_USER_NOTICE_KEY_UPDATE("MOBILE_CLIENT_USER_NOTICE_KEY_UPDATE", "/client/service.json"),
    QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY("QUICK_REGISTER_LOGIN_NAME_AND_PWD_QUERY", "/client/service.json"),
    QUICK_REGISTER("QUICK_REGISTER", "/client/service.json"),
    ONE_AUTH_CELL_BIND_SEND_SMS_ACK("ONE_AUTH_CELL_BIND_SEND_SMS_ACK", "/client/service.json"),
    ONE_AUTH_CELL_BIND_VALIDATE_SMS_ACK("ONE_AUTH_CELL_BIND_VALIDATE_SMS_ACK", "/client/service.json"),
    ONE_AUTH_LOGIN_BY_CELL_SEND_SMS_ACK("ONE_AUTH_LOGIN_BY_CELL_SEND_SMS_ACK", "/client/service.json"),
    ONE_AUTH_LOGIN_BY_CELL_VALIDATE_SMS_ACK("ONE_AUTH_LOGIN_BY_CELL_VALIDATE_SMS_ACK", "/client/service.json"),
    MODIFY_BIND_CELL_SEND_OLD_CELL_SMS_ACK("MODIFY_BIND_CELL_SEND_OLD_CELL_SMS_ACK", "/client/service.json"),
    MODIFY_BIND_CELL_VALIDATE_OLD_CELL_SMS_ACK("MODIFY_BIND_CELL_VALIDATE_OLD_CELL_SMS_ACK", "/client/service.json"),
    MODIFY_BIND_CELL_SEND_NEW_CELL_SMS_ACK("MODIFY_BIND_CELL_SEND_NEW_CELL_SMS_ACK", "/client/service.json"),
    MODIFY_BIND_CELL_VALIDATE_NEW_CELL_SMS_ACK("MODIFY_BIND_CELL_VALIDATE_NEW_CELL_SMS_ACK", "/client/service.json"),
    ONE_AUTH_SET_LOGIN_PASSWORD("ONE_AUTH_SET_LOGIN_PASSWORD", "/client/service.json"),
    ONE_AUTH_LOGIN_PASSWORD_SET_QUERY("ONE_AUTH_LOGIN_PASSWORD_SET_QUERY", "/client/service.json"),
    ONE_AUTH_INFO_QUERY("ONE_AUTH_INFO_QUERY", "/client/service.json");
    
    /**
     * Set only by the constructor and never changed afterwards, though not declared final.
     */
    private String name;
    private String url;

    /**
     * Stores both arguments as given; every constant in this enum passes the same url string.
     */
    private UserApi(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getUrl() {
        // Returns only the path, with no host part.
        return this.url;
    }
}
