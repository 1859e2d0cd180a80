/*
 * Wallet view contract: progress display plus a callback receiving queried account info.
 */
package com.misavan.mine_lib.purse

import com.android.library.widget.ProgressView
import com.misavan.mine_lib.purse.bean.AccountInfoQueryBean

/**
 * 我的钱包页面
 */
interface MyPurseView : ProgressView {
    fun showAccountInfo(bean: AccountInfoQueryBean)
}
