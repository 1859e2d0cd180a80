/*
 * Builds a BaseActivity, swaps in the title layout, applies TitleBarBuilder settings to the
 * activity's iTitleBar and reads the result back from the views by id. The back button and the
 * right text stay hidden unless the builder asks for them, and the builder's click listener is
 * wired to the right text.
 */
package com.android.library.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.android.library.ui.titlebar.TitleBarBuilder;

import app.res5.IdResources;
import app.res5.LayoutResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The title bar a base screen builds with TitleBarBuilder over its iTitleBar.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitleBarTest {

    private BaseActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The views checked below are looked up in this layout.
        activity.setContentView(LayoutResources.layout_title);
    }

    @Test
    public void titleBackAndRightTextWork() {
        // A one-element array lets the anonymous listener record the click for the test to read.
        final boolean[] rightClicked = {false};
        new TitleBarBuilder("我的钱包").setBackVisible(true).setRightText("明细")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightClicked[0] = true;
                    }
                }).apply(activity.iTitleBar);

        assertEquals("我的钱包", text(IdResources.activityTitleTv));
        TextView right = activity.findViewById(IdResources.extraRightTv);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("明细", right.getText().toString());
        // Clicking the right text must reach the listener given to the builder.
        right.performClick();
        assertTrue(rightClicked[0]);

        View back = activity.findViewById(IdResources.backIv);
        assertEquals(View.VISIBLE, back.getVisibility());
        // The back button finishes the screen.
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAndRightStayHiddenUnlessAsked() {
        // A builder given only a title leaves back and the right text hidden, so each must be
        // asked for.
        new TitleBarBuilder("设置").apply(activity.iTitleBar);
        assertEquals(View.GONE, activity.findViewById(IdResources.backIv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(IdResources.extraRightTv).getVisibility());
        assertEquals("设置", text(IdResources.activityTitleTv));
    }

    @Test
    public void defaultStyleColoursTheBar() {
        new TitleBarBuilder("设置").setDefaultStyle(true).apply(activity.iTitleBar);
        TextView title = activity.findViewById(IdResources.activityTitleTv);
        // The default style sets the title's text colour to exactly 0xFF333333.
        assertEquals(0xFF333333, title.getCurrentTextColor());
    }

    /**
     * Reads the text of a TextView in the current layout by id.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
