/*
 * Callbacks through which the presenter hands parsed account-log and freeze results to the screen,
 * alongside progress display.
 */
package com.misavan.mine_lib.purse.detail

import com.android.library.widget.ProgressView
import com.misavan.mine_lib.purse.bean.AccountLogInfoBean
import com.misavan.mine_lib.purse.bean.FreezeInfoBean

interface PurseDetailView : ProgressView {
    fun showAccountLog(info: AccountLogInfoBean)

    fun showFreeze(info: FreezeInfoBean)
}
