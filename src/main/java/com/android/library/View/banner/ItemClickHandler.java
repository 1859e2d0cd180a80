/*
 * Click listener bound to one page; it forwards its item's URL and real list position to the
 * adapter's ItemCallback.
 */
package com.android.library.View.banner;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {
	final BannerPageAdapter adapter;
	final BannerItem item;
	final int position;

	ItemClickHandler(BannerPageAdapter adapter, BannerItem item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override public void onClick(View v) {
		adapter.itemCallback.onItemClick(item.getUrl(), position, v);
	}
}
