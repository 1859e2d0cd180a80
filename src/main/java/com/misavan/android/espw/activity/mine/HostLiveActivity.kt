/*
 * Screen for applying to host a live channel. On create it sets the title bar, gets
 * HostLiveViewModel, underlines the regulations text and subscribes to the channel result and to
 * HTTP error and status streams. It then shows a progress dialog and requests host-live data at
 * once, with results arriving through ChannelBeanObserver. Tapping the host button repeats the
 * request, and tapping the regulations text opens the live pact page in CommonH5Activity.
 */
package com.misavan.android.espw.activity.mine

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.library.ui.titlebar.TitleBarBuilder
import com.misavan.android.espw.R
import com.misavan.android.espw.ViewIdResources
import com.misavan.android.espw.activity.BaseActivity
import com.misavan.android.espw.viewmodel.HostLiveViewModel
import com.misavan.common_business_lib.tag.H5UrlManager
import com.misavan.lib_im.bean.ChannelBean

@Route(path = "/app/host_live")
class HostLiveActivity : BaseActivity() {

    private lateinit var hostLiveViewModel: HostLiveViewModel

    internal var channelBean: ChannelBean? = null
    internal var canStart = true

    private fun initView() {
        val content = findViewById<TextView>(ViewIdResources.tv_regulations).text
        val contentSpannable = SpannableString(content)
        // The span covers the whole text, from 0 to its length, which is read again from the same
        // TextView.
        contentSpannable.setSpan(UnderlineSpan(), 0, findViewById<TextView>(ViewIdResources.tv_regulations).text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(ViewIdResources.tv_regulations).text = contentSpannable
    }

    private fun observeViewModel() {
        // Observing with this activity as the lifecycle owner stops updates once the activity is
        // destroyed.
        hostLiveViewModel.getChannelBeanLiveData().observe(this, ChannelBeanObserver(this))
        setHttpErrorAndHttpStatusObservers(this, hostLiveViewModel)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Tapping here sends the same request that onCreate sends.
            R.id.tv_host_btn -> hostLiveViewModel.requestHostLive()
            R.id.tv_regulations -> {
                // Opens CommonH5Activity through its route and passes the LIVING_PACT page address
                // as the url extra that screen reads.
                ARouter.getInstance().build("/app/common_h5").withString("url",H5UrlManager.getInstance().getPageUrl(H5UrlManager.H5Page.LIVING_PACT)).navigation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_host_live)
        TitleBarBuilder("\u4e3b\u6301\u76f4\u64ad").apply {
            setDefaultStyle(true)
            setBackVisible(true)
            apply(iTitleBar)
        }
        // Must be assigned before initView and observeViewModel, because reading the lateinit
        // property any earlier throws.
        hostLiveViewModel = ViewModelProviders.of(this).get(HostLiveViewModel::class.java)
        initView()
        observeViewModel()
        // Shown before the first request so that the screen shows it is loading.
        showProgressDialog("")
        hostLiveViewModel.requestHostLive()
    }
}
