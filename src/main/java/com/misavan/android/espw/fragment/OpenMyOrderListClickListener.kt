/*
 * Click handler that starts MyOrderListActivity with an explicit intent built from the fragment's
 * activity and launched through the fragment itself.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import android.view.View
import com.misavan.android.espw.activity.mine.MyOrderListActivity

class OpenMyOrderListClickListener(private val fragment: MineFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(fragment.activity, MyOrderListActivity::class.java)
        fragment.startActivity(intent)
    }
}
