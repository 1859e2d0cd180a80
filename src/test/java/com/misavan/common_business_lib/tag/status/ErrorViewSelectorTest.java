/*
 * Registers the two error callbacks with LoadSir's default builder, wraps a text view in a
 * LoadService that converts an int through ErrorViewSelector, and checks which page is visible for
 * each code. Each check wraps a new content view set as the whole screen, so the page from the
 * check before cannot still be showing.
 */
package com.misavan.common_business_lib.tag.status;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The error pages a list shows in place of its content: 10000 the network page, 10001 the server
 * page, anything else the content itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorViewSelectorTest {

    /**
     * A view found by its text counts only if isShown is true, meaning it and every ancestor are
     * visible, so a page that is in the tree but hidden does not count.
     */
    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) return true;
        }
        return false;
    }

    private LoadService<Integer> listWithErrorPages(Activity activity) {
        FrameLayout screen = new FrameLayout(activity);
        TextView content = new TextView(activity);
        content.setText("rooms");
        screen.addView(content);
        activity.setContentView(screen);
        // The null argument is the reload listener, so retry taps do nothing here.
        return LoadSir.getDefault().register(content, null, new ErrorViewSelector());
    }

    @Test
    public void eachErrorCodeShowsItsPage() {
        // as the app's start registers them
        LoadSir.Builder builder = LoadSir.beginBuilder();
        builder.addCallback(new NetErrorView());
        builder.addCallback(new ServerErrorView());
        builder.setDefaultCallback(SuccessCallback.class);
        builder.commit();
        Activity activity = Robolectric.setupActivity(Activity.class);
        View root = activity.getWindow().getDecorView();

        listWithErrorPages(activity).showWithConvertor(10000);
        assertTrue(shows(root, "网络不给力"));
        listWithErrorPages(activity).showWithConvertor(10001);
        assertTrue(shows(root, "服务器开小差"));
        // Code 200 falls through to the content, and the server page must no longer be visible.
        listWithErrorPages(activity).showWithConvertor(200);
        assertTrue(shows(root, "rooms"));
        assertFalse(shows(root, "服务器开小差"));
    }
}
