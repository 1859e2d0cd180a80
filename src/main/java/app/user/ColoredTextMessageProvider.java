/*
 * Binds chat bubbles for text messages by keeping the stock text binding and then recolouring the
 * text by direction. Messages this user sent get opaque white text, and received ones get opaque
 * black.
 */
package app.user;

import android.view.View;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class, showReadState = true)
public class ColoredTextMessageProvider extends TextMessageItemProvider {
    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        super.bindView(v, position, content, message);
        TextView tv = (TextView) v;
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            tv.setTextColor(0xFFFFFFFF);
        } else {
            tv.setTextColor(0xFF000000);
        }
    }
}
