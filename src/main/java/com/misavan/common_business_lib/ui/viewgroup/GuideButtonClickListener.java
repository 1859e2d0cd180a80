/*
 * Sets the whole guide layout to GONE on click, so it is no longer drawn, takes no space and gets
 * no touches.
 */
package com.misavan.common_business_lib.ui.viewgroup;

import android.view.View;

/**
 * The guide's button closes the guide overlay.
 */
class GuideButtonClickListener implements View.OnClickListener {

    final HomeGuideRelativeLayout layout;

    GuideButtonClickListener(HomeGuideRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setVisibility(View.GONE);
    }
}
