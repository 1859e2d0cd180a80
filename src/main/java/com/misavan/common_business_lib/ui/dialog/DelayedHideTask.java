/*
 * Runnable posted by InputToggleClickListener that calls toggleEmojiPanel on that listener's
 * dialog once the delay has passed.
 */
package com.misavan.common_business_lib.ui.dialog;

class DelayedHideTask implements Runnable {
    final InputToggleClickListener listener;

    DelayedHideTask(InputToggleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.toggleEmojiPanel();
    }
}
