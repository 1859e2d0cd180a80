/*
 * Renders a GameRoomMessage as a chat bubble and forwards taps on it. newView inflates the card
 * layout and stores a ViewHolder as the view's tag. bindView reads that holder back and fills
 * icon, title, content and bubble side, so it relies on being given a view built by newView.
 * Clicks go to the listener passed to the constructor.
 */
package io.rong.contactcard.message.game;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.contactcard.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(
        messageContent = GameRoomMessage.class,
        showReadState = true,
        showProgress = false
)
public class GameRoomMessageItemProvider extends IContainerItemProvider.MessageProvider<GameRoomMessage> {

    /**
     * May be null; onItemClick then ignores the tap.
     */
    private IGameRoomClickListener IGameRoomClickListener;

    public GameRoomMessageItemProvider(IGameRoomClickListener iGameRoomClickListener) {
        this.IGameRoomClickListener = iGameRoomClickListener;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_message_game_room, null);
        ViewHolder holder = new ViewHolder();
        holder.mImage = view.findViewById(R.id.rc_img);
        holder.mTitle = view.findViewById(R.id.rc_title);
        holder.mContent = view.findViewById(R.id.rc_content);
        holder.mLayout = view.findViewById(R.id.rc_layout);
        view.setTag(holder);
        return view;
    }

    /**
     * Every view is written on each bind, including empty text and the default portrait, so a view
     * bound earlier to another message keeps nothing of it.
     */
    @Override
    public void bindView(View view, int i, GameRoomMessage gameRoomMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();

        if (!TextUtils.isEmpty(gameRoomMessage.getGameIcon())) {
            holder.mImage.setAvatar(gameRoomMessage.getGameIcon(), R.drawable.rc_default_portrait);
        } else {
            holder.mImage.setImageResource(R.drawable.rc_default_portrait);
        }

        if (!TextUtils.isEmpty(gameRoomMessage.getGameTitle())) {
            holder.mTitle.setText(gameRoomMessage.getGameTitle());
        } else {
            holder.mTitle.setText("");
        }

        if (!TextUtils.isEmpty(gameRoomMessage.getGameContent())) {
            holder.mContent.setText(gameRoomMessage.getGameContent());
        } else {
            holder.mContent.setText("");
        }

        // Received messages get the left bubble; any other direction gets the right one.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        } else {
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        }
    }

    @Override
    public Spannable getContentSummary(GameRoomMessage gameRoomMessage) {
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, GameRoomMessage gameRoomMessage) {
        // A fixed label used as this message's text summary; it ignores the message's fields.
        return new SpannableString("[开黑房]");
    }

    @Override
    public void onItemClick(View view, int i, GameRoomMessage gameRoomMessage, UIMessage uiMessage) {
        if (IGameRoomClickListener != null)
            IGameRoomClickListener.onGameRoomClick(view, gameRoomMessage);
    }

    /**
     * Holds the views looked up once in newView, so bindView does not search the layout again.
     */
    private static class ViewHolder {
        TextView mTitle;
        TextView mContent;
        AsyncImageView mImage;
        LinearLayout mLayout;
    }
}
