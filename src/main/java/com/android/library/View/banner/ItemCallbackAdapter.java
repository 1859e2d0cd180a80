/*
 * Connects BannerPageAdapter to its BannerView. Clicks go to the view's ItemClickListener when one
 * is set. Each page is a padded FrameLayout holding a RoundImageView that loads the item's URL
 * through ImageLoader. A recycled container keeps its padding and image view, and only the image
 * is reloaded.
 */
package com.android.library.View.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.library.core.util.display.DensityUtils;
import com.android.library.tools.ImageLoader.RoundImageView;
import com.android.library.tools.ImageLoader.base.ImageLoader;

class ItemCallbackAdapter implements BannerPageAdapter.ItemCallback {
	final BannerView bannerView;

	ItemCallbackAdapter(BannerView bv) {
		this.bannerView = bv;
	}

	@Override
	public void onItemClick(String url, int pos, View view) {
		if (bannerView.itemClickListener != null)
			bannerView.itemClickListener.onItemClick(url, pos, view);
	}

	@Override
	public View createView(Context context, View recycledView, int position) {
		// Recycled views are containers that this method built earlier, so the cast holds for
		// them.
		ViewGroup container = (ViewGroup)recycledView;
		RoundImageView img = null;
		if (container == null) {
			// create the frame layout as the main parent
			container = new FrameLayout(bannerView.context);

			int padding = DensityUtils.dpToPx(bannerView.context, bannerView.defaultPadding);
			int verticalPadding = DensityUtils.dpToPx(bannerView.context, bannerView.defaultPadding);

			// Padding is defaultPadding dp unless an axis override is not -1. For example,
			// defaultPadding 8 with horizontalPadding 4 gives 4 dp left and right and 8 dp top and
			// bottom.
			if (bannerView.horizontalPadding != -1) {
				padding = DensityUtils.dpToPx(bannerView.context, bannerView.horizontalPadding);
			}
			if (bannerView.verticalPadding != -1) {
				verticalPadding = DensityUtils.dpToPx(bannerView.context, bannerView.verticalPadding);
			}

			container.setPadding(padding, verticalPadding, padding, verticalPadding);

			img = new RoundImageView(bannerView.context);
			FrameLayout.LayoutParams txtParams =
					new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT
					);
			img.setLayoutParams(txtParams);
			img.setCornerRadius(18.0F);
			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			container.addView(img);
		}
		img = (RoundImageView)container.getChildAt(0);
		// position is already the real list index, because LoopPagerAdapter maps pager positions
		// before instantiateItem reaches this method.
		ImageLoader.getInstance().load(bannerView.items.get(position).getUrl()).into(img);
		return container;
	}
}
