/*
 * Opens the feedback screen with plain startActivity, so MineFragment receives no result and does
 * not refetch on return.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import android.view.View
import com.misavan.android.espw.activity.FeedbackActivity

class OpenFeedbackListener(private val fragment: MineFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.startActivity(
            Intent(
                fragment.activity,
                FeedbackActivity::class.java
            )
        )
    }
}
