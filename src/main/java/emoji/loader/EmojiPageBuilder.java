/*
 * Builds the emoji pager's pages. Entry i of gif_icon is paired with entry i of gif_label, and the
 * result is cut into pages of PAGE_SIZE.
 */
package emoji.loader;

import android.content.Context;
import android.content.res.TypedArray;

import com.android.libEmoj.View.bean.EmojiBean;

import app.res5.ConfigIds;

import java.util.ArrayList;
import java.util.List;

/** Splits the emoji of the arrays gif_icon (pictures) and gif_label (labels) into pages. */
public class EmojiPageBuilder {
    private static final int PAGE_SIZE = 8;

    public static List<List<EmojiBean>> buildEmojiPages(Context context) {
        TypedArray icons = context.getResources().obtainTypedArray(ConfigIds.gif_icon);
        String[] labels = context.getResources().getStringArray(ConfigIds.gif_label);
        List<List<EmojiBean>> pages = new ArrayList<>();
        // The label count sets the length. For example, 20 labels give pages of 8, 8 and 4. An
        // icon missing at index i yields resource id 0.
        for (int i = 0; i < labels.length; i++) {
            if (i % PAGE_SIZE == 0) {
                pages.add(new ArrayList<EmojiBean>());
            }
            pages.get(pages.size() - 1).add(new EmojiBean(icons.getResourceId(i, 0), labels[i]));
        }
        icons.recycle();
        return pages;
    }
}
