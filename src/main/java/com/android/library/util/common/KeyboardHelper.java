/*
 * The show and hide calls go through the InputMethodManager for one view; observeKeyboard instead
 * watches every layout pass of the activity's decor view and compares the visible frame with the
 * root height.
 */
package com.android.library.util.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard and reports when it opens or closes.
 */
public class KeyboardHelper {

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean shown, int keyboardHeight);
    }

    public static void showKeyboard(Context context, View view) {
        // The manager shows input for the focused view, so focus comes first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(context, view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The keyboard counts as shown while it covers more than a quarter of the window; the listener
     * hears each change with the covered height.
     */
    public static void observeKeyboard(Activity activity, final KeyboardVisibilityListener listener) {
        final View content = activity.getWindow().getDecorView();
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so nothing is reported until the keyboard first opens.
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                // Example: a root of 2000 px with a visible bottom of 1200 gives 800, which is
                // above 500, so the keyboard is shown with 800; a bottom of 1900 gives 100, so it
                // is hidden and reported as 0.
                int height = content.getRootView().getHeight() - visible.bottom;
                boolean nowShown = height > content.getRootView().getHeight() / 4;
                // Only changes are reported; repeated layouts with the same state stay silent.
                if (nowShown != shown) {
                    shown = nowShown;
                    listener.onVisibilityChanged(nowShown, nowShown ? height : 0);
                }
            }
        });
    }
}
