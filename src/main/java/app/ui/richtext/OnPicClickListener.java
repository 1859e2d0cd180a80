/*
 * Receives the tapped view and the picture URL when a picture link in rich text is clicked.
 */
package app.ui.richtext;

import android.view.View;

public interface OnPicClickListener {
    void onPicClick(View v, String picUrl);
}
