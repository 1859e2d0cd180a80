/*
 * Toggles selection of the photo at the current full-screen position. It keeps selectedCount, the
 * select icon and the done button label in step, and posts a PathSelection with the new state on
 * EventBus.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;

import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.model.PathSelection;

class SelectPhotoClickListener implements View.OnClickListener {

    final FullScreenImageGalleryActivity activity;

    SelectPhotoClickListener(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Photo photo = activity.photos.get(activity.currentPosition);
        // Captured before toggling, so !selected below is the new state.
        final boolean selected = photo.isSelected();
        final String path = photo.getUrl();
        if (selected) {
            /* 当前选中的（反选） */
            activity.selectedCount--;
            activity.selectView.setImageResource(R.drawable.icon_insert_photo_normal);
            photo.setSelected(false);
        } else {
            activity.selectedCount++;
            activity.selectView.setImageResource(R.drawable.icon_insert_photo_selected);
            photo.setSelected(true);
        }

        PathSelection pathSelection = new PathSelection(path, !selected);
        org.greenrobot.eventbus.EventBus.getDefault().post(pathSelection);
        // With a count of 3, deselecting a photo gives 2 and the label "完成(2)".
        activity.doneButton.setText("完成(" + activity.selectedCount + ")");
    }
}
