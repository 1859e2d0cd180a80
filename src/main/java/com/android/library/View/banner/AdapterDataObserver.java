/*
 * LoopPagerAdapter registers this observer on the adapter it wraps. Each change or invalidation of
 * the real data is passed on to the looping wrapper, so the pager recounts and rebuilds its pages.
 */
package com.android.library.View.banner;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {
	final BannerViewPager.LoopPagerAdapter adapterWrapper;
	final BannerViewPager pager;

	AdapterDataObserver(BannerViewPager.LoopPagerAdapter adapterWrapper, BannerViewPager pager) {
		this.adapterWrapper = adapterWrapper;
		this.pager = pager;
	}

	@Override
	public void onChanged() {
		adapterWrapper.notifyDataSetChanged();
	}

	@Override
	public void onInvalidated() {
		adapterWrapper.notifyDataSetChanged();
	}

}
