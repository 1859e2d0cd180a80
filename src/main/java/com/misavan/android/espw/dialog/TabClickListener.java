/*
 * Moves the tab dialog's view pager to the page of the tapped title, using the index captured when
 * TabNavigatorAdapter built that title.
 */
package com.misavan.android.espw.dialog;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final TabNavigatorAdapter adapter;
    final int position;

    TabClickListener(TabNavigatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.viewPager.setCurrentItem(position);
    }
}
