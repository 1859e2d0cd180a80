/*
 * Banner widget: a FrameLayout that stacks a looping BannerViewPager, a dot indicator pinned to
 * the bottom, and a title strip. Callers configure it through chained setters and setData, then
 * call show(). show builds a BannerPageAdapter over items, sizes the indicator, installs
 * PageChangeForwarder and starts autoplay. Autoplay is a Handler loop: ScrollRunnable posts a
 * message every intervalSeconds, and PlayMessageCallback advances currentPage, which
 * PageChangeForwarder also updates on swipes. Window focus and detaching start and stop the loop.
 */
package com.android.library.View.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.android.library.StyleableAttrs;
import com.android.library.core.util.display.DensityUtils;

public class BannerView extends FrameLayout {
	BannerViewPager viewPager;
	private PagerAdapter adapter;
	ItemClickListener itemClickListener;
	PageIndicatorView indicator; // 下面的点
	private int dotHeight;
	TextView titleView; // 标题

	FrameLayout titleContainer;
	private boolean showTitle;
	PageChangeListener pageChangeListener;
	/**
	 * Holds a pager position, not a list index. Real pages are 1..pageCount, because the looping
	 * adapter puts a copy of the last page at 0.
	 */
	int currentPage; // 当前页码（指示器）
	/**
	 * Prevents autoScrollTask from being posted twice. ScrollRunnable stops rescheduling itself
	 * once this turns false.
	 */
	volatile boolean autoPlaying;
	int pageCount;
	boolean dragging;
	List<BannerItem> items = new ArrayList<BannerItem>(); // 图片地址列表
	private int dotWidth = 6;
	private int titleHeight = 30;
	private float titleAlpha = 0.75F;
	List<String> titles = new ArrayList<String>(); // 标题列表
	private int titleColor = Color.WHITE;
	private BannerStyle indicatorShape = BannerStyle.ROUND;
	private int selectedDotColor = Color.WHITE;
	private int dotColor = Color.LTGRAY;
	/**
	 * This is the autoplay period. It is multiplied by 1000 for Handler delays, so 7 gives 7000
	 * ms.
	 */
	int intervalSeconds = 7;
	private boolean autoPlayEnabled = true;
	boolean autoPlay = true;
	int defaultPadding = 8;
	/**
	 * -1 means unset, and ItemCallbackAdapter then falls back to defaultPadding.
	 */
	int horizontalPadding = -1;
	/**
	 * 0xffffffff is the int -1, the same unset marker that horizontalPadding uses.
	 */
	int verticalPadding = 0xffffffff;
	private Runnable autoScrollTask = new ScrollRunnable(this);
	private final BannerPageAdapter.ItemCallback itemCallback = new ItemCallbackAdapter(this);
	private ViewPager.OnPageChangeListener pageChangeListenerDelegate = new PageChangeForwarder(this);
	Handler handler = new Handler(new PlayMessageCallback(this));
	Context context;
	private String ratio;

	BannerView(Context context){
		this(context, null);
	}

	public PagerAdapter getBannerPageAdapter() {
		return adapter;
	}

	public int getCurBannerPagePos() {
		return currentPage;
	}

	public boolean getPushing() {
		return dragging;
	}


	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopAutoPlay();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// ratio is width:height from the layout attribute. For example, "16:9" with a width of
		// 1080 px gives a height of 1080*9/16 = 607 px, forced EXACTLY.
		if (ratio == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			try {
				String[] split = ratio.split(":");
				int heightSize = width * Integer.parseInt(split[1]) / Integer.parseInt(split[0]);
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}


	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// Autoplay follows window focus, so it pauses while the window lacks focus.
		if (hasWindowFocus){
			startAutoPlay();
		}else {
			stopAutoPlay();
		}
	}

	public BannerView(Context context, AttributeSet attrs){
		this(context, attrs, 0);
	}

	private void initViews(){
		// banner view（ViewPager）
		viewPager = new BannerViewPager(context);
		addView(viewPager);

		// indicator view （指示器）
		this.indicator = new PageIndicatorView(context);
		FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT
		);
		indicatorParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		indicatorParams.bottomMargin = DensityUtils.dpToPx(context,6.0F);
		indicator.setLayoutParams(indicatorParams);
		addView(indicator );

