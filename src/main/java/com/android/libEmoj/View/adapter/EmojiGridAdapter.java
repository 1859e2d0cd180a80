/*
 * Adapts one page's list of emoji to a grid. Each cell is inflated once and then recycled, and it
 * shows the emoji's icon with its label as the content description. A tap passes the emoji and
 * this adapter's page index to the click listener.
 */
package com.android.libEmoj.View.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.libEmoj.View.bean.EmojiBean;

import app.res5.IdResources;
import app.res5.LayoutResources;
import emoji.listener.OnEmojiClickListener;

import java.util.List;

/** One page of the emoji pager: a grid cell per emoji, a tap told to the listener with the page. */
public class EmojiGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<EmojiBean> emojis;
    private final OnEmojiClickListener listener;
    /**
     * Sent with every click so the listener can tell which pager page the emoji came from.
     */
    private final int page;

    public EmojiGridAdapter(Context context, List<EmojiBean> emojis, OnEmojiClickListener listener, int page) {
        this.context = context;
        this.emojis = emojis;
        this.listener = listener;
        this.page = page;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public EmojiBean getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays the same only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is. Only the icon, the description and the click
        // listener are set again below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(LayoutResources.listitem_gif, parent, false);
        final EmojiBean emoji = emojis.get(position);
        ImageView icon = view.findViewById(IdResources.iv_gif);
        icon.setImageResource(emoji.getIconRes());
        icon.setContentDescription(emoji.getLabel());
        // A new listener replaces the old one on every bind and captures this position's emoji, so
        // a recycled cell never reports the emoji it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener a tap does nothing.
                if (listener != null) {
                    listener.onEmojiClick(emoji, page);
                }
            }
        });
        return view;
    }
}
