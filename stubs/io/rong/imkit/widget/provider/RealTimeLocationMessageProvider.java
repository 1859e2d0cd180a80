// Stand-in for RongCloud IMKit's io.rong.imkit.widget.provider.RealTimeLocationMessageProvider.
// Location sharing has no message type here, so this template carries no @ProviderTag and
// RongIM.registerMessageTemplate passes it over.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public class RealTimeLocationMessageProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return new View(context);
    }

    @Override
    public void bindView(View view, int position, MessageContent content, UIMessage message) {
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
    }
}
