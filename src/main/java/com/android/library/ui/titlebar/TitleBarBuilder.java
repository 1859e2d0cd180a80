/*
 * Collects title bar settings through chained setters and pushes them onto a TitleBarActions in a
 * single apply call. Nothing reaches the screen until apply runs. apply applies the default style
 * first, then colors, then configure, so configure wins wherever both touch the same view.
 */
package com.android.library.ui.titlebar;

import android.view.View;

/**
 * 标题头生成器，记得最后调用apply方法
 *
 */
public class TitleBarBuilder {
    private String title;//标题  必填
    private boolean backVisible;//是否显示返回按钮
    private String backText;//返回按钮文字
    private int backIconRes;//返回按钮图标自定义
    private int rightIcon;//右侧图标
    private String rightText;//右侧文字
    /**
     * -1 marks the color as unset and makes apply skip setTitleColor.
     */
    private int titleColor = -1;
    /**
     * -1 marks the color as unset and makes apply skip setRightTextColor.
     */
    private int rightTextColor = -1;
    private boolean defaultStyle;
    private View.OnClickListener backListener;//返回按钮监听
    private View.OnClickListener titleListener;//标题点击监听（双击）
    private View.OnClickListener rightListener;//右侧按钮点击监听
    /**
     * 0 means no custom background, since configure only applies values above 0.
     */
    private int titleBackground;
    private boolean titleLineVisible = true;//标题下方线条是否显示
    public TitleBarBuilder(String title) {
        this.title = title;
    }
    public TitleBarBuilder setDefaultStyle(boolean defaultStyle) {
        this.defaultStyle = defaultStyle;
        return this;
    }
    public TitleBarBuilder setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
        return this;
    }
    public TitleBarBuilder setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public TitleBarBuilder setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }
    public TitleBarBuilder setRightClickListener(View.OnClickListener listener) {
        this.rightListener = listener;
        return this;
    }

    /**
     * Order matters here. applyDefaultStyle sets text colors first, so explicit colors set next
     * override them. configure runs last, so a positive titleBackground replaces the default
     * white.
     */
    public void apply(TitleBarActions titleBarActions) {
        if (defaultStyle) {
            titleBarActions.applyDefaultStyle();
        }
        if (rightTextColor != -1) {
            titleBarActions.setRightTextColor(rightTextColor);
        }
        if (titleColor != -1) {
            titleBarActions.setTitleColor(titleColor);
        }
        titleBarActions.configure(backVisible, backIconRes, backText, title, backListener, rightIcon,
                rightText, rightListener, titleListener, titleBackground, titleLineVisible);
    }
}
