/*
 * Posted with a 300 ms delay while disconnected; run calls showConversation, dismissing the dialog
 * and showing the fragment.
 */
package com.misavan.lib_im.chat.conversition;

class DismissLoadingRunnable implements Runnable {

    final ConversationActivity activity;

    DismissLoadingRunnable(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showConversation();
    }
}
