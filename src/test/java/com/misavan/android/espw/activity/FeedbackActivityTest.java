/*
 * Checks FeedbackActivity's submit button under LoginRedirectTest's application. A text of spaces
 * only counts as empty: it shows the prompt toast and keeps the screen open. A written text shows
 * the thanks toast and finishes the activity.
 */
package com.misavan.android.espw.activity;

import android.widget.EditText;

import com.android.library.View.Activity.LoginRedirectTest;
import com.misavan.android.espw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback from the mine page: an empty text is refused, a written one closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class FeedbackActivityTest {

    @Test
    public void onlyAWrittenFeedbackIsSubmitted() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);

        ((EditText) activity.findViewById(R.id.content_et)).setText("   ");
        // Three spaces are refused the same as no text, so the content is checked after trimming.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.content_et)).setText("房间列表加载慢");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Only a non-blank submission closes the screen.
        assertTrue(activity.isFinishing());
    }
}
