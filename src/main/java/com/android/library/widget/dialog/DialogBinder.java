/*
 * Hook that fills a dialog's views, called from ConfigurableBottomSheetDialog.bindView during
 * onCreate.
 */
package com.android.library.widget.dialog;

/**
 * 控件配置接口,由实现该接口的类控制布局
 */
public interface DialogBinder {
    void bind(DialogViewHolder holder, BottomSheetBaseDialog dialog);
}
