/*
 * Drives the banner through Robolectric. showBanner attaches a BannerView to a set-up activity at
 * 1080 by 400 and registers a listener that logs "position:url" into clicked. It then feeds the
 * banner its items and runs measure and layout by hand. Each test reads the view's indicator and
 * viewPager fields, checking the page count, the start page, the item reported by a click, the
 * timed move, the empty and single-item cases, and the height a ratio attribute gives.
 */
package com.android.library.View.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.misavan.android.espw.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// The home banner carousel: one page and one dot per item, a click reports the item, and the
// pages move on by themselves.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerViewTest {

    private Activity activity;
    /**
     * Filled only by the listener set in showBanner; JUnit makes a new test instance for each
     * test, so the list starts empty in each.
     */
    private final List<String> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static BannerItem item(final String url) {
        return new BannerItem() {
            @Override
            public String getUrl() {
                return url;
            }
        };
    }

    private BannerView showBanner(List<BannerItem> items) {
        BannerView banner = new BannerView(activity, null);
        activity.setContentView(banner, new ViewGroup.LayoutParams(1080, 400));
        banner.setItemClickListener(new BannerView.ItemClickListener() {
            @Override
            public void onItemClick(String imgUrl, int position, View view) {
                clicked.add(position + ":" + imgUrl);
            }
        });
        banner.setData(items).show();
        // Measure and layout are run by hand with exact specs so the pager has laid-out children
        // with real left edges before the test looks for the page at x 0.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        return banner;
    }

    @Test
    public void pagesDotsClickAndAutoScroll() {
        BannerView banner = showBanner(Arrays.asList(item("/a.png"), item("/b.png"), item("/c.png")));
        assertEquals(3, banner.indicator.getChildCount());
        // Three items give five pages, and the pager starts on page 1; the click below shows page
        // 1 reporting position 0, so item positions trail page numbers by one.
        assertEquals(5, banner.viewPager.getAdapter().getCount());
        assertEquals(1, banner.viewPager.getCurrentItem());

        View current = null;
        // The pager can hold pages beside the current one as children; the child laid out at left
        // 0 is the page in view.
        for (int i = 0; i < banner.viewPager.getChildCount(); i++) {
            View page = banner.viewPager.getChildAt(i);
            if (page.getLeft() == 0) {
                current = page;
            }
        }
        current.performClick();
        assertEquals(Collections.singletonList("0:/a.png"), clicked);

        // Fourteen seconds of main looper time let the timed scroll run; the test expects exactly
        // one step in that span, from page 1 to page 2.
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        assertEquals(2, banner.viewPager.getCurrentItem());
    }

    @Test
    public void noItemsShowNothingAndOneItemHasNoDots() {
        BannerView empty = showBanner(new ArrayList<BannerItem>());
        assertNull(empty.viewPager.getAdapter());

        BannerView single = showBanner(Collections.singletonList(item("/a.png")));
        assertEquals(0, single.indicator.getChildCount());
        assertEquals(1, single.viewPager.getAdapter().getCount());
    }

    @Test
    public void ratioSetsTheHeightFromTheWidth() {
        // With ratio 2:1 and an exact width of 1000, an unspecified height comes out as 1000 * 1 /
        // 2 = 500.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.ratio, "2:1").build();
        BannerView banner = new BannerView(activity, attrs);
        banner.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(500, banner.getMeasuredHeight());
    }
}
