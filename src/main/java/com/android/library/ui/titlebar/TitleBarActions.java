/*
 * Lists the title bar operations a builder drives, so TitleBarBuilder works against this contract
 * rather than the activity-bound TitleBar. In that implementation, color arguments are resource
 * ids.
 */
package com.android.library.ui.titlebar;

import android.view.View;

public interface TitleBarActions {
    void setTitleColor(int titleColor);
    void configure(boolean showBackButton, int backIcon, String backText,
                          String activityTitle, View.OnClickListener backClickListener, int rightIcon,
                          String rightText,  View.OnClickListener rightMenuClick, View.OnClickListener titleClick, int markColor,boolean isShowLine);
    void applyDefaultStyle();
    void setRightTextColor(int rightTextColor);
    void releaseActivity();


}
