/*
 * Shows a sheet with camera and album entries and reports the pick through ImageSourceCallback.
 * The chosen flag records that a pick was made, so onCancel calls onCanceled only when the sheet
 * closes without one. The callback must be set before a tap, or the tap is recorded but not
 * reported.
 */
package com.misavan.android.lib.webview.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misavan.android.lib.webview.IdResources;
import com.misavan.android.lib.webview.LayoutResources;

/**
 * Lets the user pick where an image for a web page's file field comes from: the camera or the
 * gallery; closing the sheet otherwise cancels.
 */
public class SelectImageDialogFragment extends DialogFragment implements View.OnClickListener {

    private ImageSourceCallback callback;
    /**
     * True once an entry was tapped. It is reset each time the view is created, so a reshown sheet
     * starts with no choice.
     */
    private boolean chosen;

    public static SelectImageDialogFragment newInstance() {
        return new SelectImageDialogFragment();
    }

    public void setImageSourceCallback(ImageSourceCallback callback) {
        this.callback = callback;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.dialog_select_image, container, false);
        view.findViewById(IdResources.tv_take_photo).setOnClickListener(this);
        view.findViewById(IdResources.tv_album).setOnClickListener(this);
        chosen = false;
        return view;
    }

    @Override
    public void onClick(View v) {
        // Set before the null check, so even a tap with no callback stops a later cancel from
        // being reported.
        chosen = true;
        if (callback == null) {
            return;
        }
        // Anything other than the camera entry counts as the gallery. Only the two entries are
        // given this listener.
        if (v.getId() == IdResources.tv_take_photo) {
            callback.onCameraSelected();
        } else {
            callback.onGallerySelected();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel that follows a tap is not reported, so the callback hears exactly one outcome
        // per pick.
        if (!chosen && callback != null) {
            callback.onCanceled();
        }
    }

    public interface ImageSourceCallback {
        void onCameraSelected();

        void onGallerySelected();

        void onCanceled();
    }
}
