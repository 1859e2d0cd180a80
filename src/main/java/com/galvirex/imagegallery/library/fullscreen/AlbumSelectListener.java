/*
 * Switches the photo grid to the album whose index the clicked view carries as its tag, then
 * updates the title, closes the popup and notifies the activity.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

import com.galvirex.imagegallery.library.entity.Photo;

class AlbumSelectListener implements View.OnClickListener {

    final ImageGalleryActivity activity;

    AlbumSelectListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold an Integer album index, or the unboxing cast fails.
        int index = (int) view.getTag();

        /* 设置所有的photo都为没有选中状态 */
        for (Photo photo : activity.photos) {
            photo.setSelected(false);
        }

        /* 更换为新的data */
        activity.photos.clear();
        activity.photos.addAll(activity.albums.get(index).getPhotos());
        /* 通知适配器，数据集已经改变 */
        activity.photoAdapter.notifyDataSetChanged();
        activity.albumNameView.setText(activity.albums.get(index).getPath());
        activity.albumPopup.hide();

        activity.onAlbumChanged();
    }
}
