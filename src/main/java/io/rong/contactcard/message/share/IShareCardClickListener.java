package io.rong.contactcard.message.share;

import android.view.View;

/**
 * Receives a tap on a share card along with the tapped message.
 */
public interface IShareCardClickListener {
    void onShareCardClick(View view, ShareMessage content);
}
