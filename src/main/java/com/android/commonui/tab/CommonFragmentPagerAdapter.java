/*
 * Backs a ViewPager with a list of fragments: page i is fragments.get(i), and the page count is
 * the list size.
 */
package com.android.commonui.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one per fragment of a fixed list.
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The list is held by reference, so changing it after construction changes what getItem and
     * getCount return.
     */
    private final List<? extends Fragment> fragments;

    public CommonFragmentPagerAdapter(FragmentManager manager, List<? extends Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
