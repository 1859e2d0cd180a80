/*
 * Callback for ConversationActivity.mHandler that maps what codes from TypingStatusDispatcher to
 * the title: 0 restores the conversation title, 1 and 2 show typing or speaking text.
 */
package com.misavan.lib_im.chat.conversition;

import android.os.Handler;
import android.os.Message;

class TitleUpdateHandler implements Handler.Callback {

    final ConversationActivity activity;

    TitleUpdateHandler(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.updateTitle(activity.conversationType, activity.targetId);
                break;
            case 1:
                activity.setTitle("对方正在输入...");
                break;
            case 2:
                activity.setTitle("对方正在讲话...");
                break;
        }
        // Returning true for every code, unknown ones included, means the Handler's own
        // handleMessage never runs.
        return true;
    }
}
