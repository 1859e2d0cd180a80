// Stand-in for RongCloud IMKit's io.rong.imkit.emoticon.EmojiTab.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/** A grid of Unicode emoji and a delete key; a tap goes to the item click listener. */
public class EmojiTab implements IEmoticonTab {
    private static final String DELETE = "\u232B";

    private IEmojiItemClickListener listener;

    public void setOnItemClickListener(IEmojiItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View obtainTabPager(Context context) {
        final List<String> keys = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint < 0x1F600 + 27; codePoint++) {
            keys.add(new String(Character.toChars(codePoint)));
        }
        keys.add(DELETE);
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, keys));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener == null) {
                    return;
                }
                if (position == keys.size() - 1) {
                    listener.onDeleteClick();
                } else {
                    listener.onEmojiClick(keys.get(position));
                }
            }
        });
        return grid;
    }
}
