/*
 * A click listener that forwards every click to onBackPressed on the order info screen.
 */
package com.misavan.android.espw.activity.mine

import android.view.View

class BackPressClickListener(private val activity:MyOrderInfoActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
