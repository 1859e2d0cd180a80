/*
 * Supplies the tab strip for ListenerOperaDialog: one title view per entry in the dialog's
 * tabTitles, plus a rounded yellow line indicator. Each title gets a TabClickListener that moves
 * the dialog's view pager to that title's index. getCount returns 0 when tabTitles is null, so
 * title views are requested only for entries that exist. Every title returns the same weight.
 */
package com.misavan.android.espw.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.misavan.android.espw.R;
import com.misavan.common_business_lib.ui.view.TabTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class TabNavigatorAdapter extends CommonNavigatorAdapter {

    final ListenerOperaDialog dialog;

    TabNavigatorAdapter(ListenerOperaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return dialog.tabTitles == null ? 0 : dialog.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TabTitleView simplePagerTitleView = new TabTitleView(context);
        // index ranges from 0 up to getCount minus one, so tabTitles is not null here.
        simplePagerTitleView.setText(dialog.tabTitles.get(index));
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.colorTextG3));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_main_text_color));
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        // The two ends of the line get different interpolators, so one end accelerates and the
        // other decelerates with a factor of 1.6 while moving between tabs.
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        // The radius of 2, y offset of 10 and line height of 5 are in dp and are converted to
        // pixels for the current screen density.
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setYOffset(UIUtil.dip2px(context, 10));

        indicator.setLineHeight(UIUtil.dip2px(context, 5));
        indicator.setColors(Color.parseColor("#FFDF47"));

        return indicator;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        // Every index returns 1, so titles share space equally wherever the navigator uses
        // weights.
        return 1;
    }
}
