/*
 * Opens the account screen for a result with code 123; MineFragment reloads the profile on that
 * code regardless of result code.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import android.view.View
import com.misavan.android.espw.activity.mine.MyAccountActivity

class OpenMyAccountListener(private val fragment: MineFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.startActivityForResult(
            Intent(
                fragment.activity,
                MyAccountActivity::class.java
            ), 123
        )
    }

}
