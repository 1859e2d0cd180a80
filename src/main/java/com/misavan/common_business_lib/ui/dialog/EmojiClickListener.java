/*
 * Feeds the emoji keyboard into the dialog's input field. An emoji is appended to the end of the
 * text, and delete is sent to the dialog as a key-down event for the delete keycode, the same way
 * a backspace press arrives.
 */
package com.misavan.common_business_lib.ui.dialog;

import android.view.KeyEvent;

import io.rong.imkit.emoticon.IEmojiItemClickListener;

class EmojiClickListener implements IEmojiItemClickListener {
    final BottomInputDialog dialog;

    EmojiClickListener(BottomInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDeleteClick() {
        // Only the down event is sent; handling it is left to the dialog's key dispatch.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    @Override
    public void onEmojiClick(String emoji) {
        dialog.inputView.append(emoji);

    }
}
