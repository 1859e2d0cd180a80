// Stand-in for RongCloud IMKit's io.rong.imkit.widget.provider.IContainerItemProvider.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {

    /**
     * A message template: makes and fills the view of one message type (named by the subclass's
     * @ProviderTag) and gives its one-line summary for conversation lists.
     */
    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {

        public abstract View newView(Context context, ViewGroup group);

        public abstract void bindView(View view, int position, T content, UIMessage message);

        public abstract Spannable getContentSummary(T data);

        public Spannable getContentSummary(Context context, T data) {
            return getContentSummary(data);
        }

        @SuppressWarnings("unchecked")
        public Spannable getSummary(UIMessage message) {
            return getContentSummary((T) message.getContent());
        }

        public abstract void onItemClick(View view, int position, T content, UIMessage message);
    }
}
