/*
 * Builds encrypted queries for the account log and the freeze records, each filtered by optional
 * start and end dates and a page number. Successful responses are routed to the view by API path.
 * A response is forwarded only when its object is the result class set for that path. Responses
 * for other paths or of other types are dropped without notice.
 */
package com.misavan.mine_lib.purse.detail

import app.res4.api.ApiPath
import app.res4.picker.date.DateBean
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.android.library.ui.callback.BasePresenter
import com.misavan.mine_lib.purse.bean.AccountLogInfoBean
import com.misavan.mine_lib.purse.bean.FreezeInfoBean

class PurseDetailPresenter(v: PurseDetailView) : BasePresenter<PurseDetailView>(v) {
    override fun onSuccess(request: LiveRoom, o: Any) {
        if (request.apiPath() == ApiPath.ACCOUNT_LOG_QUERY) {
            if (o is AccountLogInfoBean) {
                view.showAccountLog(o)
            }
        } else if (request.apiPath() == ApiPath.FREEZE_QUERY) {
            if (o is FreezeInfoBean) {
                view.showFreeze(o)
            }
        }
    }

    /**
     * Null dates are passed to addParam as null values via dateText's safe call.
     */
    fun loadAccountLog(startDate: DateBean?, endDate: DateBean?, page: Int) {
        val httpRequest = EncryptedRequest(ApiPath.ACCOUNT_LOG_QUERY, true)
        httpRequest.setResultClass(AccountLogInfoBean::class.java)
        httpRequest.addParam("startDate", startDate?.dateText())
        httpRequest.addParam("endDate", endDate?.dateText())
        // Page 0 is sent as 1. Any other value, negatives included, goes as is, e.g. 3 stays 3.
        httpRequest.addParam("currentPage", if (page == 0) 1 else page)
        httpClient.send(httpRequest)
    }

    /**
     * Same request shape as loadAccountLog, but it uses the freeze endpoint and parses into
     * FreezeInfoBean.
     */
    fun loadFreeze(startDate: DateBean?, endDate: DateBean?, page: Int) {
        val httpRequest = EncryptedRequest(ApiPath.FREEZE_QUERY, true)
        httpRequest.setResultClass(FreezeInfoBean::class.java)
        httpRequest.addParam("startDate", startDate?.dateText())
        httpRequest.addParam("endDate", endDate?.dateText())
        httpRequest.addParam("currentPage", if (page == 0) 1 else page)
        httpClient.send(httpRequest)
    }

}
