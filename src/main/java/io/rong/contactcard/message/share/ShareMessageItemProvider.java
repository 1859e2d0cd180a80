/*
 * Renders a ShareMessage as a chat card and forwards taps to the listener passed to the
 * constructor. newView inflates the card layout and keeps its views in a ViewHolder stored as the
 * tag. bindView reads that holder back and picks the placeholder image and title visibility from
 * the type. It then fills the text views and passes the shared id to the contact card info
 * provider registered in ContactCardContext. The summary label also follows the type: 2 gives
 * [文章], and any other value gives [动态].
 */
package io.rong.contactcard.message.share;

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

import app.ui.richtext.RichTextHelper;

import io.rong.contactcard.ContactCardContext;
import io.rong.contactcard.IContactCardInfoProvider;
import io.rong.contactcard.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

@ProviderTag(messageContent = ShareMessage.class, showReadState = true, showProgress = false)
public class ShareMessageItemProvider extends IContainerItemProvider.MessageProvider<ShareMessage> {

    private static final String TAG = "ShareMessageItemProvider";
    /**
     * May be null; taps are then ignored.
     */
    private IShareCardClickListener iShareCardClickListener;

    public ShareMessageItemProvider(IShareCardClickListener iShareCardClickListener){
        this.iShareCardClickListener = iShareCardClickListener;
    }
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_message_share_card, null);
        ViewHolder holder = new ViewHolder();
        holder.mImage = view.findViewById(R.id.rc_img);
        holder.mTitle = view.findViewById(R.id.rc_name);
        holder.mContent = view.findViewById(R.id.rc_content);
        holder.mTagName = view.findViewById(R.id.by_user);
        holder.mLayout = view.findViewById(R.id.rc_layout);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, ShareMessage shareMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Type 2 uses the article placeholder and shows the title. Every other type uses the other
        // placeholder and hides the title view, though its text is still set below.
        if (shareMessage.getType() == 2){
            holder.mImage.setAvatar(shareMessage.getImgUrl(), R.drawable.empty_article);
            holder.mTitle.setVisibility(View.VISIBLE);
        } else {
            holder.mImage.setAvatar(shareMessage.getImgUrl(), R.drawable.empty_sub_object);
            holder.mTitle.setVisibility(View.GONE);
        }
        // Title and summary are rendered as rich text; empty values clear the field.
        if (!TextUtils.isEmpty(shareMessage.getTitle())) {
            SpannableStringBuilder title = RichTextHelper.buildRichText(holder.mContent, shareMessage.getTitle());
            holder.mTitle.setText(title);
        } else {
            holder.mTitle.setText("");
        }
        if (!TextUtils.isEmpty(shareMessage.getSummary())) {
            SpannableStringBuilder summary = RichTextHelper.buildRichText(holder.mContent, shareMessage.getSummary());
            holder.mContent.setText(summary);
        } else {
            holder.mContent.setText("");
        }

        // Empty tag text is written too, so a reused view drops the tag of the message it showed
        // before.
        if (!TextUtils.isEmpty(shareMessage.getTagStr())) {
            holder.mTagName.setText(shareMessage.getTagStr());
        } else {
            holder.mTagName.setText("");
        }

        // The call is made only when a provider is registered. A null title is passed as an empty
        // string; the id and image URL are passed as they are.
        IContactCardInfoProvider infoProvider = ContactCardContext.getInstance().getContactCardInfoProvider();
        if (infoProvider != null) {
            infoProvider.getContactAppointedInfoProvider(shareMessage.getIdStr(),
                    shareMessage.getTitle() == null ? "" : shareMessage.getTitle(),
                    shareMessage.getImgUrl(),
                    new IContactCardInfoProvider.IContactCardInfoCallback() {
                        @Override
                        public void getContactCardInfoCallback(List<? extends UserInfo> list) {

                        }
                    });
        }
        // RECEIVE picks the left bubble; every other direction gets the right one.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        } else {
            holder.mLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        }
    }

    @Override
    public Spannable getContentSummary(ShareMessage shareMessage) {
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, ShareMessage shareMessage) {
        // For example, type 2 yields [文章]. Type 0, the value left after decoding a payload without
        // a type key, yields [动态].
        return new SpannableString("[" + (shareMessage.getType() == 2 ? "文章" : "动态") + "]");
    }

    @Override
    public void onItemClick(View view, int i, ShareMessage shareMessage, UIMessage uiMessage) {
        if (iShareCardClickListener != null){
           iShareCardClickListener.onShareCardClick(view, shareMessage);
        }
    }

    /**
     * Views found once in newView and reused by bindView through the view's tag.
     */
    private static class ViewHolder {
        TextView mTitle;
        TextView mContent;
        TextView mTagName;
        AsyncImageView mImage;
        LinearLayout mLayout;
    }
}
