/*
 * Accessibility delegate for the bottom sheet that offers a dismiss action only while the dialog's
 * cancelable field is true, and carries it out by cancelling the dialog.
 */
package com.android.library.widget.dialog;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

class DialogAccessibilityDelegate extends AccessibilityDelegateCompat {
	final BottomSheetBaseDialog dialog;

	DialogAccessibilityDelegate(BottomSheetBaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
		super.onInitializeAccessibilityNodeInfo(host, info);
		// The check runs each time node info is built, so later changes to cancelable show up.
		if(this.dialog.cancelable) {
			info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
			info.setDismissable(true);
		} else {
			info.setDismissable(false);
		}

	}

	@Override
	public boolean performAccessibilityAction(View host, int action, Bundle args) {
		if(action == AccessibilityNodeInfoCompat.ACTION_DISMISS && this.dialog.cancelable) {
			this.dialog.cancel();
			return true;
		} else {
			// Any other action, or a dismiss on a dialog that can't be cancelled, falls back to
			// default handling.
			return super.performAccessibilityAction(host, action, args);
		}
	}
}
