/*
 * A dialog fragment showing three RoomUserListFragment pages, created with types 1, 2 and 3, under
 * a tab indicator. It opens on the page given by the "index" argument. onCreate reads that
 * argument. onCreateView builds the indicator and then the pager. onStart sizes the window as a
 * bottom panel.
 */
package com.misavan.android.espw.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.android.commonui.tab.CommonFragmentPagerAdapter;
import com.android.library.util.common.ScreenUtils;
import com.misavan.android.espw.R;
import com.misavan.android.espw.fragment.RoomUserListFragment;
import com.android.library.core.util.display.DensityUtils;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ListenerOperaDialog extends DialogFragment {
    private MagicIndicator indicator;
    ViewPager viewPager;

    /**
     * One title per page, in the same order as the fragments created in initPager.
     */
    List<String> tabTitles = Arrays.asList("排麦用户", "在线用户", "禁言用户");

    /**
     * Bundle.getInt returns 0 when "index" is absent, so the first page is also the default.
     */
    private int initialTab = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            initialTab = args.getInt("index");
        }

        // Style must be set here, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_base);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_listener_opera, container);
        indicator = view.findViewById(R.id.mi_list_indicator);
        viewPager = view.findViewById(R.id.vp_content);

        // Both views must be found before this call, because ViewPagerHelper.bind links the
        // indicator to the pager instance.
        initIndicator();
        initPager();
        return view;
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs across the indicator width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new TabNavigatorAdapter(this));
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    private void initPager() {
        RoomUserListFragment fragment0 = RoomUserListFragment.Companion.newInstance(1);
        RoomUserListFragment fragment1 = RoomUserListFragment.Companion.newInstance(2);
        RoomUserListFragment fragment2 = RoomUserListFragment.Companion.newInstance(3);
        final CommonFragmentPagerAdapter commonFragmentPagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager(),
                Arrays.asList(fragment0, fragment1, fragment2));
        // A limit of 2 on either side keeps all three pages alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(commonFragmentPagerAdapter);
        // Runs after setAdapter, so an index of 0 to 2 selects an existing page.
        viewPager.setCurrentItem(initialTab);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists once the dialog is started, which is why layout params are
        // applied here and not in onCreate.
        Window window = getDialog().getWindow();
        if(null!=window){
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.y = 0;
            params.dimAmount = 0.5f;
            if(null != getContext()){
                // Leaves a 10dp margin on each side. On a 1080px-wide screen at 3x density, this
                // gives 1080 - 60 = 1020px.
                params.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(10f) *2;
                // Seventy percent of the screen height in pixels; for example, 2000px gives
                // 1400px.
                params.height = (int)(0.7*ScreenUtils.getScreenHeight(getContext()));
            }
            window.setWindowAnimations(R.style.dialog_anim_bottom);
            window.setAttributes(params);
        }

        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }
}
