package io.rong.contactcard.message.app;

import android.view.View;

/**
 * Receives a tap on an app card along with the tapped message.
 */
public interface IAppClickListener {
    void onAppClick(View view, AppMessage content);
}
