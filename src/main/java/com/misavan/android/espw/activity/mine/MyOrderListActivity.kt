/*
 * Shows the user's orders page by page in a swipe-refresh recycler. onCreate first attaches
 * observers on two view models and registers the list, dialog and toolbar listeners. It then loads
 * page 1 and starts a once-per-second timer task, which runs until onDestroy cancels it. The
 * paging fields and the dialogs are internal rather than private, and refreshList turns the paging
 * state into the next page number to request from the view model. Share results returned through
 * onActivityResult are sent using the share dialog's channel and room id.
 */
package com.misavan.android.espw.activity.mine

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import com.misavan.android.espw.R
import com.misavan.android.espw.activity.BaseActivity
import com.misavan.android.espw.dialog.GangRoomPayDialog
import com.misavan.android.espw.dialog.GangRoomShareDialog
import com.misavan.android.espw.viewmodel.GangRoomPlayerViewModel
import com.misavan.android.espw.viewmodel.MyOrderListViewModel
import app.ui.ext.getLoginAccount
import app.ui.util.showToast
import io.rong.contactcard.ChatShareUtils
import kotlinx.android.synthetic.main.activity_my_order_list.*
import java.util.Timer

class MyOrderListActivity : BaseActivity() {

    internal var currentPage = 0
    /**
     * The value -1 means no page count is known yet, so refreshList always asks for page 1.
     */
    internal var totalPages = -1
    /**
     * refreshList uses this as a cap on page numbers, not as an item count: with 3, loading stops
     * after page 3 even if totalPages is larger.
     */
    internal var pageSize = 3

    internal var currentRoomId: String? = null

    internal val shareDialog by lazy { GangRoomShareDialog(this) }

    private val timer by lazy {
        Timer()
    }

    private val viewModel: MyOrderListViewModel by lazy {
        ViewModelProviders.of(this).get(MyOrderListViewModel::class.java)
    }

    internal val gangRoomPlayerViewModel: GangRoomPlayerViewModel by lazy {
        ViewModelProviders.of(this).get(GangRoomPlayerViewModel::class.java)
    }

    internal val payDialog: GangRoomPayDialog by lazy { GangRoomPayDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_order_list)
        initData()
        tb_my_order_list.setNavigationOnClickListener(BackClickListener(this))
        rv_my_order_list.adapter?.setOnItemClickListener(ItemClickListener(this))
        rv_my_order_list.adapter?.setEnableLoadMore(true)
        compat(tb_my_order_list)
        setLightStatusBar(true)
        initView()
        refreshOnCreate()
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun refreshOnCreate() {
        refreshList(true)
    }

    private fun startTimer() {
        // The first tick comes after 1 s, then every 1 s on the Timer's own thread. A cancelled
        // Timer cannot be rescheduled, so this instance is used only once.
        timer.schedule(CountdownTimerTask(this), 1000, 1000)
    }

    private fun stopTimer() {
        timer.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-null data triggers the share and the toast; the request and result codes are not
        // checked.
        data?.apply {
            ChatShareUtils.shareGame(this, shareDialog.getShareChannel(), shareDialog.getRoomId(), getLoginAccount())
            showToast("分享成功!")
        }
    }

    private fun initData() {
        viewModel.orderList.observe(this, OrderListObserver(this))
        gangRoomPlayerViewModel.dissolveResult.observe(this, RoomDisbandObserver(this))
        gangRoomPlayerViewModel.evaluateResult.observe(this, RoomEndObserver(this))
        gangRoomPlayerViewModel.groupQrUrl.observe(this, GroupQrObserver(this))

        // Observers are attached here, before refreshOnCreate issues the first load.
        setHttpErrorAndHttpStatusObservers(this, viewModel)
        setHttpErrorAndHttpStatusObservers(this, gangRoomPlayerViewModel)
    }

    private fun initView() {
        srl_my_order_list.setColorSchemeResources(R.color.app_main_color)
        srl_my_order_list.setOnRefreshListener(SwipeRefreshHandler(this))
        rv_my_order_list.adapter?.setOnLoadMoreListener(LoadMoreListener(this), rv_my_order_list)
        rv_my_order_list.setOnOperateButtonClickListener(OrderItemClickListener(this))
        rv_my_order_list.setOnTimeoutListener(RecyclerRefreshListener(this))
        payDialog.setPaySuccessCallback(PaymentSuccessListener(this))

    }

    // A refresh restarts at page 1; otherwise paging stops at the last page or the page limit
    internal fun refreshList(refresh: Boolean) {
        val page: Int
        // Example: with totalPages 5 and currentPage 2, page 3 is requested; with currentPage 3,
        // the pageSize cap returns without loading.
        if (totalPages == -1 || refresh) {
            page = 1
        } else {
            if (currentPage >= totalPages || currentPage >= pageSize) {
                return
            }
            page = currentPage + 1
        }
        if (refresh)
            // The spinner is shown only for refreshes, not for load-more requests.
            srl_my_order_list.isRefreshing = true
        viewModel.loadOrderList(page)
    }
}
