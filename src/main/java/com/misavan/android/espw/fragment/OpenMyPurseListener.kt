/*
 * Starts the purse screen through MyPurseActivity's own start helper, passing the fragment's
 * mActivity.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.misavan.mine_lib.purse.MyPurseActivity

class OpenMyPurseListener(private val fragment: MineFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        MyPurseActivity.start(fragment.mActivity)
    }
}
