/*
 * Kinds of message content, which each builder stores on its message.
 */
package com.misavan.android.lib.mim.model.message;

public enum MimMessageTypeEnum {

    Text, Image, File, Audio, Face, Custom

}
