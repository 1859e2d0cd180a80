/*
 * Bottom sheet dialog that is configured from outside: callers set the layout resource and a
 * DialogBinder before showing it, and bindView hands the inflated views to that binder.
 */
package com.android.library.widget.dialog;

import android.content.Context;

public class ConfigurableBottomSheetDialog extends BottomSheetBaseDialog {
	private DialogBinder binder;

	public ConfigurableBottomSheetDialog(Context context) {
		super(context);
	}


	public static ConfigurableBottomSheetDialog create(Context context) {
		return new ConfigurableBottomSheetDialog(context);
	}

	@Override
	public int getLayoutRes() {
		// The base constructor reads this while the field is still 0, so setLayoutRes must be
		// called before show().
		return this.layoutRes;
	}

	public ConfigurableBottomSheetDialog setLayoutRes(int layoutRes) {
		this.layoutRes = layoutRes;
		return this;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Releases the binder, after which bindView binds nothing.
		this.binder = null;
	}

	@Override
	public void bindView(DialogViewHolder v, BottomSheetBaseDialog dialog) {
		if(this.binder != null) {
			this.binder.bind(v, dialog);
		}

	}

	public ConfigurableBottomSheetDialog setBinder(DialogBinder binder) {
		this.binder = binder;
		return this;
	}
}
