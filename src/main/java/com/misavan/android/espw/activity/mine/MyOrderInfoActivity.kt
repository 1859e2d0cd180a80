/*
 * Shows one game room order and lets the current user act on it: pay, share, leave the seat,
 * dissolve the room, end the game, or rate teammates. onCreate registers the LiveData observers,
 * reads the order number from the intent, asks the view model for the order, and starts a
 * one-second timer. Each order that arrives is stored and passed to renderOrder. renderOrder first
 * recomputes the player state fields, then hides every optional view and rebuilds the screen for
 * the order's proceed status. Deadlines are kept as Long millisecond values in view tags, which
 * the timer ticks turn into countdown text or an enabled button, and an expired deadline triggers
 * a reload. Button clicks go through onClick to the two view models, and their results come back
 * through the observers.
 */
package com.misavan.android.espw.activity.mine

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.constraint.Group
import android.support.v7.widget.Toolbar
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.config.LoginInfoHelper
import app.ui.ext.getLoginAccount
import app.ui.util.showToast
import com.android.library.tools.ImageLoader.base.ImageLoader
import com.misavan.android.espw.R
import com.misavan.android.espw.activity.BaseActivity
import com.misavan.android.espw.blackroom.EvaluationTagSelector
import com.misavan.android.espw.dialog.GangRoomPayDialog
import com.misavan.android.espw.dialog.GangRoomShareDialog
import com.misavan.android.espw.viewmodel.GangRoomPlayerViewModel
import com.misavan.android.espw.viewmodel.MyOrderInfoViewModel
import com.misavan.common_business_lib.model.BaseModel
import com.misavan.common_business_lib.model.EvaluationTagEnum
import com.misavan.common_business_lib.model.http.MyOrderInfoQueryModel
import com.misavan.common_business_lib.tag.TimeUtil
import com.misavan.common_business_lib.ui.dialog.DialogHelper
import com.misavan.common_business_lib.ui.viewgroup.EvaluateTag
import io.rong.contactcard.ChatShareUtils
import java.util.Timer

class MyOrderInfoActivity : BaseActivity() {
    /**
     * Read from the "orderNum" intent extra in initData; it is sent with every order load and
     * evaluation, and shown as the order number in several statuses.
     */
    internal var orderNum: String? = null
    /**
     * Latest order received from the view model, or null until the first load arrives; the click
     * handlers read it.
     */
    internal var orderInfo: MyOrderInfoQueryModel? = null
    /**
     * Created in initView, so showPayDialog can only run after initView.
     */
    private lateinit var gangRoomPayDialog: GangRoomPayDialog

    /**
     * Filled by updatePlayerState from the player whose userId matches the order's owner. It is
     * not cleared between renders, so it keeps its old value if the owner is missing from a later
     * order.
     */
    private var ownerName: String? = null
    private var ownerAvatarUrl: String? = null

    /**
     * All three are -1 until the first render. seatCount is set by bindPlayers from the pattern
     * type, and the other two are recounted by updatePlayerState.
     */
    private var seatCount = -1
    private var playerCount = -1
    private var paidCount = -1
    private var isJoined = false
    private var isReady = false
    private var isPaid = false
    private var joinId: String? = null
    private var deposit = 0f
    private var stopPayTime: String? = null

    private var rankIndex = -1
    private var positionIndex = -1

    /**
     * The dataList entry of the logged-in user, or null when that user has no seat in the order.
     */
    private var selfPlayer: MyOrderInfoQueryModel.DataListBean? = null

    /**
     * Tags the user has picked while rating teammates, shared with the checkbox listeners. Each
     * entry starts with a key followed by "-", the form removeTagFromActivity expects. The list is
     * cleared on every render and joined with commas when the evaluation is sent.
     */
    internal val selectedTags = ArrayList<String>()

    private val shareDialog: GangRoomShareDialog by lazy {
        GangRoomShareDialog(this)
    }

    /**
     * java.util.Timer runs its tasks on its own background thread. It is created lazily, and once
     * cancelled in onDestroy it cannot be scheduled again.
     */
    private val timer by lazy {
        Timer()
    }

    private val viewModel: MyOrderInfoViewModel by lazy {
        ViewModelProviders.of(this).get(MyOrderInfoViewModel::class.java)
    }
    internal val gangRoomViewModel : GangRoomPlayerViewModel by lazy {
        ViewModelProviders.of(this).get(GangRoomPlayerViewModel::class.java)
    }

    /**
     * Entry point for timer ticks. It redraws the three deadline-driven views.
     */
    internal fun tickCountdowns() {
        refreshCountdowns()
    }

    /**
     * Reloads the order. The result arrives through the orderInfo observer registered in initData
     * and is then rendered again.
     */
    internal fun fetchOrderInfo() {
        viewModel.loadOrderDetail(orderNum)
    }

    private fun refreshOrderInfo() {
        viewModel.loadOrderDetail(orderNum)
    }

    /**
     * Uses local ownerName and ownerAvatarUrl, not the fields of the same name, by scanning
     * dataList for the owner. If several entries match, the last one wins. If none matches, the
     * dialog gets empty strings. It does nothing until an order has loaded.
     */
    private fun showPayDialog() {
        if (orderInfo == null) {
            return
        }
        val info = orderInfo!!
        val ownerUserId = info.ownerUserId
        var ownerName = ""
        var ownerAvatarUrl = ""
        for (i in 0 until info.dataList.size) {
            var player = info.dataList[i]
            if (player.userId == null || player.userId != ownerUserId) {
                continue
            }
            ownerName = player.userName
            ownerAvatarUrl = player.userHeaderImgUrl
        }

        gangRoomPayDialog.showPayDialog(ownerName, ownerAvatarUrl, orderNum, null, info.gameDeposit)
    }

