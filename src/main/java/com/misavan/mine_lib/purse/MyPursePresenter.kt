/*
 * Requests the wallet's account info and hands the parsed AccountInfoQueryBean to the view. The
 * response class set on the request decides what object onSuccess receives. A reply is shown only
 * if it came from the account-query URL and really is that bean, so all other replies are dropped
 * without any view call.
 */
package com.misavan.mine_lib.purse

import app.channel.purse.api.AccountApi as UrlEnum
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.android.library.ui.callback.BasePresenter
import com.misavan.mine_lib.purse.bean.AccountInfoQueryBean

/**
 * 我的钱包页面
 */
class MyPursePresenter(v: MyPurseView) : BasePresenter<MyPurseView>(v) {

    fun loadAccountInfo() {
        val room = EncryptedRequest(UrlEnum.ACCOUNT_INFO_QUERY, true)
        room.setResponseClass(AccountInfoQueryBean::class.java)
        httpClient.execute(room)
    }

    override fun onSuccess(room: LiveRoom?, response: Any?) {
        if (room != null) {
            if (room.getUrlEnum() === UrlEnum.ACCOUNT_INFO_QUERY) {
                if (response is AccountInfoQueryBean) {
                    view.showAccountInfo(response)
                }
            }
        }
    }

}
