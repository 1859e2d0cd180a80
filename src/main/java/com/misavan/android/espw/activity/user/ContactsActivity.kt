/*
 * Screen that shows the contacts layout under a fixed title and passes taps on the search row to a
 * listener that starts the embedded fragment's search.
 */
package com.misavan.android.espw.activity.user

import android.widget.RelativeLayout

import com.misavan.android.espw.R
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonActivity

class ContactsActivity : BaseCommonActivity() {

    override fun getLayoutResID(): Int = R.layout.activity_contacts

    override fun initView() {
        setTitle("通讯录")

        findViewById<RelativeLayout>(ViewIdResources.rl_contacts_search).setOnClickListener(ContactsSearchClickListener(this))
    }

    companion object
}
