/*
 * Turns a received RongIM Message into a ChatRoomMessageModel for display. TextMessage content
 * becomes a normal message whose sender, name, user type and level come from the attached
 * UserInfo. ChatRoomCustomMessage content becomes a broadcast whose sender id and extra are split
 * from its comma-separated extra string. Any other content type yields a model holding only
 * default values.
 */
package com.misavan.lib_im.utils;

import android.text.TextUtils;

import com.misavan.lib_im.im.message.ChatRoomCustomMessage;
import com.misavan.lib_im.model.ChatRoomMessageModel;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ChatRoomMessageConverter {


    public static ChatRoomMessageModel toChatRoomModel(Message message) {

        // A null message returns null rather than an empty model, so callers must check the
        // result.
        if (message == null) {
            return null;
        }
        ChatRoomMessageModel chatRoomMessageModel = new ChatRoomMessageModel();

        MessageContent messageContent = message.getContent();

        if (messageContent instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) messageContent;

            chatRoomMessageModel.setMessageType(ChatRoomMessageModel.MESSAGE_TYPE_NORMAL);
            chatRoomMessageModel.setUserType(ChatRoomMessageModel.USER_TYPE_NORMAL);
            chatRoomMessageModel.setMessageContent(textMessage.getContent());
            UserInfo userInfo = textMessage.getUserInfo();
            // Without UserInfo, the sender id falls back to the message's own sender field and the
            // name is empty; user type stays normal and level stays 0.
            if (userInfo == null) {
                chatRoomMessageModel.setFromUserId(message.getSenderUserId());
                chatRoomMessageModel.setUserName("");
                return chatRoomMessageModel;
            }

            chatRoomMessageModel.setFromUserId(userInfo.getUserId());

            chatRoomMessageModel.setUserName(userInfo.getName());
            String extra = userInfo.getExtra();
            // The extra is expected as role#level. For example, "GODDESS#V12" splits into
            // ["GODDESS", "V12"], which gives user type 2 and level 12. A value with no '#' gives
            // one part and is ignored.
            if (!TextUtils.isEmpty(extra)) {
                String[] data = extra.split("#");
                if (data.length > 1) {
                    // Any role other than GOD or GODDESS leaves the user type normal, as set
                    // above.
                    switch (data[0]) {
                        case "GOD":
                            chatRoomMessageModel.setUserType(ChatRoomMessageModel.USER_TYPE_GOD);
                            break;

                        case "GODDESS":
                            chatRoomMessageModel.setUserType(ChatRoomMessageModel.USER_TYPE_GODDESS);
                            break;
                    }

                    // Removes every 'V' before parsing, so " V5 " trims to 5; text that still
                    // isn't numeric keeps the level at 0.
                    String levelStr = data[1].replace("V", "");

                    try {
                        int level = Integer.parseInt(levelStr.trim());

                        chatRoomMessageModel.setTagLevel(level);
                    } catch (NumberFormatException ignored) {
                        // 等级格式不正确时保留默认等级
                    }
                }
            }

        } else if (messageContent instanceof ChatRoomCustomMessage) {

            ChatRoomCustomMessage chatRoomCustomMessage = (ChatRoomCustomMessage) messageContent;

            chatRoomMessageModel.setMessageType(ChatRoomMessageModel.MESSAGE_TYPE_BROADCAST);

            chatRoomMessageModel.setMessageContent(chatRoomCustomMessage.getContent());

            String messageExtra = chatRoomCustomMessage.getExtra();

            // For example, "gift,u123" gives extra "gift" and sender "u123". With fewer than two
            // parts both stay null. Broadcasts never set name, user type or level.
            String[] extras = messageExtra.split(",");

            if (extras.length > 1) {
                String fromUserID = extras[1];
                String extra = extras[0];
                chatRoomMessageModel.setFromUserId(fromUserID);
                chatRoomMessageModel.setExtra(extra);
            }
        }

        return chatRoomMessageModel;
    }
}
