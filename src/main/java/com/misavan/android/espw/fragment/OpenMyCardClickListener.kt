package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.mine_lib.card.MyCardActivity

class OpenMyCardClickListener(private val fragment: MineFragment) : View.OnClickListener {

    /**
     * Starts the card screen from the activity that MineFragment.activityOf returns.
     */
    override fun onClick(v: View) {
        val secondActivity = MineFragment.activityOf(fragment)
        MyCardActivity.start(secondActivity)
    }
}
