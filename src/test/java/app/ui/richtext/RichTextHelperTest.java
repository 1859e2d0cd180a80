/*
 * Runs the rich-text builder under Robolectric on a real TextView and checks the result only
 * through its plain text and its spans, never by drawing it.
 */
package app.ui.richtext;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Rich text of the shared-article message cells: picture tags become "[PicN]查看图片" with the
 * picture icon, an unknown emoji stays as written, and empty text gives nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RichTextHelperTest {

    @Test
    public void pictureTagsBecomeNumberedLinksAndUnknownEmojiStay() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Both picture tags differ in quoting and attributes, so the numbering must not depend on
        // how a tag is written.
        SpannableStringBuilder text = RichTextHelper.buildRichText(view,
                "看 [pic w=1 url='http://127.0.0.1:18080/files/a.png'] 和 [pic url=\"b.png\"] <img alt=\"nosuch\">");
        // Pictures are numbered by order of appearance from 0, and the img alt with no matching
        // emoji comes back in brackets.
        assertEquals("看 [Pic0]查看图片 和 [Pic1]查看图片 [nosuch]", text.toString());
        // There is one image span for each picture tag and none for the unknown emoji.
        assertEquals(2, text.getSpans(0, text.length(), VerticalImageSpan.class).length);
        ForegroundColorSpan[] labels = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // The second colour span covers only the label, not the "[Pic1]" before it.
        assertEquals("查看图片", text.subSequence(text.getSpanStart(labels[1]), text.getSpanEnd(labels[1])).toString());
    }

    @Test
    public void emptyTextGivesNothing() {
        // Empty input gives null, not an empty builder, so callers must check for null.
        assertNull(RichTextHelper.buildRichText(new TextView(RuntimeEnvironment.getApplication()), ""));
    }
}
