/*
 * Handles the header's right button: with a non-empty targetId it opens PrivateChatDetailActivity
 * for result, otherwise it shows a toast and stops.
 */
package com.misavan.lib_im.chat.conversition;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import io.rong.imlib.model.Conversation;

class HeadRightClickListener implements View.OnClickListener {
    final ConversationActivity activity;

    HeadRightClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both null and empty target ids stop here, so the details screen never gets a missing id.
        if(TextUtils.isEmpty(activity.targetId)){
            activity.showToast("讨论组尚未创建成功");
            return;
        }
        Intent intent = new Intent(activity, PrivateChatDetailActivity.class);
        // The type passed is always PRIVATE, whatever the conversation's own type.
        intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE );
        intent.putExtra("TargetId", activity.targetId);
        // A 501 result from this screen makes onActivityResult pop every activity.
        activity.startActivityForResult(intent, 500);
    }
}
