/*
 * A ViewPager that loops endlessly over its adapter's pages. setAdapter wraps the given adapter in
 * LoopPagerAdapter, which adds a copy of the last page before the first and a copy of the first
 * page after the last. PageChangeDelegate, installed in the constructor, jumps without animation
 * from a copy to its real twin once scrolling settles. An outside listener passed to
 * setPageChangeListener still receives every callback through that delegate.
 */
package com.android.library.View.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class BannerViewPager extends ViewPager {
    private LoopPagerAdapter mAdapter;
    public BannerViewPager(Context context) {
        super(context);
        setPageChangeListener(null);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        mAdapter = new LoopPagerAdapter(adapter);
        super.setAdapter(mAdapter);
        // Position 0 is the copy of the last page, so position 1 is the first real page.
        setCurrentItem(1);
    }


    public void setPageChangeListener(OnPageChangeListener listener) {
        // A null listener is wrapped as well, so the looping jumps keep working.
        setOnPageChangeListener(new PageChangeDelegate(listener));
    }

    /**
     * 代理类
     */
    private class PageChangeDelegate implements OnPageChangeListener {
        private OnPageChangeListener delegate;
        /**
         * The last selected position, read when scrolling goes idle to decide whether a jump is
         * due.
         */
        private int currentPosition;

        public PageChangeDelegate(OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override 
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Example with 3 real pages: the count is 5. Going idle on 4 (the copy of page
                // one) jumps to 1, and going idle on 0 (the copy of page three) jumps to 3.
                if (currentPosition == mAdapter.getCount()-1){//末页时跳至第二位置（首位）
                    setCurrentItem(1, false);
                } else if (currentPosition == 0) {//首页时跳至倒数第二位置（末位）
                    setCurrentItem(mAdapter.getCount()-2, false);
                }
            }

            if (delegate != null)
                delegate.onPageScrollStateChanged(state);
        }

        @Override 
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            if (delegate != null)
                delegate.onPageScrolled(position, offset, offsetPixels);
        }

        @Override 
        public void onPageSelected(int position) {
            currentPosition = position;
            if (delegate != null)
                delegate.onPageSelected(position);
        }
    }

    class LoopPagerAdapter extends PagerAdapter {
        /**
         * How many upcoming getItemPosition calls must report POSITION_NONE after a data change.
         */
        private int skipCount;
        private PagerAdapter wrappedAdapter;

        public LoopPagerAdapter(PagerAdapter adapter) {
            wrappedAdapter = adapter;
            adapter.registerDataSetObserver(new AdapterDataObserver(this, BannerViewPager.this));
        }

        @Override 
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The position is passed unmapped; BannerPageAdapter's destroyItem does not use it.
            wrappedAdapter.destroyItem(container, position, object);
        }

        @Override 
        public int getCount() {
            // With 0 or 1 real pages no copies are added, so a single page does not loop.
            return wrappedAdapter.getCount() <= 1 ? wrappedAdapter.getCount() : wrappedAdapter.getCount() + 2;
        }

        @Override 
        public int getItemPosition(Object object) {
            if (skipCount > 0) {
                skipCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override 
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps pager positions to real ones. For 3 pages, 0 becomes 2, 1..3 become 0..2, and 4
            // becomes 0; a single page is passed through unchanged.
            if (wrappedAdapter.getCount() != 1) {
                if (position == 0) {
                    position = wrappedAdapter.getCount() - 1;
                } else if (position == wrappedAdapter.getCount()+1) {
                    position = 0;
                } else {
                    position = position - 1;
                }
            }
            return wrappedAdapter.instantiateItem(container, position);
        }

        @Override 
        public boolean isViewFromObject(View view, Object object) {
            return wrappedAdapter.isViewFromObject(view, object);
        }

        @Override
        public void notifyDataSetChanged() {
            // Marks every current page as stale, so ViewPager rebuilds them all instead of keeping
            // views bound to old data.
            skipCount = getCount();
            super.notifyDataSetChanged();
        }
    }
}
