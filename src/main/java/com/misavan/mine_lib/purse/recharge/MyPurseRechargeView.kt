/*
 * Lets the recharge presenter hand deposit info to the screen and close it after payment succeeds.
 */
package com.misavan.mine_lib.purse.recharge

import com.android.library.widget.ProgressView
import com.misavan.mine_lib.purse.bean.DepositBaseInfoBean

interface MyPurseRechargeView : ProgressView {

    fun showDepositInfo(bean: DepositBaseInfoBean)

    fun finishWithResultOk()
}
