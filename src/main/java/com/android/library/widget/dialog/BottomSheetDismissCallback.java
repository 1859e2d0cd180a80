/*
 * Bottom sheet callback that cancels its dialog once the sheet is hidden and ignores slide
 * offsets.
 */
package com.android.library.widget.dialog;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class BottomSheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
	final BottomSheetBaseDialog dialog;

	BottomSheetDismissCallback(BottomSheetBaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onStateChanged(View bottomSheet, int newState) {
		// 5: sheet hidden
		if(newState == 5) {
			// It uses cancel() rather than dismiss(), so any cancel listener runs before the
			// dialog closes.
			this.dialog.cancel();
		}

	}

	@Override
	public void onSlide(View bottomSheet, float slideOffset) {
	}
}
