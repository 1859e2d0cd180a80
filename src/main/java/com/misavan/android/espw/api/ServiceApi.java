/*
 * Lists the server operations this client can call as ServiceInfo constants, each pairing an
 * operation name with an endpoint path. Every constant shares the path /client/service.json, so
 * the name returned by getName is the only value that tells one operation from another. Each name
 * string is spelled exactly like its constant, a pattern that new entries should keep.
 */
package com.misavan.android.espw.api;

import com.android.library.core.request.config.ServiceInfo;

/**
 * 请求地址的枚举类接口模式
 */

public enum ServiceApi implements ServiceInfo {

    /**
     * Declaration order affects only ordinal() and values(). Nothing in this enum depends on it,
     * so entries can be regrouped freely.
     */
    GAME_BOARD_RECOMMEND("GAME_BOARD_RECOMMEND", "/client/service.json"),

    GAME_BOARD_RECOMMEND_QUERY("GAME_BOARD_RECOMMEND_QUERY", "/client/service.json"),

    ANCHOR_PRESIDE_CHANNEL_QUERY("ANCHOR_PRESIDE_CHANNEL_QUERY", "/client/service.json"),

    ANCHOR_PRESIDE_LIVE("ANCHOR_PRESIDE_LIVE", "/client/service.json"),

    GO_TO_H5("GO_TO_H5", "/client/service.json"),

    USER_GAME_PROFILES_QUERY("USER_GAME_PROFILES_QUERY", "/client/service.json"),

    CMS_INFO_LIST_BY_CHANNEL_QUERY("CMS_INFO_LIST_BY_CHANNEL_QUERY", "/client/service.json"),

    LIVE_CHANNEL_QUERY("LIVE_CHANNEL_QUERY", "/client/service.json"),

    IMAGE_TEMP_UPLOAD("IMAGE_TEMP_UPLOAD", "/client/service.json"),

    GAME_BOARD_COMPLAINT("GAME_BOARD_COMPLAINT", "/client/service.json"),

    GAME_BOARD_CHECK("GAME_BOARD_CHECK", "/client/service.json"),

    USER_INLINE_CHANNEL_QUERY("USER_INLINE_CHANNEL_QUERY", "/client/service.json"),

    GAME_BOARD_PAGE_QUERY("GAME_BOARD_PAGE_QUERY", "/client/service.json"),

    GAME_BOARD_ROOM_DETAIL_QUERY("GAME_BOARD_ROOM_DETAIL_QUERY", "/client/service.json"),

    GAME_BOARD_DETAIL_QUERY("GAME_BOARD_DETAIL_QUERY", "/client/service.json"),

    PURCHASE_ORDER_QUERY("PURCHASE_ORDER_QUERY", "/client/service.json"),

    USER_INFO_CARD_QUERY("USER_INFO_CARD_QUERY", "/client/service.json"),

    GAME_INFO_WITH_TARGET_USER_DETAIL_QUERY("GAME_INFO_WITH_TARGET_USER_DETAIL_QUERY", "/client/service.json"),

    ADD_FRIEND("ADD_FRIEND", "/client/service.json"),

    GAME_BOARD_JOIN_CONSULT_QUERY("GAME_BOARD_JOIN_CONSULT_QUERY", "/client/service.json"),

    GAME_BOARD_CREATE("GAME_BOARD_CREATE", "/client/service.json"),

    GAME_BOARD_DISSOLVE("GAME_BOARD_DISSOLVE", "/client/service.json"),

    GAME_BOARD_EVALUATE("GAME_BOARD_EVALUATE", "/client/service.json"),

    GAME_BOARD_OCCUPY_SEAT("GAME_BOARD_OCCUPY_SEAT", "/client/service.json"),

    GAME_BOARD_CANCEL_SEAT("GAME_BOARD_CANCEL_SEAT", "/client/service.json"),

    GAME_BOARD_JOIN("GAME_BOARD_JOIN", "/client/service.json"),

    PURCHASE_ORDER_PAY("PURCHASE_ORDER_PAY", "/client/service.json"),

    PURCHASE_ORDER_CANCEL("PURCHASE_ORDER_CANCEL", "/client/service.json"),

