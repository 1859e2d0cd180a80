/*
 * One autoplay tick: it sends a message to BannerView's handler and reposts itself after
 * intervalSeconds, and it stops once autoplay is off.
 */
package com.android.library.View.banner;

class ScrollRunnable implements Runnable{
	final BannerView bannerView;

	ScrollRunnable(BannerView bv) {
		this.bannerView = bv;
	}

	@Override
	public void run() {
		if (bannerView.autoPlaying && bannerView.autoPlay) {
			bannerView.handler.obtainMessage().sendToTarget();
			bannerView.handler.postDelayed(this, bannerView.intervalSeconds * 1000);
		}
	}
}
