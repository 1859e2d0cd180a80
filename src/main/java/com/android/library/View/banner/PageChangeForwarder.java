/*
 * Relays BannerViewPager page events to BannerView. It records dragging and keeps currentPage, the
 * indicator and the title in step with the selected page. It also passes each event on to an
 * optional PageChangeListener.
 */
package com.android.library.View.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChangeForwarder implements ViewPager.OnPageChangeListener {
	final BannerView bannerView;


	PageChangeForwarder(BannerView bv) {

		this.bannerView = bv;
	}


	@Override
	public void onPageScrollStateChanged(int state) {
		if (bannerView.pageChangeListener != null) {

			bannerView.pageChangeListener.onPageScrollStateChanged(state);
		}
		// Any state other than DRAGGING, including settling, clears the flag.
		bannerView.dragging = (state == ViewPager.SCROLL_STATE_DRAGGING);
	}


	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (bannerView.pageChangeListener != null) {
			bannerView.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}


	@Override
	public void onPageSelected(int position) {
		// Positions 0 and pageCount+1 are loop copies and are ignored. For example, with 3 pages,
		// position 3 selects dot 2.
		if (position <= 0 || position > bannerView.pageCount) return;
		bannerView.currentPage = position;
		int pagePosition = position - 1;
		bannerView.indicator.setSelectedPage(pagePosition);
		if (pagePosition < bannerView.pageCount) {
			// A missing or blank title hides the title strip.
			if (pagePosition < bannerView.titles.size() && !bannerView.titles.get(pagePosition).trim().equals("")) {
				bannerView.titleContainer.setVisibility(View.VISIBLE);
				bannerView.titleView.setText(bannerView.titles.get(pagePosition));
			} else {
				bannerView.titleContainer.setVisibility(View.GONE);
				bannerView.titleView.setText("");
			}
		}
		if (bannerView.pageChangeListener != null) {
			bannerView.pageChangeListener.onPageSelected(pagePosition);
		}
	}
}