    LAST_TIME_GAME_BOARD_DETAIL_QUERY("LAST_TIME_GAME_BOARD_DETAIL_QUERY", "/client/service.json"),

    GAME_BOARD_QRCODE_SHARE_QUERY("GAME_BOARD_QRCODE_SHARE_QUERY", "/client/service.json"),

    GAME_BOARD_AUTO_DISSOLUTION_TIME_CONFIG_QUERY("GAME_BOARD_AUTO_DISSOLUTION_TIME_CONFIG_QUERY", "/client/service.json"),

    GAME_BOARD_DEPOSIT_CONFIG_QUERY("GAME_BOARD_DEPOSIT_CONFIG_QUERY", "/client/service.json"),

    GAME_BOARD_START("GAME_BOARD_START", "/client/service.json"),

    GAME_BOARD_CHAT_ROOM_MEMBERS_QUERY("GAME_BOARD_CHAT_ROOM_MEMBERS_QUERY", "/client/service.json"),

    GAME_BOARD_CHAT_ROOM_DETAIL_QUERY("GAME_BOARD_CHAT_ROOM_DETAIL_QUERY", "/client/service.json"),

    GAME_BOARD_ROOM_CALL_LED("GAME_BOARD_ROOM_CALL_LED", "/client/service.json"),

    GAME_BOARD_CHAT_ROOM_IS_JOINED_QUERY("GAME_BOARD_CHAT_ROOM_IS_JOINED_QUERY", "/client/service.json"),

    GAME_BOARD_CHAT_ROOM_JOINED_GROUPIDS_QUERY("GAME_BOARD_CHAT_ROOM_JOINED_GROUPIDS_QUERY", "/client/service.json"),

    GAME_BOARD_FINISH_TIME_CONFIG_QUERY("GAME_BOARD_FINISH_TIME_CONFIG_QUERY", "/client/service.json"),

    PURCHASE_ORDER_DETAIL_QUERY("PURCHASE_ORDER_DETAIL_QUERY", "/client/service.json"),

    USER_GAME_KICK_PLAYER("USER_GAME_KICK_PLAYER", "/client/service.json"),

    USER_GAME_BOARD_EVALUATE_CREATE("USER_GAME_BOARD_EVALUATE_CREATE", "/client/service.json"),

    GAME_BOARD_EVALUATE_DETAIL_QUERY("GAME_BOARD_EVALUATE_DETAIL_QUERY", "/client/service.json"),

    GAME_GROUP_QRCODEURL_QUERY("GAME_GROUP_QRCODEURL_QUERY", "/client/service.json"),

    LEAVE_GAME_BOARD("LEAVE_GAME_BOARD", "/client/service.json"),

    LEAVE_GAME_ROOM_TIME_CONFIG_QUERY("LEAVE_GAME_ROOM_TIME_CONFIG_QUERY", "/client/service.json"),

    GAME_BOARD_EXIST_USER_QUERY("GAME_BOARD_EXIST_USER_QUERY", "/client/service.json"),
    /**
     * The semicolon on its own line ends the constant list, so a new constant can be added above
     * it with a one-line change.
     */
    ;

    /**
     * Carries the operation identifier. Because every URL is the same, this string alone decides
     * which operation a request names, and a typo here silently names a different or unknown
     * operation.
     */
    private String apiName;// 接口名称
    /**
     * Holds a path that starts with a slash and has no host part; every constant sets the same
     * value.
     */
    private String apiUrl;// 接口地址

    /**
     * Enum constructors are implicitly private, so the set of operations is fixed at compile time.
     */
    ServiceApi(String apiName, String apiUrl) {
        this.apiName = apiName;
        this.apiUrl = apiUrl;
    }

    /**
     * Equals name() for every current constant, but this is the value exposed through ServiceInfo.
     * The two would differ if a constant's string were spelled differently from its identifier.
     */
    @Override
    public String getName() {
        return apiName;
    }

    /**
     * Returns the same path for every constant, so it cannot be used to identify an operation.
     */
    @Override
    public String getUrl() {
        return apiUrl;
    }

}