    /**
     * Waits one second before the first tick, then repeats every 1000 ms until stopTimer.
     */
    private fun startTimer() {
        timer.schedule(OrderRefreshTimerTask(this),1000,1000)
    }

    private fun stopTimer() {
        timer.cancel()
    }


    /**
     * Called on each timer tick and once at the end of renderOrder, so the countdowns show at once
     * instead of after the next tick.
     */
    private fun refreshCountdowns() {
        updatePayDeadline()
        updateEvaluateDeadline()
       updateEndGameButton()
    }

    /**
     * The tag holds the earliest time the game may be ended, set in renderOrder's PROCESSING
     * branch. The button stays disabled while that time is in the future. Once it passes, the tag
     * is cleared and the button enabled, so later ticks leave it alone. With no tag, the button
     * state is left unchanged.
     */
    private fun updateEndGameButton() {
        val view = findViewById<Button>(R.id.btn_my_order_info_end_game)
        if (view.tag != null) {
            val deadline = view.tag as Long
            if (deadline - System.currentTimeMillis() > 0) {
                view.isEnabled = false

            } else {
                view.tag = null
                view.isEnabled = true
            }
        }
    }

    /**
     * The tag holds the evaluation deadline in epoch milliseconds. Example: a tag of 1,000,000 and
     * a current time of 940,000 leave 60,000 ms, which TimeUtil.formatDuration formats for
     * display.
     */
    private fun updateEvaluateDeadline() {
        val view = findViewById<TextView>(R.id.tv_my_order_info_evaluate_deadline)
        if (view.tag != null) {
            val deadline = view.tag as Long
            val deadlineMillis = deadline - System.currentTimeMillis()
            if (deadlineMillis > 0) {
                view.text = Html.fromHtml("评价倒计时：<font color='#D2A54D'>${TimeUtil.formatDuration(deadlineMillis)}</font>")
            } else {
                // Clearing the tag before reloading means an expired deadline triggers only one
                // reload rather than one per tick. The reloaded order then decides which deadline,
                // if any, is set again.
                view.tag = null
                fetchOrderInfo()
            }
        }
    }

    /**
     * Same scheme as updateEvaluateDeadline, but for the payment deadline set in the INIT status.
     * When the deadline passes, the order is fetched again so the server's new status replaces the
     * pay view.
     */
    private fun updatePayDeadline() {
        val view = findViewById<TextView>(R.id.tv_my_order_info_pay_deadline)
        if (view.tag != null) {
            val deadline = view.tag as Long
            val deadlineMillis = deadline - System.currentTimeMillis()
            if (deadlineMillis > 0) {
                view.text = Html.fromHtml("剩余支付时间：<font color='#D2A54D'>${TimeUtil.formatDuration(deadlineMillis)}</font>")
            } else {
                view.tag = null
                fetchOrderInfo()
            }

        }
    }

