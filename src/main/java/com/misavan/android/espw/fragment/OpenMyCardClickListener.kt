package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.mine_lib.card.MyCardActivity

class OpenMyCardClickListener(private val fragment: MineFragment) : View.OnClickListener {

    /**
     * Starts the card screen from the activity the fragment is attached to.
     */
    override fun onClick(v: View) {
        val secondActivity = fragment.requireActivity()
        MyCardActivity.start(secondActivity)
    }
}
