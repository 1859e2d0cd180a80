/*
 * Completes the selection by posting a SelectionCompleteEvent on the default EventBus and closing
 * the activity, once the selected count is valid.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.view.View;
import android.widget.Toast;

import com.galvirex.imagegallery.library.event.SelectionCompleteEvent;

class ConfirmClickListener implements View.OnClickListener {

    final FullScreenImageGalleryActivity activity;

    ConfirmClickListener(FullScreenImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With nothing selected a toast is shown and the activity stays open.
        if (activity.selectedCount == 0) {
            Toast.makeText(activity, "你还未选择图片", Toast.LENGTH_SHORT).show();
            return;
        }

        // Above the limit the click is ignored without any message.
        if (activity.selectedCount > activity.maxCount) {
            return;
        }
        SelectionCompleteEvent event = new SelectionCompleteEvent();
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        activity.finish();
    }
}
