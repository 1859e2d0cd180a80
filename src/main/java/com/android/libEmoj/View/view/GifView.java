/*
 * Builds a paged emoji picker whenever the view is attached to a window. It inflates the container
 * layout, builds one grid page per emoji list from the page builder, and hands the pages to a
 * ViewPager with a circle indicator. Detaching removes every child, so each attach inflates and
 * builds everything again. Each grid adapter captures the click listener while pages are built, so
 * the listener has to be set before attachment to reach those grids.
 */
package com.android.libEmoj.View.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.android.libEmoj.View.adapter.EmojiGridAdapter;
import com.android.libEmoj.View.bean.EmojiBean;
import com.viewpagerindicator.CirclePageIndicator;

import app.res5.IdResources;
import app.res5.LayoutResources;
import emoji.listener.OnEmojiClickListener;
import emoji.loader.EmojiPageBuilder;

import java.util.ArrayList;
import java.util.List;

public class GifView extends LinearLayout {

    private ViewPager pager;
    private CirclePageIndicator indicator;

    /**
     * Read only in getViewList. Replacing it after pages are built leaves the existing grid
     * adapters holding the old value.
     */
    private OnEmojiClickListener emojClickListener;

    public GifView(final Context context) {
        super(context);
    }

    public GifView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(21)
    public GifView(
        final Context context,
        final AttributeSet attrs,
        final int defStyleAttr,
        final int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setupPager() {
        final List<View> viewList = getViewList();
        pager.setAdapter(new GifPagerAdapter(this, viewList));
        indicator.setViewPager(pager);
    }

    private List<View> getViewList() {
        final List<View> viewList = new ArrayList<>();
        final List<List<EmojiBean>> pageEmojis =
            EmojiPageBuilder.buildEmojiPages(getContext());

        for (int x = 0; x < pageEmojis.size(); x++) {
            // Inflated with a null parent, since the pager adapter adds each page to its container
            // itself.
            final View layout =
                LayoutInflater.from(getContext()).inflate(LayoutResources.layout_gif, null);
            final GridView gridView = layout.findViewById(IdResources.gridView);

            final List<EmojiBean> emojiJiaGifList = pageEmojis.get(x);

            // The page index x is passed along, so with three lists the adapters get 0, 1 and 2.
            final EmojiGridAdapter adapter =
                new EmojiGridAdapter(getContext(), emojiJiaGifList, emojClickListener, x);
            gridView.setAdapter(adapter);

            viewList.add(layout);
        }
        return viewList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LayoutInflater.from(getContext()).inflate(LayoutResources.emoj_lib_layout_emoj_show, this);

        pager = findViewById(IdResources.viewPager);
        indicator = findViewById(IdResources.circles);

        setupPager();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing children pairs with the inflate in onAttachedToWindow. Without it, a second
        // attach would add a second copy of the layout beside the first.
        removeAllViews();
        super.onDetachedFromWindow();
    }

    public void setOnEmojClickListener(final OnEmojiClickListener clickListener) {
        emojClickListener = clickListener;
    }

}
