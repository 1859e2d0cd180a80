package io.rong.contactcard.ui.contacts.bean;

/**
 * States of a friend application, with the text shown for each.
 */
public enum FriendApplyStatusEnum {
    AGREED("已同意"),
    APPLYING("申请中"),
    EXPRIED("已过期"),
    REFUSED("已拒绝");

    private final String message;

    FriendApplyStatusEnum(String message) {
        this.message = message;
    }

    public static String getMessage(String name) {
        for (FriendApplyStatusEnum status : values()) {
            if (status.name().equals(name)) {
                return status.message;
            }
        }
        return null;
    }
}
