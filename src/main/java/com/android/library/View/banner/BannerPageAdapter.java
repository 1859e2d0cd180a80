/*
 * Supplies banner pages to a ViewPager. Each page view is built or refilled by an ItemCallback and
 * given a click handler for its item. When the pager drops a page, the view goes into a pool, and
 * the next instantiateItem hands the oldest pooled view back to createView.
 */
package com.android.library.View.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BannerPageAdapter extends PagerAdapter {
	private Context context;
	private List<BannerItem> items;
	ItemCallback itemCallback;
	/**
	 * Views the pager has released: destroyItem fills this pool, and instantiateItem drains it
	 * first-in first-out.
	 */
	private ArrayList<View> recycledViews;


	public interface ItemCallback {
		void onItemClick(String imgUrl, int position, View view);


		View createView(Context context, View recycledView, int position);
	}

	public BannerPageAdapter(Context context, List<BannerItem> items, ItemCallback itemCallback){
		this.context = context;
		this.items = items;
		this.itemCallback = itemCallback;
		this.recycledViews = new ArrayList<>();
	}

	@Override public void destroyItem(ViewGroup container, int position, Object object) {
		View childView = (View)object;

		container.removeView(childView);

		// add this view to the recycled views for re-use
		this.recycledViews.add(childView);
	}

	@Override public int getCount() {
		// A null list counts as zero pages.
		return (this.items == null ? 0 : this.items.size());
	}

	@Override public Object instantiateItem(ViewGroup container, final int position) {

		final BannerItem item = this.items.get(position);
		View recycledView = null;
		if (!this.recycledViews.isEmpty()) {
			// This is the oldest released view. It stays null when the pool is empty, which tells
			// createView to build a new view.
			recycledView = this.recycledViews.remove(0);
		}

		View childView = itemCallback.createView(context, recycledView, position);

		childView.setOnClickListener(new ItemClickHandler(this, item, position));

		container.addView(childView);

		return childView;
	}

	@Override public boolean isViewFromObject(View view, Object object) {
		// An identity test works here because instantiateItem returns the view itself as the page
		// key.
		return view == object;
	}
}
