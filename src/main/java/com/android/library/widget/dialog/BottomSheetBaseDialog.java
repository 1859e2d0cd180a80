/*
 * Base dialog that inflates a layout chosen by the subclass, lets the subclass bind it, and sizes
 * and places its window from fields set by chained setters. The constructor reads getLayoutRes
 * once. onCreate inflates that resource, calls bindView, then installs the view, wrapped in the
 * design library's bottom sheet when bottomSheetMode is set. onStart reapplies every window
 * setting each time the dialog starts, so setters must run before show() to count for that start.
 * In bottom sheet form, the behavior, the touch-outside listener and the accessibility delegate
 * share the package-private cancelable field to decide whether the sheet may close.
 */
package com.android.library.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.design.R;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.library.StyleResources;
import com.android.library.util.common.ScreenUtils;
import com.android.library.core.util.display.DensityUtils;

public abstract class BottomSheetBaseDialog extends Dialog {
	public Context context;
	protected int layoutRes;
	private DialogInterface.OnDismissListener dismissListener;
	/**
	 * -2 is WRAP_CONTENT and -1 is MATCH_PARENT; other values are dp when dpUnits is set and raw
	 * pixels otherwise.
	 */
	private int width = -2;
	private int height = -2;
	private float dimAmount = 0.5F;
	private boolean cancelableFlag = true;
	private boolean dpUnits = true;
	private int gravity = 0;
	private boolean bottomGravity;
	private int xOffset;
	private int yOffset;
	/**
	 * Distance from the bottom edge in dp, used only when the dialog sits at the bottom.
	 */
	private int bottomOffset;
	/**
	 * Margin in dp on each side, subtracted twice from the screen width when the width is
	 * MATCH_PARENT.
	 */
	private int horizontalMargin;
	private int animRes;
	private boolean bottomSheetMode;
	protected BottomSheetBehavior<FrameLayout> behavior;
	/**
	 * Read by the touch-outside listener and the accessibility delegate, and mirrored into the
	 * behavior's hideable flag.
	 */
	boolean cancelable = true;
	private boolean canceledOnTouchOutside = true;
	private boolean touchOutsideChecked;
	/**
	 * Collapsed sheet height in dp.
	 */
	private int peekHeight = 200;
	private BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetDismissCallback(this);

	public BottomSheetBaseDialog(Context context) {
		super(context, StyleResources.dialog_base);
		// This calls the subclass override before the subclass's own fields are set, so an
		// override that returns a field still sees that field's default here.
		this.layoutRes = this.getLayoutRes();
		this.context = context;
	}

	private void applyWindowParams() {
		Window window = this.getWindow();
		if(window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			params.dimAmount = this.dimAmount;
			if(this.bottomGravity || this.bottomSheetMode) {
				// 80 is Gravity.BOTTOM; a bottom dialog falls back to the bottom slide animation
				// when no animation was set.
				params.gravity = 80;
				if(this.animRes == 0) {
					this.animRes = StyleResources.dialog_anim_bottom;
				}

				params.y = DensityUtils.dpToPx(this.context, this.bottomOffset);
			} else {
				params.gravity = this.gravity;
			}

			if(this.width != -1 && !this.bottomSheetMode) {
				if(this.width == -2) {
					params.width = -2;
				} else {
					params.width = this.dpUnits ? DensityUtils.dpToPx(this.context, this.width) : this.width;
				}
			} else {
				// Example: a 1080 px screen with a 16 dp margin at density 3 gives 1080 - 48 * 2 =
				// 984 px.
				params.width = ScreenUtils.getScreenWidth(this.context) - DensityUtils.dpToPx(this.context, this.horizontalMargin) * 2;
			}
			if(this.height == -2) {
				params.height = -2;
			} else {
				params.height = this.dpUnits ? DensityUtils.dpToPx(this.getContext(), this.height) : this.height;
			}


			// A nonzero xOffset is in raw pixels and ORs in Gravity.LEFT (3), so x is measured
			// from the left edge.
			if(this.xOffset != 0) {
				params.x = this.xOffset;
				params.gravity |= 3;
			}

			// A nonzero yOffset also ORs in Gravity.TOP (48) and replaces any bottom offset
			// computed above.
			if(this.yOffset != 0) {
				params.y = this.yOffset;
				params.gravity |= 48;
			}

			if(this.dismissListener != null) {
				this.setOnDismissListener(this.dismissListener);
			}
			window.setWindowAnimations(this.animRes);
			window.setAttributes(params);
		}
		// This runs after window setup on every start, so cancelableFlag overrides any earlier
		// setCancelable or setCanceledOnTouchOutside call, for both the back key and outside taps.
		setCancelable(cancelableFlag);
		setCanceledOnTouchOutside(cancelableFlag);

	}

