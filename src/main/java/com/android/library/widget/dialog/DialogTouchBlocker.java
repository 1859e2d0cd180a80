package com.android.library.widget.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes touches on the sheet so they do not reach the outside area.
 */
class DialogTouchBlocker implements View.OnTouchListener {
	final BottomSheetBaseDialog dialog;

	DialogTouchBlocker(BottomSheetBaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Always returns true, so the sheet consumes every touch it receives.
		return true;
	}
}