    /**
     * Must run before refreshOrderInfo in onCreate, because it reads orderNum from the intent and
     * registers the observer that receives the loaded order.
     */
    private fun initData() {

        orderNum = intent.getStringExtra("orderNum")
        // A null value is ignored. Any other order becomes the current one and is drawn in full.
        viewModel.orderInfo.observe(this, Observer<MyOrderInfoQueryModel> { t ->
            if (t != null) {
                this.orderInfo = t
                renderOrder(t)
            }
        })

        // Shows a toast only when the result is non-null and successful. Failures are left to the
        // shared HTTP error observers.
        viewModel.evaluateResult.observe(this, Observer<BaseModel> { result ->
            if (result == null || !result.success) {
                return@Observer
            }
            showToast("评价成功")
        })

        viewModel.orderActionResult.observe(this, Observer<BaseModel> { })

        gangRoomViewModel.purchaseOrderCancelResult.observe(this@MyOrderInfoActivity, Observer {
            showToast("申请退出房间成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
        gangRoomViewModel.evaluateResult.observe(this@MyOrderInfoActivity, Observer {
            // EvaluationResult.of sorts the end-game evaluation result into three outcomes. Only
            // SUCCESS sets RESULT_OK, and none of them closes the screen.
            when(EvaluationResult.of(it)) {
                EvaluationResult.FAIL -> {
                    showToast("评价失败")
                }
                EvaluationResult.AWAITING -> {
                    showToast("评价已提交，等待其他成员评价")

                }
                EvaluationResult.SUCCESS -> {
                    showToast("游戏结算已完成")
                    setResult(Activity.RESULT_OK)
                }
            }
        })

        gangRoomViewModel.dissolveResult.observe(this@MyOrderInfoActivity, Observer {
            showToast("解散房间成功")
            setResult(Activity.RESULT_OK)
            finish()
        })

        // The room's group QR address is loaded on demand from onClick and opened as soon as it
        // arrives.
        gangRoomViewModel.groupQrUrl.observe(this@MyOrderInfoActivity, Observer {
                GangRoomUtils.openQrCode(it, this)
        })

        gangRoomViewModel.purchaseOrderCancelResult.observe(this@MyOrderInfoActivity, Observer {
            showToast("申请退出房间成功")
            setResult(Activity.RESULT_OK)
            finish()
        })
        // Connects the common error and status handling of both view models to this screen.
        setHttpErrorAndHttpStatusObservers(this, viewModel)
        setHttpErrorAndHttpStatusObservers(this, gangRoomViewModel)
    }

    private fun initView() {
        // The toolbar's navigation button behaves like the back key.
        findViewById<Toolbar>(R.id.tb_my_order_info).setNavigationOnClickListener(BackPressClickListener(this))
        gangRoomPayDialog = GangRoomPayDialog(this)

        // When payment succeeds, the callback is given this activity.
        gangRoomPayDialog!!.setPaySuccessCallback(OrderSuccessCallback(this))

    }

    /**
     * Any returned Intent, whatever the requestCode or resultCode, is treated as a share target.
     * It is shared using the channel and room id held by the share dialog, and a success toast
     * follows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            ChatShareUtils.shareGame(data, shareDialog.shareChannel, shareDialog.roomId, getLoginAccount())
            showToast("分享成功!")
        }
    }
    /**
     * Each branch compares the clicked view with a view looked up by id, so one handler serves
     * every button on the screen. Actions that cannot be undone (cancel order, dissolve room,
     * leave seat) first open a two-button confirmation dialog whose listener carries out the
     * action.
     */
    override fun onClick(view: View?) {
        if (view == null) {
            return
        }

        if (view == findViewById<View>(R.id.btn_my_order_info_evaluate)) {
            // With no tags selected, the evaluation is sent with a null tag string.
            if (selectedTags.size == 0) {
                viewModel.createEvaluation(orderInfo?.gameBoardId ?: null, orderNum, null)
                return
            }
            val tagsText = StringBuilder()
            selectedTags.forEach {
                tagsText.append(it).append(",")
            }

            // Drops the comma after the last tag. For example, ["a-1","b-2"] becomes "a-1,b-2".
            // The list is known to be non-empty at this point, so the last character is always
            // that comma.
            tagsText.deleteCharAt(tagsText.length - 1)

            viewModel.createEvaluation(orderInfo?.gameBoardId ?: null, orderNum, tagsText.toString())
        } else if (view == findViewById<View>(R.id.btn_my_order_info_pay)) {
            showPayDialog()

        } else if (view == findViewById<View>(R.id.btn_my_order_info_cancel_order)) {
            DialogHelper.showTwoButtonDialog(this@MyOrderInfoActivity, null, ShowOrderDialogClickListener(this), "再想想", null, "确定取消订单吗？")
        } else if (view == findViewById<View>(R.id.btn_my_order_info_end_game)) {
            // The board is evaluated directly, without a confirmation dialog. The outcome arrives
            // through the evaluateResult observer in initData.
            gangRoomViewModel.evaluateGameBoard(orderInfo?.gameBoardId ?: null)
        } else if (view == findViewById<ImageButton>(R.id.btn_my_order_info_share)) {
            shareDialog.show()
            shareDialog.setShareCallback(ShareToFriendCallback(this))
        } else if (view == findViewById<View>(R.id.btn_my_order_info_dissolve)) {
            DialogHelper.showTwoButtonDialog(this@MyOrderInfoActivity, null, GameBoardClickListener(this), "再想想", null, "确定解散房间吗？")
        } else if (view == findViewById<View>(R.id.btn_my_order_info_qr)) {
            gangRoomViewModel.queryGroupQrUrl(orderInfo?.gameBoardId ?: null )
        } else if(view == findViewById<View>(R.id.btn_my_order_info_leave_seat)){
            // The confirmation dialog opens only once an order has loaded.
            if (orderInfo != null) {
                val message = StringBuilder().append("退出后，如支付K币将退回到余额")
                DialogHelper.showTwoButtonDialog(this@MyOrderInfoActivity, null, SecondaryOrderClickListener(this), "再想想", null, message.toString())

            }
        }
    }

    /**
     * Order matters here. Observers are registered and orderNum is read first, then the pay dialog
     * is created, then the first load is requested, and only after that does the timer start
     * ticking the countdowns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_order_info)
        compat(findViewById(R.id.tb_my_order_info))
        setLightStatusBar(false)
        initData()
        initView()

        refreshOrderInfo()
        startTimer()
    }

    /**
     * Cancels the timer so no more ticks reach the activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopTimer()
    }

    /**
     * Builds the whole order screen from one order. Player counters are computed first because
     * later text uses them, and every optional view and deadline tag is then reset. The reset
     * matters because a reload can change the status, and views left over from the old status
     * would otherwise stay visible. Each status branch then shows its own views and sets its own
     * deadline tags.
     */
    private fun renderOrder(orderInfo: MyOrderInfoQueryModel) {
        updatePlayerState(orderInfo)

        findViewById<Group>(R.id.group_pay).visibility = View.GONE
        findViewById<Group>(R.id.group_recruit).visibility = View.GONE
        findViewById<Group>(R.id.group_processing).visibility = View.GONE
        findViewById<Group>(R.id.group_evaluate).visibility = View.GONE
        findViewById<Group>(R.id.group_finish).visibility = View.GONE

        findViewById<ImageButton>(R.id.btn_my_order_info_share).visibility = View.GONE
        findViewById<TextView>(R.id.btn_my_order_info_qr).visibility = View.GONE

        findViewById<TextView>(R.id.tv_my_order_info_close_season).visibility = View.GONE
        findViewById<TextView>(R.id.tv_my_order_info_pay_info).visibility = View.GONE
        findViewById<TextView>(R.id.tv_my_order_info_order_num).visibility = View.GONE
        findViewById<TextView>(R.id.tv_my_order_info_end_time).visibility = View.GONE
        findViewById<Button>(R.id.btn_my_order_info_leave_seat).visibility = View.GONE

        // Clearing all three deadline tags stops countdowns left from an earlier status. Only the
        // branch for the current status sets them again.
        findViewById<TextView>(R.id.tv_my_order_info_evaluate_deadline).tag = null
        findViewById<TextView>(R.id.tv_my_order_info_pay_deadline).tag = null
        findViewById<Button>(R.id.btn_my_order_info_end_game).tag = null



        // The share dialog is refreshed on every render so it always carries the current owner
        // avatar, region, rank and board and room ids.
        shareDialog.setShareInfo(ownerAvatarUrl, "大区" + orderInfo.platFormType.message + orderInfo.gameBoardRank.message + "段位", orderInfo.platFormType.name, orderInfo.gameBoardRank.name, orderInfo.gameBoardId, orderInfo.gameRoomId)

        findViewById<Toolbar>(R.id.tb_my_order_info).title = "ID:${orderInfo.gameRoomId}"
        findViewById<TextView>(R.id.tv_gang_room_player_title).text = "大区" + orderInfo.platFormType.message + orderInfo.gameBoardRank.message + "段位"

        findViewById<TextView>(R.id.tv_gang_room_mode).text = orderInfo.patternType.message

        // 是否付费
        findViewById<ImageView>(R.id.iv_gang_room_payable).visibility = if (orderInfo.depositType.name == "FREE_FOR_BOARD") View.GONE else View.VISIBLE

        //段位
        val drawableId = when(orderInfo.gameBoardRank.name){
            "BRONZE"-> {
                R.drawable.icon_gang_room_bronze
            }
            "SILVER"-> {
                R.drawable.icon_gang_room_silver
            }
            "GOLD"-> {
                R.drawable.icon_gang_room_gold
            }
            "PLATINUM"-> {
                R.drawable.icon_gang_room_platinum
            }
            "DIAMOND"-> {
                R.drawable.icon_gang_room_diamond
            }
            "STARSHINE"-> {
                R.drawable.icon_gang_room_zhizunxingyao
            }
            "GLORY"-> {
                R.drawable.icon_gang_room_rongyaowangzhe
            }
            "KING"-> {
                R.drawable.icon_gang_room_zuiqiangwangzhe
            }
            else ->{
                // An unknown rank maps to resource 0, which leaves the rank image empty.
                0
            }
        }

        findViewById<ImageView>(R.id.iv_gang_room_rank).setImageResource(drawableId)

        val tvStatus = findViewById<TextView>(R.id.tv_gang_room_status)
        var statusText = ""
        // Each branch calls bindPlayers first. That also sets seatCount, which the income text
        // below uses.
        when (orderInfo.proceedStatus.name) {
            "INIT" -> {
                bindPlayers(orderInfo, false)
                statusText = "待支付"
                findViewById<Group>(R.id.group_pay).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_my_order_info_pay).text = "你将支付给房主${orderInfo.gameDeposit}K币"
                // The pay countdown starts only when the order has a stop-pay time.
                if (orderInfo.gmtStopPay != null) {
                    findViewById<TextView>(R.id.tv_my_order_info_pay_deadline).tag = TimeUtil.parseDateToMillis(orderInfo.gmtStopPay)
                }

            }
            "RECRUIT" -> {
                bindPlayers(orderInfo, false)
                statusText = "招募中"
                findViewById<TextView>(R.id.tv_my_order_info_order_num).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_my_order_info_close_season).visibility = View.VISIBLE

                if (orderInfo.ownerUserId == LoginInfoHelper.getInstance().getUserId()) {
                    findViewById<Group>(R.id.group_recruit).visibility = View.VISIBLE
                    findViewById<ImageButton>(R.id.btn_my_order_info_share).visibility = View.VISIBLE

                    findViewById<TextView>(R.id.tv_my_order_info_close_season).text = "等待队友加入"

                    if (orderInfo.depositType.name == "CHARGE_FOR_BOARD") {
                        findViewById<TextView>(R.id.tv_my_order_info_pay_info).visibility = View.VISIBLE
                        // The owner's expected income is the deposit times the other seats.
                        // Example: FIVE_PLAYER_TEAM gives seatCount 5, so a deposit of 10 shows
                        // 40.
                        findViewById<TextView>(R.id.tv_my_order_info_pay_info).text = "预计本局收入${orderInfo.gameDeposit * (seatCount - 1)}K币"
                    }
                } else {
                    findViewById<TextView>(R.id.tv_my_order_info_close_season).text = "待房主开始游戏"
                    findViewById<TextView>(R.id.tv_my_order_info_end_time).visibility = View.VISIBLE
                    // A member sees the creation time, which a charged room then replaces with the
                    // payment time.
                    findViewById<TextView>(R.id.tv_my_order_info_end_time).text = "创建时间：${orderInfo.purchaseCreate ?: ""}"

                    if (orderInfo.depositType.name == "CHARGE_FOR_BOARD") {
                        findViewById<TextView>(R.id.tv_my_order_info_end_time).text = "支付时间：${orderInfo.gmtPay ?: ""}"
                        findViewById<TextView>(R.id.tv_my_order_info_pay_info).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_my_order_info_pay_info).text = "已支付给房主${ownerName} ${orderInfo.gameDeposit}K币"
                    }
                }
                findViewById<TextView>(R.id.tv_my_order_info_order_num).text = "订单编号：${orderNum}"
            }
            "PROCESSING" -> {
                bindPlayers(orderInfo, false)
                statusText = "比赛中"
                findViewById<Group>(R.id.group_processing).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_my_order_info_qr).visibility = View.VISIBLE
                // The earliest end time is the start time plus allowFinishTimeConfig minutes,
                // using 60000 ms per minute. Example: a value of 10 allows ending 600,000 ms after
                // the start. updateEndGameButton keeps the button disabled until then.
                findViewById<Button>(R.id.btn_my_order_info_end_game).tag = TimeUtil.parseDateToMillis(orderInfo.gameGmtStart) + orderInfo.allowFinishTimeConfig * 60000

                findViewById<TextView>(R.id.tv_my_order_info_order_num).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_my_order_info_order_num).text = "订单编号：${orderNum}"
                findViewById<TextView>(R.id.tv_my_order_info_end_time).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_my_order_info_end_time).text = "开始时间：${orderInfo.gameGmtStart ?: ""}"

