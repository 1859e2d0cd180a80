// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment: a plain working
// conversation screen built in code (a message list and an input row).
package io.rong.imkit.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * Shows the conversation named by the URI (setUri: .../conversation/<type>?targetId=), each message
 * through the template registered for its type, and sends the typed text as a TextMessage. A tap on
 * a message goes to its template's onItemClick. Showing the conversation clears its unread count.
 */
public class ConversationFragment extends Fragment {
    private static final int HISTORY = 100;

    private Conversation.ConversationType type;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private EditText input;

    public void setUri(Uri uri) {
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        list.setDivider(null);
        list.setStackFromBottom(true);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("\u53d1\u9001");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        bar.addView(send);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        load();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** Nothing of this screen takes the back key first. */
    public boolean onBackPressed() {
        return false;
    }

    /** No location is shared here. */
    public boolean isLocationSharing() {
        return false;
    }

    /** Asked only while a location is shared, which never happens here. */
    public void showQuitLocationSharingDialog(Activity activity) {
    }

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        if (isShown(event.getMessage())) {
            load();
        }
    }

    public void onEventMainThread(Message message) {
        if (isShown(message)) {
            load();
        }
    }

    private boolean isShown(Message message) {
        return message.getConversationType() == type && TextUtils.equals(message.getTargetId(), targetId);
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        input.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
    }

    /** The latest messages that have a template, oldest first; then no unread left. */
    private void load() {
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, HISTORY, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> latestFirst) {
                messages.clear();
                for (int i = latestFirst.size() - 1; i >= 0; i--) {
                    if (template(latestFirst.get(i)) != null) {
                        messages.add(latestFirst.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean cleared) {
                if (cleared) {
                    RongIM.getInstance().unreadChanged();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static IContainerItemProvider.MessageProvider<MessageContent> template(Message message) {
        return RongContext.getInstance().getMessageTemplate(message.getContent().getClass());
    }

    private final class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        /** A row: the template's view, on the right for sent messages and on the left for received ones. */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Message message = messages.get(position);
            final IContainerItemProvider.MessageProvider<MessageContent> provider = template(message);
            final UIMessage uiMessage = UIMessage.obtain(message);
            View view = provider.newView(parent.getContext(), parent);
            provider.bindView(view, position, message.getContent(), uiMessage);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    provider.onItemClick(v, position, message.getContent(), uiMessage);
                }
            });
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setGravity(message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }
    }
}
