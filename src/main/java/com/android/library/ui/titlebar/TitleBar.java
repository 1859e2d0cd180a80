/*
 * Fills in and styles a title bar that lives inside an activity's own layout. Every call looks its
 * views up by id, so the layout must contain those ids and the activity must not have been
 * released. The builder calls the style methods first and configure last. configure sets the right
 * button, back button, title text, double-tap title listener, background and divider line. Back
 * clicks go through BackClickListener, which can fall back to the activity's back handling. Title
 * clicks go through DoubleTapClickListener, which shares the lastClickTime field here.
 */
package com.android.library.ui.titlebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.android.library.ColorResources;
import app.res3.DrawableRes;
import app.res5.IdResources;
import com.android.library.util.common.StatusBarUtils;
import com.android.library.core.util.display.DensityUtils;

/**
 * 控制Activity的标题栏,并将需要展示的内容配置进去
 *
 */

public class TitleBar implements TitleBarActions {

    /**
     * Package-visible so BackClickListener can reach onBackPressed. releaseActivity sets it to
     * null, after which every method here throws NullPointerException on its first view lookup.
     */
    Activity activity;
    /**
     * Time of the last title click in milliseconds, read and written only by
     * DoubleTapClickListener. It starts at 0, so the first click never counts as a double tap.
     */
    long lastClickTime;

    public TitleBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * 设置标题颜色
     *
     * @param color
     */
    @Override
    public void setTitleColor(int color) {
        ((TextView) activity.findViewById(IdResources.activityTitleTv)).setTextColor(ContextCompat.getColor(activity, color));
    }

