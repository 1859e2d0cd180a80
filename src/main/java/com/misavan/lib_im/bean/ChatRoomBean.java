package com.misavan.lib_im.bean;

/**
 * The IM group of a channel, as the room detail carries it.
 */
public class ChatRoomBean {
}