		// custom title view
		titleContainer = new FrameLayout(context);
		titleView = new TextView(context);
		titleContainer.addView(titleView);
		this.addView(titleContainer);
	}

	 private void stopAutoPlay() {
		// Does nothing while autoPlay is false. Removing the pending runnable also ends
		// ScrollRunnable's self-rescheduling chain.
		if (autoPlaying && autoPlay) {
			autoPlaying = false;
			handler.removeCallbacks(autoScrollTask);
		}
	}

	public BannerView setVerticalPadding(int verticalPadding) {
		this.verticalPadding = verticalPadding;
		return this;
	}


	public BannerView(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		this.context = context;
		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.BannerView);
			this.ratio = ta.getString(StyleableAttrs.BannerView_ratio);
			ta.recycle();
		}
		initViews();
	}

	private void startAutoPlay(){
		// Because of autoPlaying, repeated calls from show and from focus changes post only one
		// chain.
		if (!autoPlaying && autoPlay) {
			handler.postDelayed(autoScrollTask,intervalSeconds * 1000);
			autoPlaying = true;
		}
	}

	public BannerView setData(List<? extends BannerItem> items) {
		// Items are copied into the existing list rather than replacing it, because the adapter
		// built by show and ItemCallbackAdapter both hold this same list.
		if (this.items.size() != 0) this.items.clear();
		this.items.addAll(items);
		return this;
	}

	public BannerView setItemClickListener(ItemClickListener itemClickListener){
		this.itemClickListener = itemClickListener;
		return this;
	}


	public interface ItemClickListener{
		void onItemClick(String imgUrl, int position, View view);//点击监听方法
	}

	public interface PageChangeListener{
		void onPageScrollStateChanged(int myState);
		void onPageScrolled(int myState, float positionOffset ,int positionOffsetPixels);
		void onPageSelected(int pageState);
	}


	public BannerView setIndicatorShape(BannerStyle style){
		this.indicatorShape = style;
		return this;
	}

	public BannerView setDefaultPadding(int padding){
		this.defaultPadding = padding;
		return this;
	}

	public void show(){
		// The adapter is built once; later show calls reuse it and only recount its pages.
		if (adapter == null) {
			this.adapter = new BannerPageAdapter(context, items, itemCallback);
			this.pageCount = items.size();
		} else {
			this.pageCount = adapter.getCount();
		}

		// With no items, nothing is attached and autoplay stays off.
		if (pageCount == 0) {
			return;
		}


		// Colors, shape and size must be set before setPageCount, because it builds the dots from
		// them.
		this.indicator.setColors(selectedDotColor, dotColor)
				.setShape(indicatorShape)
				.setDotSize(dotWidth, dotHeight)
				.setPageCount(pageCount);


		// BannerViewPager wraps this adapter in its looping adapter and starts at position 1, the
		// first real page.
		this.viewPager.setAdapter(adapter);
		this.viewPager.setPageChangeListener(pageChangeListenerDelegate);

		// The title strip is laid out only when titles exist. It starts with the first title, and
		// PageChangeForwarder swaps the text for each page.
		if (this.showTitle && titles.size() != 0) {
			FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					DensityUtils.dpToPx(context,titleHeight));
			titleParams.gravity = Gravity.BOTTOM;
			titleContainer.setLayoutParams(titleParams);
			titleContainer.setBackgroundColor(0x66000000);
			titleContainer.setAlpha(titleAlpha);
			titleView.setLayoutParams(titleParams);
			titleView.setGravity(Gravity.CENTER_VERTICAL);
			titleView.setPadding(20, 0, 0, 0);
			titleView.setTextColor(context.getResources().getColor(titleColor));
			String title = titles.get(0);
			titleView.setText(title);
			titleView.setBackgroundColor(0x00000000);
		}
		startAutoPlay();
	}

	public BannerView setHorizontalPadding(int horizontalPadding) {
		this.horizontalPadding = horizontalPadding;
		return this;
	}
}
