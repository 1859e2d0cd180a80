/*
 * Reads the target chat id, conversation type and a card message from the launching intent, shows
 * the target's name (or its id when no name was passed), and sends the card to that chat when the
 * share button is pressed, then closes.
 */
package io.rong.contactcard.ui.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import io.rong.contactcard.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Shows the card about to be shared with the chosen chat and sends it on confirmation.
 */
public class ContactDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_ac_contact_detail);
        final String targetId = getIntent().getStringExtra("targetId");
        final Conversation.ConversationType type = (Conversation.ConversationType) getIntent().getSerializableExtra("conversationType");
        // The card can arrive under any of three extra keys; they are tried in the order contact,
        // app, share, and the first one present is used.
        MessageContent content = getIntent().getParcelableExtra("contactMessage");
        if (content == null) {
            content = getIntent().getParcelableExtra("appMessage");
        }
        if (content == null) {
            content = getIntent().getParcelableExtra("shareMessage");
        }
        // Copied into a final local so the click listener can capture it.
        final MessageContent card = content;
        String targetName = getIntent().getStringExtra("targetName");
        ((TextView) findViewById(R.id.contact_name)).setText(targetName != null ? targetName : targetId);
        findViewById(R.id.share_contact_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent with no push content, push data or callback, so the outcome of the send is
                // not seen here; finish runs straight after the call, not after delivery.
                RongIM.getInstance().sendMessage(Message.obtain(targetId, type, card), null, null, null);
                finish();
            }
        });
    }
}
