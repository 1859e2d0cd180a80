/*
 * Click handler for one photo cell. It passes the holder, the photo index captured when the cell
 * was bound, and the clicked view on to PhotoGridAdapter.onItemClicked.
 */
package com.galvirex.imagegallery.library.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final PhotoGridAdapter adapter;
    final PhotoGridAdapter.PhotoViewHolder holder;
    final int position;

    ItemClickListener(PhotoGridAdapter adapter, PhotoGridAdapter.PhotoViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClicked(holder, position, v);
    }
}
