/*
 * Plain dialog built through its builder: the builder collects layout, size, dim, gravity,
 * animation and touch-outside settings, and build() creates the dialog, sets the layout and writes
 * those settings into the window's attribute object. The constructor is private, so build() is the
 * only way to get one. Context and layoutRes must be set before build().
 */
package com.android.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.android.library.StyleResources;

public class SimpleDialog extends Dialog {
	private SimpleDialog(Context context) {
		super(context, StyleResources.dialog_base);
	}

	public static class SimpleDialogBuilder {
		private Context context;
		private int width;
		private int height;
		/**
		 * -1 means keep the theme's value, and gravity and windowAnimations use the same rule.
		 */
		private float dimAmount = -1;
		private DialogInterface.OnDismissListener dismissListener;
		private int gravity = -1;
		private int layoutRes;
		private boolean cancelableOnTouchOutside = true;
		private int windowAnimations = -1;

		public SimpleDialogBuilder setContext(Context context) {
			this.context = context;
			return this;
		}

		public SimpleDialogBuilder setGravity(int gravity) {
			this.gravity = gravity;
			return this;
		}

		public SimpleDialogBuilder setHeight(int height) {
			this.height = height;
			return this;
		}

		public SimpleDialogBuilder setWidth(int width) {
			this.width = width;
			return this;
		}

		public SimpleDialogBuilder setWindowAnimations(int windowAnimations) {
			this.windowAnimations = windowAnimations;
			return this;
		}

		public SimpleDialogBuilder setDimAmount(float dimAmount) {
			this.dimAmount = dimAmount;
			return this;
		}

		public SimpleDialogBuilder setLayoutRes(int layoutRes) {
			this.layoutRes = layoutRes;
			return this;
		}

		public SimpleDialog build() {
			SimpleDialog dialog = new SimpleDialog(context);
			dialog.setContentView(layoutRes);
			WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
			// 0 (unset) becomes WRAP_CONTENT (-2); any other value, including MATCH_PARENT (-1),
			// passes through unchanged.
			windowParams.width = width == 0 ? -2 : width;
			windowParams.height = height == 0 ? -2 : height;
			if (dismissListener != null) {
				dialog.setOnDismissListener(dismissListener);
			}
			if (dimAmount != -1) {
				windowParams.dimAmount = dimAmount;
			}
			if (gravity != -1) {
				windowParams.gravity = gravity;
			}
			if (windowAnimations != -1) {
				windowParams.windowAnimations = windowAnimations;
			}
			// This is always applied, so the default true lets outside taps cancel unless changed.
			dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
			return dialog;
		}
	}
}
