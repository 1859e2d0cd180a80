/*
 * ProgressView callbacks plus the success callback that CardCreatePresenter invokes.
 */
package com.misavan.common_business_lib.ui.dialog.cardcreate;

import com.android.library.widget.ProgressView;

public interface CardCreateContract extends ProgressView {
    void onCardCreated();
}
