/*
 * Base activity that wraps each subclass's layout in a shared screen with a title bar. onCreate
 * installs the base layout, sets up the title bar through a TitleBarBuilder, then looks up the
 * title bar views and the content container. The overridden setContentView methods add the
 * subclass's view into that container instead of replacing the window content, so subclasses must
 * call them after super.onCreate. The setTitle variants set the title text and show or hide the
 * back icon on the left button.
 */
package com.misavan.android.lib.lib_mim_rong.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.chat.res.DrawableIds;
import app.res4.LayoutRes;
import app.chat.res.ResourceIds;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;

public abstract class BaseTitleActivity extends BaseActivity {
	protected Context mContext;

	/**
	 * 标题栏左侧按钮
	 */
	protected Button mBtnLeft;
	/**
	 * 标题栏右侧按钮
	 */
	protected Button mBtnRight;
	/**
	 * 标题栏右侧文字
	 */
	protected TextView mHeadRightText;
	/**
	 * 标题栏标题
	 */
	protected TextView mTitle;

	/**
	 * 是否对标题栏做适配
	 */
	protected boolean isCompat = true;

	/**
	 * 内容区容器
	 */
	private ViewFlipper mContentView;

	/**
	 * 标题栏布局
	 */
	protected View mHeadLayout;

	public Button getHeadRightButton(){
		return mBtnRight;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Calls the superclass version on purpose, because this class's own setContentView adds
		// into mContentView, which is still null at this point.
		super.setContentView(LayoutRes.layout_base);
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC); // 设置音量控制键控制的音频流

		mContext=this;
		//初始化标题栏
		TitleBarBuilder builder=new TitleBarBuilder("");
		builder.setDefaultStyle(false);
		builder.setBackVisible(true);
		builder.apply(iTitleBar);

		mContentView = super.findViewById(ResourceIds.layout_container);
		mHeadLayout = findViewById(ResourceIds.titleLayout);

		mHeadRightText=findViewById(ResourceIds.text_right);

		mBtnLeft = super.findViewById(ResourceIds.backIv);
		mBtnRight = super.findViewById(ResourceIds.extraRightTv);
		mTitle = super.findViewById(ResourceIds.activityTitleTv);


		// 初始化资源
		mBtnBackDrawable = getResources().getDrawable(DrawableIds.ac_back_icon);

		// setCompoundDrawables draws a drawable at its bounds, so the bounds must be set or the
		// back icon would not show.
		mBtnBackDrawable.setBounds(0, 0,
				mBtnBackDrawable.getMinimumWidth(),
				mBtnBackDrawable.getMinimumHeight());
		// isCompat is read only here, so a subclass must change it before calling super.onCreate.
		if (isCompat) {
			compat(mHeadLayout, Color.WHITE);
		}
	}

	private Drawable mBtnBackDrawable;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//点击空白处，关闭键盘
		if(getCurrentFocus()!=null){
			// Only ACTION_UP hides the keyboard; the method then returns whether it was hidden and
			// skips the superclass handling.
			if (event.getAction() == MotionEvent.ACTION_UP){
				InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void setContentView(View view) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 1);
		// Each call adds another child to the container rather than replacing the previous one.
		mContentView.addView(view, lp);
	}

	@Override
	public void setTitle(int resId) {
		setTitle(getString(resId), false);
	}

	public void setTitleWithRight(int resId, int rightResId, View.OnClickListener rightListener){
		setTitle(getString(resId), false);
		mHeadRightText.setVisibility(View.VISIBLE);
		mHeadRightText.setText(rightResId);
		mHeadRightText.setOnClickListener(rightListener);
	}

	public void setTitle(int resId, boolean hidden) {
		setTitle(getString(resId), hidden);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflated with a null parent, so the root's own layout params are dropped and the ones
		// from setContentView(View) are used.
		setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
	}

	public void setTitle(String title) {
		setTitle(title, false);
	}

	public void setTitle(String title, boolean hidden) {
		mTitle.setText(title);
		// When hidden is true, only the back icon is removed; the left button stays in the layout
		// with its text and any listener.
		if (hidden) {
			mBtnLeft.setCompoundDrawables(null, null, null, null);
		} else {
			mBtnLeft.setCompoundDrawables(mBtnBackDrawable, null, null, null);
		}
	}

}
