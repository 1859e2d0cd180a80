/*
 * Builds styled text for a TextView in two passes. buildEmojiText turns HTML img tags into "[alt]"
 * text, parses the HTML and puts an inline image over each bracketed name that matches an emoj_
 * drawable. buildRichTextWithClicks then replaces each "[pic ... url=...]" tag with a
 * PicPlaceholder string carrying an icon, a color span and, when a listener is given, a click
 * span. It also installs SpanClickListener so those clicks fire. Empty text or a null view returns
 * null.
 */
package app.ui.richtext;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.ui.ResColors;
import app.resources3.ResDrawables;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextHelper {

    /**
     * Size type 1 and no listener: picture tags get an icon and color but are not clickable.
     */
    public static SpannableStringBuilder buildRichText(final TextView v, String text) {
        return buildRichTextWithClicks(v, text, 1, null);
    }

    public static SpannableStringBuilder buildRichTextWithClicks(final TextView v, String text, int drawableSizeType, final OnPicClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        if(v == null){
            return null;
        }

        SpannableStringBuilder ssb = buildEmojiText(v, text, drawableSizeType);
        if (ssb != null) {
            // Matches "[pic ... url='...' ...]" tags and captures the url, on a copy
            // of the text, since ssb shrinks below as tags are replaced.
            Matcher m = Pattern.compile("\\[pic[^\\]]+url\\s*=\\s*['\"]([^'\"]+)['\"][^\\]]*\\]").matcher(ssb.toString());

            // Matches are found in the unchanged string, so offset holds the total shrink so far
            // to map them into ssb. E.g. a first tag at 10..40 replaced by 10 characters shrinks
            // the text by 20, which moves a second match at 50..80 to 30..60.
            int index = 0;
            int offset = 0;
            // Loaded once and shared by every placeholder; if it is null, placeholders get no
            // icon.
            Drawable d = loadScaledDrawable(v, ResDrawables.ic_show_pic_comment, drawableSizeType);

            while (m.find()) {
                PicPlaceholder holder = new PicPlaceholder(index, m.group(1), m.group());
                int start = m.start() - offset;
                int end = m.end() - offset;

                ssb = ssb.replace(start, end, holder.getPlaceholder());
                // 本次替换后文本缩短的字符数
                int shrink = end - start - holder.getPlaceholder().length();

                if (d != null) {
                    ssb.setSpan(new VerticalImageSpan(d), start, start + holder.getPlaceholderLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // end - shrink is the placeholder's end in the new text: a 40-character tag at
                // 5..45 with a 10-character placeholder gives shrink 30 and end 15.
                ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(v.getContext(), ResColors.show_pic_text_color)),
                        start + holder.getPlaceholderLength(), end - shrink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if(listener != null){
                    ssb.setSpan(new PicClickSpan(v.getContext(), holder.getUrl(), listener), start, end - shrink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                offset += shrink;
                index++;
            }
        }

        // Replaces any touch listener the view already had, even when no click span was added.
        bindTouchListener(v);
        return ssb;
    }

    private static SpannableStringBuilder buildEmojiText(TextView v, String text, int drawableSizeType) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if(v == null){
            return null;
        }

        // 处理img标签
        Matcher m = Pattern.compile("<img[^>]+alt\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>").matcher(text);
        String packageName = v.getContext().getPackageName();
        while (m.find()) {
            // String.replace swaps every copy of an identical tag at once, so repeated emoji all
            // become "[alt]".
            text = text.replace(m.group(), "[" + m.group(1) + "]");
        }
        SpannableStringBuilder ssb = (SpannableStringBuilder)Html.fromHtml(text);

        // Any bracketed run without nested brackets is looked up as a drawable named emoj_ plus
        // its content; names with no such resource stay plain text.
        m = Pattern.compile("\\[([^\\[\\]]*)\\]").matcher(ssb);

        while (m.find()) {
            String em = m.group(1);
            int start = m.start();
            int end = m.end();

            int drawableId = v.getContext().getResources().getIdentifier("emoj_" + em, "drawable", packageName);
            if (drawableId != 0) {
                Drawable d = loadScaledDrawable(v, drawableId, drawableSizeType);
                ssb.setSpan(new VerticalImageSpan(d), start, end, 1);
            }
        }

        return ssb;
    }

    @SuppressLint("ClickableViewAccessibility")
    private static void bindTouchListener(TextView v) {
        SpanClickListener touchListener = new SpanClickListener();
        v.setOnTouchListener(touchListener);
    }

    /**
     * Returns null if the resource is missing. Type 0 keeps the intrinsic size and 2 halves it.
     * Type 1 makes the height the text size and scales the width by the aspect ratio, e.g. a 64x32
     * drawable at 16px text becomes 32x16. Any other type leaves the bounds untouched.
     */
    public static Drawable loadScaledDrawable(final TextView v, int drawableId, int drawableSizeType) {
        Drawable d;
        try{
            d = ContextCompat.getDrawable(v.getContext(), drawableId);
        } catch (Resources.NotFoundException e){
            return null;
        }
        if (d == null) {
            return null;
        }

        if (drawableSizeType == 0) {    // 原始大小
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
        else if(drawableSizeType == 2){
            d.setBounds(0, 0, d.getIntrinsicWidth() / 2, d.getIntrinsicHeight() / 2);
        }
        else if (drawableSizeType == 1) {
            d.setBounds(0, 0, (int) v.getTextSize() * d.getIntrinsicWidth() / d.getIntrinsicHeight(), (int) v.getTextSize());
        }

        return d;
    }

}
