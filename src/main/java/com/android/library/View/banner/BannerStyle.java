package com.android.library.View.banner;

/**
 * Banner display styles; LONGGRAIN and LONGGRAIN2 carry the same description.
 */
public enum BannerStyle {
	/**长方形*/
	LONGGRAIN,
	/**圆形*/
	ROUND,
	/**长方形*/
	LONGGRAIN2;
}
