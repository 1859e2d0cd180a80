/*
 * Turns single clicks on the title into a double-tap trigger. Each click stamps its time on the
 * shared TitleBar, and a click within the platform double-tap timeout of the previous one is
 * forwarded to the wrapped listener.
 */
package com.android.library.ui.titlebar;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * 标题双击监听器
 *
 */
class DoubleTapClickListener implements View.OnClickListener {

	final TitleBar titleBar;
	final View.OnClickListener listener;

	DoubleTapClickListener(TitleBar titleBar, View.OnClickListener listener) {
		this.titleBar = titleBar;
		this.listener = listener;
	}

	@Override

	public void onClick(View v) {
		// 用户双击判断时间

		if ((System.currentTimeMillis() - titleBar.lastClickTime) <= ViewConfiguration.getDoubleTapTimeout()) {
			if (listener != null) {
				listener.onClick(v);
			}
		}
		// Stamped after every click, including one that fired, so a third quick click fires again.
		titleBar.lastClickTime= System.currentTimeMillis();
	}
}