                if (orderInfo.depositType.name == "CHARGE_FOR_BOARD") {
                    findViewById<TextView>(R.id.tv_my_order_info_pay_info).visibility = View.VISIBLE
                    if (orderInfo.ownerUserId == LoginInfoHelper.getInstance().getUserId()) {
                        findViewById<TextView>(R.id.tv_my_order_info_pay_info).text = "收入${orderInfo.gameDeposit * (seatCount - 1)}K币"

                    } else {
                        findViewById<TextView>(R.id.tv_my_order_info_pay_info).text = "已支付给房主${ownerName} ${orderInfo.gameDeposit}K币"

                    }

                }
            }
            "EVALUATE" -> {
                // Passing true lays out the other players in the landscape rows that carry rating
                // checkboxes.
                bindPlayers(orderInfo, true)
                statusText = "待评价"
                findViewById<Group>(R.id.group_evaluate).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_my_order_info_evaluate_order_num).text = "订单编号：${orderNum}"

                if (orderInfo.gmtEvaluateEnd != null) {
                    findViewById<TextView>(R.id.tv_my_order_info_evaluate_deadline).tag = TimeUtil.parseDateToMillis(orderInfo.gmtEvaluateEnd)
                }

            }
            "FINISH" -> {
                bindPlayers(orderInfo, false)
                statusText = "已完成"
                if (orderInfo.depositType.name == "FREE_FOR_BOARD") {
                    findViewById<TextView>(R.id.tv_my_order_info_pay_info).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_my_order_info_pay_info).visibility = View.VISIBLE
                    if (orderInfo.ownerUserId == LoginInfoHelper.getInstance().getUserId()) {
                        findViewById<TextView>(R.id.tv_my_order_info_pay_info).text = "收入${orderInfo.gameDeposit * (seatCount - 1)}K币"

                    } else {
                        findViewById<TextView>(R.id.tv_my_order_info_pay_info).text = "已支付给房主${ownerName} ${orderInfo.gameDeposit}K币"

                    }
                }

                findViewById<TextView>(R.id.tv_my_order_info_order_num).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_my_order_info_order_num).text = "订单编号：${orderNum}"
                findViewById<TextView>(R.id.tv_my_order_info_end_time).visibility = View.VISIBLE
                // Shows purchaseEnd, or gmtEvaluateEnd when purchaseEnd is null.
                findViewById<TextView>(R.id.tv_my_order_info_end_time).text = "结束时间：${orderInfo.purchaseEnd ?: orderInfo.gmtEvaluateEnd}"

                // The tag section appears only when the order carries at least one tag. Every
                // child of ll_my_order_info_tag must be an EvaluateTag for the casts below to
                // succeed.
                if ((orderInfo.userGameTag?.size ?: 0) > 0) {
                    findViewById<Group>(R.id.group_finish).visibility = View.VISIBLE
                    //ll_my_order_info_tag 控件个数
                    val count = findViewById<LinearLayout>(R.id.ll_my_order_info_tag).childCount
                    if (count > 0) {
                        for (i in 0..count - 1) {
                            val tag = findViewById<LinearLayout>(R.id.ll_my_order_info_tag).getChildAt(i) as EvaluateTag
                            tag.visibility = View.GONE

                        }
                    }
                    //上面是把所有个数的controller都隐藏
                    var index = -1
                    // Tags with code KENG_HUO are skipped, and index counts only the tags that are
                    // shown. The cut-off compares the raw position i, so at most four tags appear.
                    // Example: if the tag at i=1 is KENG_HUO, then i=0, 2 and 3 fill children 0 to
                    // 2, and the loop stops at i=4.
                    for (i in 0 until orderInfo.userGameTag.size) {
                        val item = orderInfo.userGameTag[i]

                        if (item.tagCode == EvaluationTagEnum.KENG_HUO.name) {
                            continue
                        }

                        index += 1

                        if (i > 3) {
                            break
                        }

                        val tagEnum = EvaluationTagEnum.safeValueOf(item.tagCode)

                        val tag = findViewById<LinearLayout>(R.id.ll_my_order_info_tag).getChildAt(index) as EvaluateTag
                        tag.visibility = View.VISIBLE
                        tag.setName(tagEnum.memo)
                        tag.setCount(item.gameTagCount)
                    }

                }
            }
            "FAIL_SOLD" , "CANCEL"-> {
                bindPlayers(orderInfo, false)
                statusText = "已关闭"
                val properties = orderInfo.properties
                if(properties.memo != null) {
                    findViewById<TextView>( R.id.tv_my_order_info_close_season).visibility = View.VISIBLE
                    findViewById<TextView>( R.id.tv_my_order_info_close_season).text = "关闭原因：${properties.memo}"
                }
                // The refund line appears only for a charged room with a positive deposit that has
                // a payment time. The owner sees the total refunded for all other seats, and a
                // member sees their own refunded deposit.
                if(orderInfo.depositType.name == "CHARGE_FOR_BOARD" && orderInfo.gameDeposit > 0 && !TextUtils.isEmpty(orderInfo.gmtPay)){
                    if(orderInfo.ownerUserId == LoginInfoHelper.getInstance().getUserId()){
                        findViewById<TextView>(R.id.tv_my_order_info_pay_info).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_my_order_info_pay_info).text ="队友支付的${orderInfo.gameDeposit * (seatCount-1)}K币已退回"
                    }else {
                        if(orderInfo.gmtPay != null){
                            findViewById<TextView>(R.id.tv_my_order_info_pay_info).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_my_order_info_pay_info).text ="支付给房主${ownerName} ${orderInfo.gameDeposit}K币！已退回余额"
                        }
                    }
                }
                findViewById<TextView>( R.id.tv_my_order_info_order_num).visibility = View.VISIBLE
                findViewById<TextView>( R.id.tv_my_order_info_order_num).text = "订单编号：${orderNum}"
                findViewById<TextView>( R.id.tv_my_order_info_end_time).visibility = View.VISIBLE
                findViewById<TextView>( R.id.tv_my_order_info_end_time).text = "结束时间：${orderInfo.purchaseEnd ?: orderInfo.gmtEvaluateEnd}"
            }
        }

        tvStatus.text = statusText

        refreshCountdowns()
    }

    /**
     * Makes the five rating checkboxes on one player row behave like a radio group, unchecking
     * every box except the one whose id matches selectedId. Unchecking a box fires its
     * OnCheckedChangeListener again with isChecked false.
     */
    internal fun uncheckOthers(cb_kangya: CheckBox, cb_ye: CheckBox, cb_keng: CheckBox, cb_fuzhu: CheckBox, cb_fa: CheckBox, selectedId: Int) {
        if (cb_kangya.id != selectedId) {
            cb_kangya.isChecked = false
        }

        if (cb_ye.id != selectedId) {
            cb_ye.isChecked = false
        }

        if (cb_keng.id != selectedId) {
            cb_keng.isChecked = false
        }

        if (cb_fuzhu.id != selectedId) {
            cb_fuzhu.isChecked = false
        }

        if (cb_fa.id != selectedId) {
            cb_fa.isChecked = false
        }
    }

    /**
     * Removes the first entry whose key, the text before the first "-", equals prefix. Returning
     * right after removeAt also avoids changing the list while the for loop is still iterating it.
     * Every entry must contain "-", because indexOf returns -1 otherwise and substring(0, -1)
     * throws.
     */
    internal fun removeTagFromActivity(selectedTags: ArrayList<String>, prefix: String) {
        var index = 0
        for (tag in selectedTags) {
            val tagKey = tag.substring(0, tag.indexOf("-"))

            if (tagKey == prefix) {
                selectedTags.removeAt(index)
                return
            }
            index++
        }
    }

    /**
     * There are two layouts. In evaluate mode, the other joined players fill the four landscape
     * rows in dataList order, which requires that there be at most four of them. Otherwise, the
     * five position rows are filled by looking up TOP, MID, ADC, JUG and SUP. selectedTags is
     * cleared here because the rows and their checkboxes are rebound.
     */
    private fun bindPlayers(orderInfo: MyOrderInfoQueryModel, isFinishCheckBox: Boolean) {
        val patternType = orderInfo.patternType.name

        selectedTags.clear()
        findViewById<Group>(R.id.group_items).visibility = View.GONE
        findViewById<View>(R.id.iv_gang_room_player_item_landscape_0).visibility = View.GONE
        findViewById<View>(R.id.iv_gang_room_player_item_landscape_1).visibility = View.GONE
        findViewById<View>(R.id.iv_gang_room_player_item_landscape_2).visibility = View.GONE
        findViewById<View>(R.id.iv_gang_room_player_item_landscape_3).visibility = View.GONE
        val views: ArrayList<View> = arrayListOf()

        if (isFinishCheckBox) {
            val iv_gang_room_player_item_0 = findViewById<View>(R.id.iv_gang_room_player_item_landscape_0)
            val iv_gang_room_player_item_1 = findViewById<View>(R.id.iv_gang_room_player_item_landscape_1)
            val iv_gang_room_player_item_2 = findViewById<View>(R.id.iv_gang_room_player_item_landscape_2)
            val iv_gang_room_player_item_3 = findViewById<View>(R.id.iv_gang_room_player_item_landscape_3)

            views.add(iv_gang_room_player_item_0)
            views.add(iv_gang_room_player_item_1)
            views.add(iv_gang_room_player_item_2)
            views.add(iv_gang_room_player_item_3)

            var currentView = 0
            for (player in orderInfo.dataList) {
                if (player.userId != null && player.userId != LoginInfoHelper.getInstance().getUserId()) {
                    views[currentView].visibility = View.VISIBLE
                    bindPlayerView(null, orderInfo, player, views[currentView], isFinishCheckBox)
                    currentView += 1
                }

            }
        } else {
            findViewById<Group>(R.id.group_items).visibility = View.VISIBLE
            val iv_gang_room_player_item_0 = findViewById<View>(R.id.iv_gang_room_player_item_0)
            val iv_gang_room_player_item_1 = findViewById<View>(R.id.iv_gang_room_player_item_1)
            val iv_gang_room_player_item_2 = findViewById<View>(R.id.iv_gang_room_player_item_2)
            val iv_gang_room_player_item_3 = findViewById<View>(R.id.iv_gang_room_player_item_3)
            val iv_gang_room_player_item_4 = findViewById<View>(R.id.iv_gang_room_player_item_4)

            var player = findPlayerByPosition(orderInfo, "TOP")
            bindPlayerView("上", orderInfo, player, iv_gang_room_player_item_0, isFinishCheckBox)

            player = findPlayerByPosition(orderInfo, "MID")
            bindPlayerView("中", orderInfo, player, iv_gang_room_player_item_1, isFinishCheckBox)

            player = findPlayerByPosition(orderInfo, "ADC")
            bindPlayerView("下", orderInfo, player, iv_gang_room_player_item_2, isFinishCheckBox)

            player = findPlayerByPosition(orderInfo, "JUG")
            bindPlayerView("野", orderInfo, player, iv_gang_room_player_item_3, isFinishCheckBox)

            player = findPlayerByPosition(orderInfo, "SUP")
            bindPlayerView("辅", orderInfo, player, iv_gang_room_player_item_4, isFinishCheckBox)

        }

        // Seat counts for the known patterns. Any other pattern keeps the previous seatCount.
        when (patternType) {
            "MULTI_PLAYER_TEAM_ONE" -> seatCount = 2
            "MULTI_PLAYER_TEAM_TWO" -> seatCount = 3
            "FIVE_PLAYER_TEAM" -> seatCount = 5
        }


    }

    /**
     * Returns the first player whose first listed position equals position, or null if there is
     * none. Every entry in dataList must have a non-empty gamePosition list.
     */
    private fun findPlayerByPosition(orderInfo: MyOrderInfoQueryModel, position: String): MyOrderInfoQueryModel.DataListBean? {
        for (player in orderInfo.dataList) {
            if (player.gamePosition[0].name == position) {
                return player
            }
        }

        return null

    }


    /**
     * Fills one player row. Rows are reused across renders, so every optional view is hidden first
     * and shown again only when this player has data for it. Several views are read with ?.
     * because not every row layout contains them. A null player leaves only the position label
     * set.
     */
    private fun bindPlayerView(location: String?, orderInfo: MyOrderInfoQueryModel, player: MyOrderInfoQueryModel.DataListBean?, item: View, isFinish: Boolean) {
        val tv_gang_room_player_location = item.findViewById<TextView>(R.id.tv_gang_room_player_location)
        val iv_gang_room_player_avatar = item.findViewById<ImageView>(R.id.iv_gang_room_avatar)
        val iv_gang_room_player_master = item.findViewById<ImageView>(R.id.iv_gang_room_player_master)
        val iv_gang_room_player_ready = item.findViewById<ImageView>(R.id.iv_gang_room_player_ready)
        val iv_gang_room_player_sex = item.findViewById<ImageView>(R.id.iv_gang_room_player_sex)
        val tv_gang_room_player_name = item.findViewById<TextView>(R.id.tv_gang_room_player_name)
        val tv_gang_room_player_rank = item.findViewById<TextView>(R.id.tv_gang_room_player_rank)
        val tv_gang_room_player_god = item.findViewById<TextView>(R.id.tv_gang_room_player_god)
        val tv_gang_room_player_reliable = item.findViewById<TextView>(R.id.tv_gang_room_player_reliable)
        val tv_gang_room_player_evaluation = item.findViewById<TextView>(R.id.tv_gang_room_player_evaluation)

        iv_gang_room_player_master.visibility = View.GONE
        iv_gang_room_player_ready?.visibility = View.GONE
        iv_gang_room_player_sex.visibility = View.GONE
        tv_gang_room_player_name.visibility = View.GONE
        tv_gang_room_player_rank?.visibility = View.GONE
        tv_gang_room_player_god?.visibility = View.GONE
        tv_gang_room_player_reliable?.visibility = View.GONE
        tv_gang_room_player_evaluation?.visibility = View.GONE


        // An explicit location label wins. Otherwise the label comes from the player's first
        // position, and an unknown position gives empty text.
        if (location != null) {
            tv_gang_room_player_location.text = location

        } else if (player != null && player.gamePosition.size > 0) {
            var positionName = ""
            when (player.gamePosition[0].name) {
                "TOP" -> {
                    positionName = "上"
                }
                "JUG" -> {
                    positionName = "野"
                }
                "MID" -> {
                    positionName = "中"
                }
                "ADC" -> {
                    positionName = "下"
                }
                "SUP" -> {
                    positionName = "辅"
                }
            }
            tv_gang_room_player_location.text = positionName

        }
        if (player == null) {
            return
        }

        // An entry without userId is an empty seat. It shows one avatar when playerCount equals
        // seatCount and another when it does not.
        if (player.userId == null) {
            if (playerCount == seatCount) {
                iv_gang_room_player_avatar.setImageResource(R.drawable.icon_gang_room_player_unavailable)
            } else {
                iv_gang_room_player_avatar.setImageResource(R.drawable.icon_gang_room_player_lack)
            }
        } else {
            if (orderInfo.ownerUserId == player.userId) {
                iv_gang_room_player_master.visibility = View.VISIBLE
            }

            val avatarRequest = ImageLoader.getInstance().load(player.userHeaderImgUrl)
            avatarRequest.circle(true)
            avatarRequest.placeholder(R.drawable.bg_default_logo)
            avatarRequest.error(R.drawable.bg_default_logo)
            avatarRequest.into(iv_gang_room_player_avatar)

            // Marked ready only when the player is both in PREPARE state and has a pay status of
            // FREEZE_FINISH.
            if (iv_gang_room_player_ready != null && player!!.userProceedStatus.name == "PREPARE" && player!!.purchaseOrderPayStatusEnum.name == "FREEZE_FINISH") {
                iv_gang_room_player_ready.visibility = View.VISIBLE
            }

            if (player.sex != null) {
                iv_gang_room_player_sex.visibility = View.VISIBLE
                iv_gang_room_player_sex.setImageResource(if (player.sex.name == "F") R.drawable.icon_female_small else R.drawable.icon_male_small)
            }

            tv_gang_room_player_name.visibility = View.VISIBLE
            tv_gang_room_player_name.text = player.userName

            if (tv_gang_room_player_rank != null) {
                tv_gang_room_player_rank.visibility = View.VISIBLE
                tv_gang_room_player_rank.text = player.gameRank.message
            }

            // A medal badge, taken from the first medal only, takes precedence over the evaluation
            // tag. A medal code not listed below sets background resource 0, which clears the
            // badge background.
            if (tv_gang_room_player_god != null && player.medalDetailList.size > 0) {
                tv_gang_room_player_god.visibility = View.VISIBLE

                tv_gang_room_player_god.text = ""
                var drawableId = 0

                drawableId = when (player.medalDetailList[0].currentMedalLevelConfigCode) {
                    "GODDESS_V1" -> {
                        R.drawable.icon_player_tag_goddess_1
                    }

                    "GODDESS_V2" -> {
                        R.drawable.icon_player_tag_goddess_2
                    }

                    "GODDESS_V3" -> {
                        R.drawable.icon_player_tag_goddess_3
                    }


                    "GODDESS_V4" -> {
                        R.drawable.icon_player_tag_goddess_4
                    }

                    "GODDESS_V5" -> {
                        R.drawable.icon_player_tag_goddess_5
                    }

                    "GOD_V1" -> {
                        R.drawable.icon_player_tag_god_1
                    }

                    "GOD_V2" -> {
                        R.drawable.icon_player_tag_god_2
                    }

                    "GOD_V3" -> {
                        R.drawable.icon_player_tag_god_3
                    }

                    "GOD_V4" -> {
                        R.drawable.icon_player_tag_god_4
                    }

                    "GOD_V5" -> {
                        R.drawable.icon_player_tag_god_5
                    }
                    else -> {
                        0
                    }
                }

                tv_gang_room_player_god.setBackgroundResource(drawableId)
            } else if (player.evaluationProfileIds.size > 0) {
                // EvaluationTagSelector.selectTopTag picks the tag shown. Nothing is shown when it
                // returns null or the row has no evaluation view.
                val tag = EvaluationTagSelector.selectTopTag(player.evaluationProfileIds)
                if (tag != null && tv_gang_room_player_evaluation != null) {
                    tv_gang_room_player_evaluation.visibility = View.VISIBLE
                    tv_gang_room_player_evaluation.text = "${tag.tagName} ${tag.evaluationNum}"
                }
            }

            if (tv_gang_room_player_reliable != null) {
                tv_gang_room_player_reliable.visibility = View.VISIBLE
                tv_gang_room_player_reliable.text = "靠谱 " + player.reliableScore
            }

            // In evaluate mode, one listener is shared by the player's five checkboxes. It
            // receives all of them so it can call uncheckOthers and update selectedTags for that
            // player.
            if (isFinish) {
                val cb_kangya = item.findViewById<CheckBox>(R.id.cb_kangya)
                val cb_ye = item.findViewById<CheckBox>(R.id.cb_ye)
                val cb_keng = item.findViewById<CheckBox>(R.id.cb_keng)
                val cb_fuzhu = item.findViewById<CheckBox>(R.id.cb_fuzhu)
                val cb_fa = item.findViewById<CheckBox>(R.id.cb_fa)

                val onCheckedChangeListener = PlayerCheckedChangeListener(this, player, cb_kangya, cb_ye, cb_keng, cb_fuzhu, cb_fa)

                cb_kangya.setOnCheckedChangeListener(onCheckedChangeListener)
                cb_ye.setOnCheckedChangeListener(onCheckedChangeListener)
                cb_keng.setOnCheckedChangeListener(onCheckedChangeListener)
                cb_fuzhu.setOnCheckedChangeListener(onCheckedChangeListener)
                cb_fa.setOnCheckedChangeListener(onCheckedChangeListener)
            }
        }

    }

    /**
     * Recomputes the counters and the self and owner fields from dataList. Only entries with a
     * userId count. paidCount counts entries whose pay status is FREEZE_FINISH. Example: three
     * filled seats of which two have paid gives playerCount 3 and paidCount 2. joinId and
     * stopPayTime are not reset, so they keep old values when the user has no seat.
     */
    private fun updatePlayerState(orderInfo: MyOrderInfoQueryModel) {
        playerCount = 0
        paidCount = 0
        isJoined = false
        isReady = false
        isPaid = false
        deposit = 0f
        selfPlayer = null

        for (player in orderInfo.dataList) {
            if (player.userId != null) {
                playerCount += 1

                if (player.purchaseOrderPayStatusEnum.name == "FREEZE_FINISH") {
                    paidCount += 1
                }

                if (player.userId == orderInfo.ownerUserId) {
                    ownerName = player.userName
                    ownerAvatarUrl = player.userHeaderImgUrl
                }

                if (player.userId == LoginInfoHelper.getInstance().getUserId()) {
                    selfPlayer = player
                    isJoined = true
                    joinId = player.joinId
                    deposit = player.deposit
                    if (player.userProceedStatus.name == "PREPARE") {
                        isReady = true
                    }
                    if (player.purchaseOrderPayStatusEnum.name == "FREEZE_FINISH") {
                        isPaid = true
                    } else {
                        // The stop-pay time is recorded only while the user's own payment is not
                        // FREEZE_FINISH.
                        stopPayTime = player.gmtStopPay
                    }
                }
            }
        }


    }

}