    /**
     * @param showBackButton   是否展示返回按钮,默认为false
     * @param backIcon         返回按钮的图标
     * @param backText         返回按钮的文字
     * @param activityTitle    标题文字
     * @param backClickListener 返回按钮的监听
     * @param rightIcon        右边的菜单icon
     * @param rightText        右边的按钮文字
     * @param rightMenuClick   右边菜单按钮的监听
     * @param titleClick       标题的监听（双击）
     * @param markColor        标题栏背景资源
     * @param isShowLine       是否显示标题下方的线
     */
    @SuppressLint("ResourceType")
    @Override
    public void configure(boolean showBackButton, int backIcon, String backText,
                          String activityTitle, View.OnClickListener backClickListener, int rightIcon,
                          String rightText, View.OnClickListener rightMenuClick, View.OnClickListener titleClick, int markColor, boolean isShowLine) {


        //////////////////////////提取右按钮的内容//////////////////////////////////
        final TextView tvRight = activity.findViewById(IdResources.extraRightTv);
        // A nonzero resource id shows the right view with that icon. Zero leaves its icon and
        // visibility as the layout set them.
        if (rightIcon != 0) {
            tvRight.setVisibility(View.VISIBLE);
            //处理icon大小和背景的信息
            Drawable errorImage = activity.getResources().getDrawable(rightIcon);
            // The height minus width difference decides the sizing. A difference under 10 px
            // counts as square and is forced to 16 dp: 48x48 gives 0 and shrinks, while 120x40
            // gives -80 and keeps its own size.
            int w = errorImage.getIntrinsicHeight() - errorImage.getIntrinsicWidth();
            if (Math.abs(w) < 10) {
                //正常icon
                errorImage.setBounds(0, 0, DensityUtils.dpToPx(activity, 16f), DensityUtils.dpToPx(activity, 16f));
                // setCompoundDrawables uses the bounds just set, which is what makes the 16 dp
                // size stick.
                tvRight.setCompoundDrawables(errorImage, null, null, null);
            } else {
                // Wide or tall icons keep their intrinsic size and go on the start side, which is
                // the right edge in right-to-left layouts.
                tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(errorImage, null, null, null);
            }
        }
        // Null text leaves the view's text and visibility untouched rather than clearing them.
        if (rightText != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(rightText);
        }
        if (rightMenuClick != null) {
            tvRight.setOnClickListener(rightMenuClick);
        }
        /////////////////////////处理后退按扭///////////////////////////
        TextView backButton = activity.findViewById(IdResources.backIv);
        // The back view is shown only on request and is otherwise set GONE, so it takes no space.
        if (showBackButton) {
            backButton.setVisibility(View.VISIBLE);
            if (backButton != null) {
                if (backText != null) {
                    backButton.setText(backText);
                }
                // Only a positive id replaces the icon. Bounds are set to the intrinsic size
                // because setCompoundDrawables uses the drawable's bounds as its drawn size.
                if (backIcon > 0) {
                    Drawable drawable = ContextCompat.getDrawable(activity, backIcon);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    backButton.setCompoundDrawables(drawable, null, null, null);
                }
                //处理后退按钮的点击事件
                backButton.setVisibility(View.VISIBLE);
                // Always replaces the click handler, so a null backClickListener means the
                // activity's onBackPressed runs.
                backButton.setOnClickListener(new BackClickListener(this, backClickListener));
            }

        } else {
            backButton.setVisibility(View.GONE);
        }

        //////////////////////////处理文字内容
        TextView tvTitle = activity.findViewById(IdResources.activityTitleTv);
        // A null title is passed on as is, and TextView shows it as empty.
        if (tvTitle != null) {
            tvTitle.setText(activityTitle);
        }
        View titleLayout = activity.findViewById(IdResources.titleLayout);
        // Both must be present; otherwise any title listener set earlier stays in place.
        if (titleLayout != null && titleClick != null) {
            titleLayout.setOnClickListener(new DoubleTapClickListener(this, titleClick));
        }

        // A positive value is used as a background resource id for the whole bar. The status bar
        // is then made transparent, and StatusBarUtils adjusts the bar's top padding.
        if (markColor > 0) {
            //处理背景
            activity.findViewById(IdResources.titleLayout).setBackgroundResource(markColor);
            //设置状态栏背景色为透明
            StatusBarUtils.setStatusBarColor(activity, 0x00000000);
            StatusBarUtils.setTopPadding(activity.findViewById(IdResources.titleLayout));
        }
        View viewTitleLine = activity.findViewById(IdResources.view_title_line);
        if (viewTitleLine != null) {
            // INVISIBLE hides the line but keeps its space, so the bar's height does not change.
            viewTitleLine.setVisibility(isShowLine ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void releaseActivity() {
        // Listeners already attached still hold this TitleBar and read this field when clicked.
        if (activity != null) {
            activity = null;

        }
    }

    //设置默认的标题头样式
    @Override
    public void applyDefaultStyle() {
        ((TextView) activity.findViewById(IdResources.activityTitleTv)).setTextColor(activity.getResources().getColor(ColorResources.colorTextG4));
        // Gives a white bar, colorTextG4 text, a fixed back icon and a white status bar. The
        // builder runs configure after this, so a positive markColor there replaces the background
        // and status bar color.
        activity.findViewById(IdResources.titleLayout).setBackgroundColor(activity.getResources().getColor(ColorResources.white));
        TextView backButton = ((TextView) activity.findViewById(IdResources.backIv));
        backButton.setTextColor(activity.getResources().getColor(ColorResources.colorTextG4));
        // Uses intrinsic bounds, so the drawable gets a size without a manual setBounds.
        backButton.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(DrawableRes.icon_back_black), null, null, null);
        ((TextView) activity.findViewById(IdResources.extraRightTv)).setTextColor(activity.getResources().getColor(ColorResources.colorTextG4));
        StatusBarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, ColorResources.white));
        StatusBarUtils.setTopPadding(activity.findViewById(IdResources.titleLayout));
    }

    /**
     * Like setTitleColor, this expects a color resource id, which is resolved through
     * ContextCompat.
     */
    @Override
    public void setRightTextColor(int color) {
        ((TextView) activity.findViewById(IdResources.extraRightTv)).setTextColor(ContextCompat.getColor(activity, color));
    }
}
