package com.misavan.android.lib.mim.model.message;

/**
 * Delivery state of a message.
 */
public enum MimMessageStatusEnum {
    Sending
}
