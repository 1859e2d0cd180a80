/*
 * A row of centered dots that shows which banner page is selected. Callers set colors, shape and
 * dot size first; then setPageCount builds one View per page with a shape drawable.
 * setSelectedPage recolors the dots so the selected one takes selectedColor and the rest take
 * dotColor. Sizes given in dp are converted to pixels on entry.
 */
package com.android.library.View.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.android.library.core.util.display.DensityUtils;

public class PageIndicatorView extends LinearLayout {
	private Context context = null;
	// 页指示器的状态
	private int selectedPage;
	/**
	 * Holds dp here and is replaced by pixels in init; the same holds for dotMargin and
	 * dotPadding.
	 */
	private int dotSize = 6;
	private int dotMargin = 6;
	private int dotPadding;
	// 储存页指示器图片的列表
	private List<View> dots = null;
	private int selectedColor = Color.WHITE;
	private int dotColor = Color.LTGRAY;
	private BannerStyle indicatorShape = BannerStyle.ROUND;

	/**
	 * 构造函数
	 */
	public PageIndicatorView(Context context) {
		this(context, null);
	}

	public PageIndicatorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * 初始化函数
	 */
	private void init(Context cxt) {
		this.context = cxt;

		// 使控件居中
		this.setGravity(Gravity.CENTER);
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.dotSize = DensityUtils.dpToPx(cxt, this.dotSize);
		this.dotMargin = DensityUtils.dpToPx(cxt, this.dotMargin);
		this.dotPadding = DensityUtils.dpToPx(cxt, this.dotPadding);
	}


	public PageIndicatorView setDotSize(int dotSize, int dotPadding) {
		// Both arguments are in dp; for example, 6 dp at density 2 becomes 12 px.
		int size = DensityUtils.dpToPx(getContext(), dotSize);
		int padding = DensityUtils.dpToPx(getContext(), dotPadding);
		this.dotSize = size;
		this.dotPadding = padding;
		return this;
	}

	public void setSelectedPage(final int whichPage) {
		// 设置当前页指示器状态
		selectedPage = whichPage;

		// 如果 list 为空就直接返回
		if (dots == null)
			return;

		// 设置当前页为亮，其余为暗
		for (int i = 0; i < dots.size(); i++) {
			// A whichPage outside 0..dots.size()-1 leaves every dot in dotColor.
			if (i == whichPage) {
				// For LONGGRAIN2, the selected dot becomes a pill twice dotSize wide and every
				// other dot is reset to an oval, so the wide dot moves with the selection.
				if (indicatorShape == BannerStyle.LONGGRAIN2) {
					GradientDrawable shape = new GradientDrawable();
					shape.setCornerRadius(dotSize);
					LayoutParams params = new LayoutParams(dotSize * 2, dotSize);
					params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
					dots.get(i).setLayoutParams(params);
					shape.setColorFilter(selectedColor, PorterDuff.Mode.SRC);
					dots.get(i).setBackground(shape);
					dots.get(i).setPadding(dotPadding, 0, 0, 0);
				}
				// SRC mode replaces the drawable's color outright with the filter color.
				dots.get(i).getBackground().setColorFilter(selectedColor, PorterDuff.Mode.SRC);
			} else {
				if (indicatorShape == BannerStyle.LONGGRAIN2) {
					ShapeDrawable shape1 = new ShapeDrawable(new OvalShape());
					LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(dotSize, dotSize);
					params1.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
					dots.get(i).setLayoutParams(params1);
					shape1.setColorFilter(dotColor, PorterDuff.Mode.SRC);
					dots.get(i).setBackground(shape1);
					dots.get(i).setPadding(dotPadding, 0, 0, 0);
				}
				dots.get(i).getBackground().setColorFilter(dotColor, PorterDuff.Mode.SRC);
			}
		}
	}


	public void setPageCount(final int howManyPages) {
		// Each call rebuilds the row from scratch and drops the old dot views.
		if (dots == null) {
			// 实例页指示器列表
			dots = new ArrayList<View>();
		} else {
			// 重设参数
			dots.clear();
			this.removeAllViews();
		}

		// 只有页数大于 1 时才显示指示器
		if (howManyPages <= 1)
			return;

		// 设定显示指定的页指示器
		for (int i = 0; i < howManyPages; i++) {
			LinearLayout.LayoutParams params = null;
			View dot = new View(context);

			// LONGGRAIN gives pills 2.5 times dotSize wide, so 12 px dots become 30 px. Every
			// other style starts as a dotSize oval.
			switch (this.indicatorShape) {
				case LONGGRAIN :
					GradientDrawable shape = new GradientDrawable();
					shape.setCornerRadius(dotSize);
					params = new LinearLayout.LayoutParams(
							(int) (dotSize * 2.5),
							dotSize
					);
					params.setMargins(
							dotMargin,
							dotMargin,
							dotMargin,
							dotMargin
					);
					shape.setColorFilter(dotColor, PorterDuff.Mode.SRC);
					dot.setBackground(shape);
					break;

				case ROUND :
				default :
					OvalShape oShape = new OvalShape();
					ShapeDrawable pdage = new ShapeDrawable(oShape);
					params = new LinearLayout.LayoutParams(
							dotSize,
							dotSize
					);
					params.setMargins(
							dotMargin,
							dotMargin,
							dotMargin,
							dotMargin
					);
					pdage.setColorFilter(dotColor, PorterDuff.Mode.SRC);
					dot.setBackground(pdage);
					break;
			}

			dot.setPadding(dotPadding, 0, 0, 0);
			this.addView(dot, params);
			dots.add(dot);
		}

		// 设定当前页
		setSelectedPage(selectedPage);
	}


	public PageIndicatorView setShape(BannerStyle style) {
		this.indicatorShape = style;
		return this;
	}


	public PageIndicatorView setColors(int selected, int unselected) {
		this.selectedColor = selected;
		this.dotColor = unselected;
		return this;
	}
}
