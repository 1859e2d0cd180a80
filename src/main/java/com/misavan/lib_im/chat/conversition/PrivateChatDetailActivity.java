/*
 * Shows two switches for one conversation, named by the TargetId and conversationType extras:
 * do-not-disturb and pin to top. Each switch's first state is fetched asynchronously, from
 * ImManager for muting and from RongIMClient for pinning. Only after that answer arrives is the
 * listener attached that writes changes back through ImManager.
 */
package com.misavan.lib_im.chat.conversition;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.misavan.android.lib.mim.model.session.MimSessionTypeEnum;

import app.callback.RequestCallback;
import app.im.ImManager;
import app.res3.LayoutIds;
import app.res3.ViewIds;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The chat's settings: do-not-disturb and pin to top.
 */
public class PrivateChatDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_private_detail);
        final String targetId = getIntent().getStringExtra("TargetId");
        // Only a GROUP conversation type maps to Group. Any other value, or a missing extra, is
        // treated as Sole.
        final MimSessionTypeEnum type = getIntent().getSerializableExtra("conversationType") == Conversation.ConversationType.GROUP
                ? MimSessionTypeEnum.Group : MimSessionTypeEnum.Sole;
        final Switch muted = findViewById(ViewIds.sw_friend_notfaction);
        final Switch top = findViewById(ViewIds.sw_freind_top);
        final CompoundButton.OnCheckedChangeListener mutedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ImManager.getInstance().setConversationMuted(type, targetId, isChecked);
            }
        };
        ImManager.getInstance().queryConversationMuted(type, targetId, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isMuted) {
                // The state is set before the listener is attached, so showing the stored value
                // does not send it back as a change.
                muted.setChecked(isMuted);
                muted.setOnCheckedChangeListener(mutedListener);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the switch keeps its default unchecked state but can still be
                // toggled.
                muted.setOnCheckedChangeListener(mutedListener);
            }
        });
        final CompoundButton.OnCheckedChangeListener topListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ImManager.getInstance().setConversationTop(type, targetId, isChecked);
            }
        };
        RongIMClient.getInstance().getConversation(ImManager.toConversationType(type), targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // A null conversation, one with no local record, shows as not pinned.
                top.setChecked(conversation != null && conversation.isTop());
                top.setOnCheckedChangeListener(topListener);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                top.setOnCheckedChangeListener(topListener);
            }
        });
    }
}
