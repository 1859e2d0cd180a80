/*
 * Handles clicks on the title bar's back button. A listener supplied by the caller takes over
 * completely; without one, the click falls back to the owning activity's onBackPressed.
 */
package com.android.library.ui.titlebar;

import android.view.View;

/**
 * 返回键点击事件的监听
 * 
 */
class BackClickListener implements View.OnClickListener {

	final TitleBar titleBar;
	// 外层的自定义事件
	final View.OnClickListener listener;

	BackClickListener(TitleBar titleBar, View.OnClickListener mListener) {
		this.titleBar = titleBar;
		this.listener = mListener;
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onClick(v);
		} else {
			// 调用初始化时的activity的onBackPressed();
			titleBar.activity.onBackPressed();
		}
	}
}
