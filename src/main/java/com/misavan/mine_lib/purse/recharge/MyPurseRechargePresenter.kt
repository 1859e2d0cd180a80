/*
 * Fetches deposit base info for the view and drives payments through the PayManager singleton.
 * Construction registers this presenter as PayManager's result listener. Selecting a channel marks
 * it checked and picks a handler key from the channel's data. pay then hands the channel id and
 * amount to PayManager. Result callbacks show a toast and hide the progress dialog, and success
 * also finishes the view with RESULT_OK.
 */
package com.misavan.mine_lib.purse.recharge

import android.app.Activity
import android.text.TextUtils
import app.mine.res.request.RequestCode
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.android.library.ui.callback.BasePresenter
import com.common.lib.pay.bean.PayChannelInfoBean
import com.misavan.mine_lib.purse.bean.DepositBaseInfoBean
import com.misavan.mine_lib.purse.recharge.gateway.PayManager
import com.misavan.mine_lib.purse.recharge.gateway.PayResultView
import pay.provider.base.PaymentApi
import app.module.lib.pay.config.PayProvider
import org.json.JSONObject

class MyPurseRechargePresenter(v: MyPurseRechargeView) : BasePresenter<MyPurseRechargeView>(v), PayResultView {

    init {
        PayManager.getInstance().setListener(this)
    }

    override fun onDepositFailed(api: PaymentApi?, message: String?) {
        view.showToast("支付失败")
        view.hideProgressDialog()
    }

    override fun onDepositSuccess(api: PaymentApi?, orderId: String?) {
        view.showToast("支付成功")
        view.hideProgressDialog()
        view.finishWithResultOk()
    }

    fun queryDepositInfo() {
        val request = EncryptedRequest(RequestCode.DEPOSIT_BASE_INFO_QUERY, true)
        request.addParam("sortTypes", "KK_ANDROID")
        // onSuccess checks for this type before passing the response to the view.
        request.setBeanClass(DepositBaseInfoBean::class.java)
        httpClient.send(request)
    }

    override fun closePayDialog() {
        view.showToast("您已取消支付")
        view.hideProgressDialog()
    }

    override fun hideProgressDialog() {
        view.hideProgressDialog()
    }

    override fun onFinishRequest(success: Boolean) {
        super.onFinishRequest(success)
        // Runs after every request, so the dialog closes on failure too.
        view.hideProgressDialog()
    }

    override fun onSuccess(request: LiveRoom?, data: Any?) {
        // Only the deposit query is handled; other request codes are ignored.
        when (request?.requestCode) {
            RequestCode.DEPOSIT_BASE_INFO_QUERY -> {
                data?.let {
                    if (it is DepositBaseInfoBean) {
                        view.showDepositInfo(it)
                    }
                }
            }
        }
    }

    override fun showErrorMsg(info: JSONObject?) {
        view.showErrorMsg(info)
    }

    override fun showProgressDialog(message: String?) {
        view.showProgressDialog(message)
    }

    override fun showToast(msg: String?) {
        view.showToast(msg)
    }

    /**
     * Stays null until selectChannel runs, and while it is null pay does nothing.
     */
    private var selectedChannel: PayChannelInfoBean.FundChannelsBean? = null

    fun pay(money: String) {
        selectedChannel?.let {
            PayManager.getInstance().notifyStatus(it.id, money)
        }
    }

    fun selectChannel(activity: Activity, channelList: ArrayList<PayChannelInfoBean.FundChannelsBean>, index: Int) {
        // Clearing every check first leaves exactly one channel checked. The index must be within
        // the list or the lookup throws.
        channelList.forEach {
            it.setChecked(false)
        }
        selectedChannel = channelList[index]
        selectedChannel?.let {
            it.setChecked(true)
            payWithChannel(activity, it)
        }
    }

    private fun payWithChannel(activity: Activity, bean: PayChannelInfoBean.FundChannelsBean) {
        // A KK_WALLET channel is still selected for pay but sets no PayManager handler. A WAP
        // create type wins over the provider, so a WAP channel with WEIXINPAY selects "wap".
        // Providers other than the three listed select nothing.
        if ("KK_WALLET" != bean.code) {
            if (bean.depositCreateType != null && TextUtils.equals("WAP", bean.depositCreateType.name)) {
                PayManager.getInstance().selectChannel(activity, "wap")
            } else {
                val name = bean.providerType.name
                when {
                    TextUtils.equals(name, PayProvider.ANTFINANCIAL.name) -> PayManager.getInstance().selectChannel(activity, "ali")
                    TextUtils.equals(name, PayProvider.WEIXINPAY.name) -> PayManager.getInstance().selectChannel(activity, "wx")
                    TextUtils.equals(name, PayProvider.LIANLIANPAY.name) -> PayManager.getInstance().selectChannel(activity, "lianlian")
                }
            }
        }
    }
}
