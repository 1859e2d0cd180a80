// Stand-in for RongCloud IMKit's io.rong.imkit.widget.provider.TextMessageItemProvider.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** A text message as a bubble (a TextView): sent on the right, received on the left. */
@ProviderTag(messageContent = TextMessage.class)
public class TextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // Builds a bare padded TextView in code, whereas the SDK's provider inflates its own
        // bubble layout.
        TextView view = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return view;
    }

    @Override
    public void bindView(View view, int position, TextMessage content, UIMessage message) {
        TextView text = (TextView) view;
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        text.setText(AndroidEmoji.ensure(new SpannableStringBuilder(content.getContent() == null ? "" : content.getContent())));
        // Flat colours stand in here for the bubble drawables the SDK's provider picks by
        // direction.
        text.setBackgroundColor(sent ? 0xFF3A8EE6 : 0xFFEDEDED);
        text.setTextColor(sent ? 0xFFFFFFFF : 0xFF000000);
    }

    @Override
    public Spannable getContentSummary(TextMessage data) {
        return data == null || data.getContent() == null ? null : new SpannableString(data.getContent());
    }

    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
    }
}
