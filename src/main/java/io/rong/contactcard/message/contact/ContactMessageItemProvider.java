/*
 * Renders contact card messages in the chat list and forwards taps on them. newView inflates the
 * bubble once, hides its summary row and caches the child views in a ViewHolder set as the view's
 * tag; bindView reads that holder back to fill portrait, name and label and to pick the left or
 * right bubble by message direction. The conversation summary shows the card's label in brackets,
 * and a click goes to the listener given at construction when there is one.
 */
package io.rong.contactcard.message.contact;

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

/**
 * The contact card bubble: portrait, name and card label; a tap goes to the card listener.
 */
@ProviderTag(messageContent = ContactMessage.class, showReadState = true, showProgress = false)
public class ContactMessageItemProvider extends IContainerItemProvider.MessageProvider<ContactMessage> {

    /**
     * Caches the bubble's child views so a rebind of a recycled view does no findViewById lookups.
     */
    private static class ViewHolder {
        AsyncImageView mImage;
        TextView mName;
        TextView mTagName;
        LinearLayout mLayout;
    }

    /**
     * May be null; onItemClick then ignores taps.
     */
    private final IContactCardClickListener contactCardClickListener;

    public ContactMessageItemProvider(IContactCardClickListener contactCardClickListener) {
        this.contactCardClickListener = contactCardClickListener;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_message_contact_card, null);
        ViewHolder holder = new ViewHolder();
        holder.mImage = view.findViewById(R.id.rc_img);
        holder.mName = view.findViewById(R.id.rc_name);
        holder.mTagName = view.findViewById(R.id.by_user);
        holder.mLayout = view.findViewById(R.id.rc_layout);
        // Hidden once at creation; bindView never touches the summary row, so recycled views keep
        // it hidden.
        view.findViewById(R.id.rc_summary).setVisibility(View.GONE);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, ContactMessage contactMessage, UIMessage message) {
        // Works only on views made by newView, since only they carry a ViewHolder tag.
        ViewHolder holder = (ViewHolder) view.getTag();
        // A null or empty URL sets the default portrait directly, which also clears a portrait
        // left over from a recycled row.
        if (!TextUtils.isEmpty(contactMessage.getImgUrl())) {
            holder.mImage.setAvatar(contactMessage.getImgUrl(), R.drawable.rc_default_portrait);
        } else {
            holder.mImage.setImageResource(R.drawable.rc_default_portrait);
        }
        holder.mName.setText(contactMessage.getName());
        holder.mTagName.setText(contactMessage.getTagStr());
        // Received cards get the left bubble; sent cards, and any other direction, get the right
        // one.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        } else {
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        }
    }

    /**
     * Returns no summary; the overload with a Context below builds the text.
     */
    @Override
    public Spannable getContentSummary(ContactMessage data) {
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, ContactMessage data) {
        // Example: label "Contact" gives "[Contact]"; a null message or an empty label falls back
        // to "[名片]".
        return new SpannableString("[" + (data != null && !TextUtils.isEmpty(data.getTagStr()) ? data.getTagStr() : "名片") + "]");
    }

    @Override
    public void onItemClick(View view, int position, ContactMessage content, UIMessage message) {
        if (contactCardClickListener != null) {
            contactCardClickListener.onContactCardClick(view, content);
        }
    }
}
