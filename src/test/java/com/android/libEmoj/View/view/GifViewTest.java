/*
 * Puts a GifView into a real Robolectric activity and reaches into its ViewPager adapter to check
 * the emoji pages and the tap callback.
 */
package com.android.libEmoj.View.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.android.libEmoj.View.bean.EmojiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res5.IdResources;
import emoji.listener.OnEmojiClickListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GifViewTest {
    @Test
    public void attachedPagerShowsTheEmojiAndReportsATap() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The theme is set before the GifView is built, so the view is built under the AppCompat
        // theme.
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        GifView view = new GifView(activity);
        // One-element arrays let the anonymous listener hand its arguments back; page starts at
        // -1, so a 0 proves the callback ran.
        final EmojiBean[] tapped = new EmojiBean[1];
        final int[] page = {-1};
        view.setOnEmojClickListener(new OnEmojiClickListener() {
            @Override
            public void onEmojiClick(EmojiBean emoji, int p) {
                tapped[0] = emoji;
                page[0] = p;
            }
        });
        // The view is attached before its pager is read.
        activity.setContentView(view);

        ViewPager pager = (ViewPager) view.findViewById(IdResources.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        // Building page 0 directly gives its GridView without laying out the pager.
        GridView grid = (GridView) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals(2, grid.getAdapter().getCount());
        // Building row 1 with no view to reuse and tapping it should report the second emoji on
        // page 0.
        grid.getAdapter().getView(1, null, grid).performClick();
        assertEquals("挥手", tapped[0].getLabel());
        assertEquals(0, page[0]);
    }
}
