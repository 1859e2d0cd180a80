/*
 * Serves a fixed list of prebuilt page views to a ViewPager. Each page is added to the container
 * when instantiated and removed when destroyed, and the same View object also serves as the page
 * key.
 */
package com.android.libEmoj.View.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class GifPagerAdapter extends PagerAdapter {

    final GifView gifView;
    final List views;

    GifPagerAdapter(final GifView gifView, final List views) {
        this.gifView = gifView;
        this.views = views;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The view stays in the list, so a later instantiateItem for this position re-adds the
        // same object.
        container.removeView((View)views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final View v = (View)views.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object obj) {
        return view == obj;
    }
}
