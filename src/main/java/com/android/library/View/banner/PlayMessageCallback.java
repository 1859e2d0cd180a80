/*
 * Handles each autoplay tick by moving the pager one page forward over real positions 1..pageCount
 * and wrapping back to 1. For example, with 3 pages the sequence is 1, 2, 3, 1.
 */
package com.android.library.View.banner;

import android.os.Handler;
import android.os.Message;

class PlayMessageCallback implements Handler.Callback{
	final BannerView bannerView;

	PlayMessageCallback(BannerView bv) {
		this.bannerView = bv;
	}

	@Override
	public boolean handleMessage(Message msg) {
		int nextPage;
		if (bannerView.currentPage < bannerView.pageCount) {
			nextPage = ++bannerView.currentPage;
		} else {
			nextPage = bannerView.currentPage = 1;
		}
		bannerView.viewPager.setCurrentItem(nextPage);
		return false;
	}
}
