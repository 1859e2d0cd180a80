/*
 * Shows one captured HTTP transaction in three swipeable tabs: overview, request and response.
 * start packs the transaction into the launch intent under the "http_log" key, and onCreate
 * unpacks it. It then builds one fragment per tab from it and hands them to a pager adapter, which
 * the tab layout follows for its labels. Each fragment receives the transaction through its own
 * arguments bundle.
 */
package com.misavan.android.chuck.logdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.misavan.android.chuck.ChuckIds;
import com.misavan.android.chuck.ChuckLayouts;
import com.misavan.android.chuck.model.HttpTransaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JsonViewerActivity extends AppCompatActivity {

    private ViewPager viewPager;

    private HttpTransaction httpLog;
    private List<Fragment> fragments;
    private SectionPagerAdapter pagerAdapter;

    /**
     * The key "http_log" must match the one onCreate reads; a null transaction here leaves every
     * tab's views unfilled.
     */
    public static void start(Context context, HttpTransaction httpLog) {

        Intent intent = new Intent(context, JsonViewerActivity.class);
        intent.putExtra("http_log", httpLog);
        context.startActivity(intent);
    }

    /**
     * List order fixes tab order: indexes 0, 1 and 2 must line up with the titles in getPageTitle.
     */
    private void initData() {


        fragments = new ArrayList<>();

        fragments.add(OverViewFragment.newInstance(httpLog));
        fragments.add(RequestFragment.newInstance(httpLog));
        fragments.add(ResponseFragment.newInstance(httpLog));

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ChuckLayouts.activity_json_viewer);

        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra("http_log");

        // Without the extra, httpLog stays null and is handed on as null; each fragment then skips
        // filling its views.
        if (serializable != null) {
            httpLog = (HttpTransaction) serializable;
        }


        View ivBack = findViewById(ChuckIds.iv_back);

        ivBack.setOnClickListener(new FinishClickListener(this));

        TabLayout tabLayout = findViewById(ChuckIds.tab_layout);
        viewPager = findViewById(ChuckIds.view_pager);

        // Must run before the adapter is built, since the adapter keeps a reference to this list
        // rather than building its own.
        initData();


        pagerAdapter = new SectionPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pagerAdapter);


        // Called after setAdapter so the tab layout makes one tab per page and takes each label
        // from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

    }


    public class SectionPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public SectionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);

            this.fragments = fragments;

        }

        /**
         * After the activity is recreated, the fragment manager can restore fragments by tag, and
         * this is then not called for those positions.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Any position past 2 gets a null title; with three fragments in the list that does
            // not occur.
            switch (position) {
                case 0:
                    return "OVERVIEW";
                case 1:
                    return "REQUEST";
                case 2:
                    return "RESPONSE";
            }
            return null;
        }
    }

}
