package com.misavan.android.espw.activity.mine

import android.arch.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.misavan.lib_im.bean.ChannelBean

/**
 * The host's channel: opens the recruiting hall as its host (once), or tells the user there is
 * no channel to host; the host button asks again.
 */
class ChannelBeanObserver(private val activity: HostLiveActivity) : Observer<ChannelBean> {

    override fun onChanged(bean: ChannelBean?) {
        activity.hideProgressDialog()
        activity.channelBean = bean
        if (bean == null || bean.channelId == 0L) {
            activity.showToast("暂无可主持的直播间")
            return
        }
        if (activity.canStart) {
            activity.canStart = false
            ARouter.getInstance().build("/app/recruiting_hall").withLong("roomId", bean.channelId)
                    .withBoolean("isToHost", true).navigation(activity)
        }
    }
}
