/*
 * Lists the session kinds: invalid, one-to-one, group and system.
 */
package com.misavan.android.lib.mim.model.session;

public enum MimSessionTypeEnum {
    /**
     * 无效类型
     */
    Invalid,
    /**
     * 单聊
     */
    Sole,
    /**
     * 群聊
     */
    Group,
    /**
     * 系统消息
     */
    System
}
