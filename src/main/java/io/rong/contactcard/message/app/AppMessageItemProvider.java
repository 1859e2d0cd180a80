/*
 * Renders AppMessage items in a RongIM conversation. newView inflates the contact-card layout and
 * caches its widgets in a ViewHolder stored as the view tag. bindView later reads that holder back
 * and fills it from the message, choosing a left or right bubble by direction. A tap goes to the
 * IAppClickListener given at construction. The context-taking getContentSummary supplies the
 * bracketed text used as the message's summary.
 */
package io.rong.contactcard.message.app;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.contactcard.R;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = AppMessage.class, showReadState = true, showProgress = false)
public class AppMessageItemProvider extends IContainerItemProvider.MessageProvider<AppMessage> {

    private static final String TAG = "AppMessageItemProvider";

    private static class ViewHolder {
        AsyncImageView mImage;
        TextView mName;
        TextView mTagName;
        TextView mSummary;
        private LinearLayout mLayout;
    }

    /**
     * May be null, in which case taps on the item do nothing.
     */
    private IAppClickListener IAppClickListener;

    public AppMessageItemProvider(IAppClickListener IAppClickListener) {
        this.IAppClickListener = IAppClickListener;
    }

    @Override
    public View newView(Context context, final ViewGroup group) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.rc_message_contact_card, null);
        ViewHolder holder = new ViewHolder();
        holder.mImage = view.findViewById(R.id.rc_img);
        holder.mName = view.findViewById(R.id.rc_name);
        holder.mSummary = view.findViewById(R.id.rc_summary);
        holder.mTagName = view.findViewById(R.id.by_user);
        holder.mLayout = view.findViewById(R.id.rc_layout);

        // bindView casts this tag back, so it only works on views made by newView.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, AppMessage appMessage, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Image, name and tag are reset when empty. Only the summary is hidden when empty.
        if (!TextUtils.isEmpty(appMessage.getImgUrl())) {
            holder.mImage.setAvatar(appMessage.getImgUrl(), R.drawable.rc_default_portrait);
        } else {
            // Rows are reused, so an empty URL must still reset the image to the default portrait
            // or a previous message's image would remain.
            holder.mImage.setAvatar((String) null, R.drawable.rc_default_portrait);
        }
        if (!TextUtils.isEmpty(appMessage.getName())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(appMessage.getName());
            // Lets AndroidEmoji process any emoji in the name within the builder before it is
            // displayed.
            AndroidEmoji.ensure(spannableStringBuilder);
            holder.mName.setText(spannableStringBuilder);
        } else {
            holder.mName.setText("");
        }
        if (!TextUtils.isEmpty(appMessage.getTagStr())) {
            holder.mTagName.setText(appMessage.getTagStr());
        } else {
            holder.mTagName.setText("");
        }
        if (!TextUtils.isEmpty(appMessage.getSummary())) {
            holder.mSummary.setVisibility(View.VISIBLE);
            holder.mSummary.setText(appMessage.getSummary());
        } else {
            // GONE rather than INVISIBLE, so the layout closes the gap left by a missing summary.
            holder.mSummary.setVisibility(View.GONE);
        }

        // Received messages get the left bubble, and all others, including sent ones, get the
        // right bubble.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        } else {
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        }

    }

    @Override
    public Spannable getContentSummary(AppMessage data) {
        // This overload yields no summary; the Context overload below supplies the text.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, AppMessage content, UIMessage message) {
        if (IAppClickListener != null)
            IAppClickListener.onAppClick(view, content);
    }

    @Override
    public Spannable getContentSummary(Context context, AppMessage data) {
        // Example: tagStr "游戏" gives "[游戏]". A null message or empty tag falls back to "[推荐应用]",
        // the label shareApp sets.
        if (data != null && !TextUtils.isEmpty(data.getTagStr()))
            return new SpannableString("[" + data.getTagStr() + "]");
        else {
            return new SpannableString("[推荐应用]");
        }
    }
}
