/*
 * Finishes the search activity when its cancel button is clicked.
 */
package com.misavan.android.espw.activity.search

import android.view.View

internal class CloseClickListener(val activity:HomeSearchActivity):View.OnClickListener{

    override fun onClick(view: View?) {
        activity.finish()
    }
}