	public BottomSheetBaseDialog setDimAmount(float dimAmount) {
		this.dimAmount = dimAmount;
		return this;
	}

	public BottomSheetBaseDialog setHeight(int height) {
		this.height = height;
		return this;
	}

	public BottomSheetBaseDialog setHorizontalMargin(int horizontalMargin) {
		this.horizontalMargin = horizontalMargin;
		return this;
	}

	public BottomSheetBaseDialog setWidth(int width) {
		this.width = width;
		return this;
	}

	public void dismiss() {
		super.dismiss();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// layoutRes must name a valid layout by the time the first show() triggers onCreate.
		View contentView = View.inflate(this.getContext(), this.layoutRes, null);
		this.bindView(DialogViewHolder.wrap(contentView), this);
		this.setContentView(this.wrapWithBottomSheet(0, contentView, null));
	}

	public abstract int getLayoutRes();

	public abstract void bindView(DialogViewHolder v, BottomSheetBaseDialog dialog);

	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	protected void onStart() {
		super.onStart();
		this.applyWindowParams();
		if(this.behavior != null) {
			// 4 is STATE_COLLAPSED, so the sheet opens at peekHeight.
			this.behavior.setState(4);
		}
	}

	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
		// Only a real change is passed on, to the hideable flag of a behavior that already exists.
		if(this.cancelable != flag) {
			this.cancelable = flag;
			if(this.behavior != null) {
				this.behavior.setHideable(flag);
			}
		}
	}

	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
		// Enabling outside cancel also marks the dialog cancelable, but only in this field and not
		// in the base Dialog.
		if(cancel && !this.cancelable) {
			this.cancelable = true;
		}

		this.canceledOnTouchOutside = cancel;
		this.touchOutsideChecked = true;
	}

	public void show() {
		// context must be an Activity, because the cast throws otherwise; showing is skipped while
		// that Activity is finishing.
		if(!((Activity) context).isFinishing()) {
			super.show();
		}
	}

	public BottomSheetBaseDialog setGravity(int gravity) {
		this.gravity = gravity;
		return this;
	}

	public BottomSheetBaseDialog setBottomGravity(boolean bottomGravity) {
		this.bottomGravity = bottomGravity;
		return this;
	}

	boolean isCanceledOnTouchOutside() {
		// Reads the theme's windowCloseOnTouchOutside attribute (default true) once, on API 11 and
		// later, then caches it; after setCanceledOnTouchOutside the stored value is returned
		// directly.
		if(!this.touchOutsideChecked) {
			if(Build.VERSION.SDK_INT < 11) {
				this.canceledOnTouchOutside = true;
			} else {
				TypedArray typedArray = this.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
				this.canceledOnTouchOutside = typedArray.getBoolean(0, true);
				typedArray.recycle();
			}

			this.touchOutsideChecked = true;
		}

		return this.canceledOnTouchOutside;
	}

	public BottomSheetBaseDialog setCancelableFlag(boolean cancelableFlag) {
		this.cancelableFlag = cancelableFlag;
		return this;
	}

	private View wrapWithBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
		// Without bottom sheet mode the content view is used as it is.
		if(!this.bottomSheetMode) {
			return view;
		} else {
			View wrappedView = View.inflate(this.getContext(), R.layout.design_bottom_sheet_dialog, null);
			FrameLayout bottomSheetLayout = wrappedView.findViewById(R.id.design_bottom_sheet);
			this.behavior = BottomSheetBehavior.from(bottomSheetLayout);
			this.behavior.setBottomSheetCallback(this.callback);
			// Hideable follows cancelable, so a sheet that can't be cancelled can't be swiped
			// away; a hidden sheet reaches BottomSheetDismissCallback, which cancels the dialog.
			this.behavior.setHideable(this.cancelable);
			this.behavior.setPeekHeight(DensityUtils.dpToPx(this.getContext(), this.peekHeight));
			if(params == null) {
				bottomSheetLayout.addView(view);
			} else {
				bottomSheetLayout.addView(view, params);
			}

			// A click on the area outside the sheet may cancel the dialog, while the sheet itself
			// consumes touches so they don't fall through to that area.
			wrappedView.findViewById(R.id.touch_outside).setOnClickListener(new TouchOutsideClickListener(this));
			ViewCompat.setAccessibilityDelegate(bottomSheetLayout, new DialogAccessibilityDelegate(this));
			bottomSheetLayout.setOnTouchListener(new DialogTouchBlocker(this));
			return wrappedView;
		}
	}

}
