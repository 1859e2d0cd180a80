/*
 * Cancels its dialog when the area outside the bottom sheet is clicked, but only if the dialog is
 * cancelable, showing and set to cancel on outside touches.
 */
package com.android.library.widget.dialog;

import android.view.View;

class TouchOutsideClickListener implements View.OnClickListener {
	final BottomSheetBaseDialog dialog;

	TouchOutsideClickListener(BottomSheetBaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if(dialog.cancelable && dialog.isShowing() && dialog.isCanceledOnTouchOutside()) {
			dialog.cancel();
		}
	}
}
