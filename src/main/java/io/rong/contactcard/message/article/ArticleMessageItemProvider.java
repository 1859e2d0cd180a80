/*
 * Shows an ArticleMessage in the chat list as a card with a rounded image, a title and a rich-text
 * summary, and passes taps to a listener given at construction. newView inflates the card layout
 * and keeps its child views in a holder on the view's tag. bindView later reads that holder to
 * fill in a message. The conversation-list summary is the article title.
 */
package io.rong.contactcard.message.article;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.richtext.RichTextHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.rong.contactcard.ContactCardContext;
import io.rong.contactcard.IContactCardInfoProvider;
import io.rong.contactcard.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 *
 * 分享文章消息
 *
 */
@ProviderTag(messageContent = ArticleMessage.class, showPortrait = false, showProgress = false, showReadState = true)
public class ArticleMessageItemProvider extends IContainerItemProvider.MessageProvider<ArticleMessage> {

    private static final String TAG = "ArticleMessageItemProvider";
    /**
     * May be null, in which case item clicks do nothing.
     */
    private IArticleClickListener iArticleClickListener;

    public ArticleMessageItemProvider(IArticleClickListener iArticleClickListener) {
        this.iArticleClickListener = iArticleClickListener;
    }

    private static class ViewHolder {
        AsyncImageView mImage;
        TextView mTitle;
        TextView mContent;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_message_article_card, null);

        ViewHolder holder = new ViewHolder();
        holder.mImage = view.findViewById(R.id.rc_img);
        holder.mTitle = view.findViewById(R.id.rc_name);
        holder.mContent = view.findViewById(R.id.rc_content);

        // bindView reads this holder back with a cast, so it only works on views made by newView.
        view.setTag(holder);

        return view;
    }


    @Override
    public void bindView(View view, int i, ArticleMessage message, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // CenterCrop runs before RoundedCorners(8), so the corners are cut on the cropped frame.
        // If the image fails to load, the default article drawable is shown instead.
        Glide.with(view.getContext())
                .load(message.getImgUrl())
                .apply(new RequestOptions().error(R.drawable.ic_article_message_default).transforms(new CenterCrop(), new RoundedCorners(8)))
                .into(holder.mImage);
        // Title and summary are applied when non-empty and cleared otherwise. The summary is
        // turned into a spannable by RichTextHelper before display.
        if (!TextUtils.isEmpty(message.getTitle())) {
            holder.mTitle.setText(message.getTitle());
        } else {
            // Clearing is needed because a bound view keeps its previous text, and a message with
            // no title would otherwise show the last one.
            holder.mTitle.setText("");
        }
        if (!TextUtils.isEmpty(message.getSummary())) {
            // The builder is given the TextView as well as the text, and its output replaces the
            // plain summary.
            SpannableStringBuilder spannableString = RichTextHelper.buildRichText(holder.mContent, message.getSummary());
            holder.mContent.setText(spannableString);
        } else {
            holder.mContent.setText("");
        }

        IContactCardInfoProvider contactCardInfoProvider = ContactCardContext.getInstance().getContactCardInfoProvider();
        if (contactCardInfoProvider != null) {
            // The callback body is empty, so the list it receives changes nothing in this view.
            contactCardInfoProvider.getContactAppointedInfoProvider(message.getIdStr(), message.getTitle(), message.getImgUrl(), new IContactCardInfoProvider.IContactCardInfoCallback() {
                @Override
                public void getContactCardInfoCallback(List<? extends UserInfo> contactList) {

                }
            });
        }
    }

    @Override
    public Spannable getContentSummary(Context context, ArticleMessage articleMessage) {
        // Used as the conversation-list preview; a null title becomes an empty string rather than
        // a null Spannable.
        return new SpannableString(articleMessage.getTitle() == null ? "" : articleMessage.getTitle());
    }

    @Override
    public Spannable getContentSummary(ArticleMessage articleMessage) {
        // The single-argument overload gives no summary.
        return null;
    }

    @Override
    public void onItemClick(View view, int i, ArticleMessage articleMessage, UIMessage message) {
        if (iArticleClickListener != null) {
            // Passes the tapped view and the message; the UIMessage is not passed on.
            iArticleClickListener.onArticleClick(view, articleMessage);
        }
    }
}
