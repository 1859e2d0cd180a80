/*
 * Shows one team room's board, with five position slots, an action panel below them and a strip of
 * online chat users, and enforces the room's time limits. bindBoardInfo handles each board refresh
 * in a fixed order: it recounts seats and the logged-in user's join, ready and pay flags, binds
 * the slots, then rebuilds the panel. Rebuilding the panel picks a countdown mode and stores that
 * mode's deadline, in epoch milliseconds, in a view tag. A one-second Timer started in onCreate
 * posts refreshState to the UI thread, which reads that mode and deadline to redraw the pay or
 * dissolve countdown or to unlock the end-game button. Taps and request results go through
 * listener and observer classes built with this fragment, and expiries are passed on to
 * GangRoomActivity.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder
import com.android.library.tools.ImageLoader.base.ImageLoader
import com.misavan.android.espw.R
import com.misavan.android.espw.activity.MainActivity
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.android.espw.adapter.UserLogoAdapter
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.android.espw.blackroom.EvaluationTagSelector
import com.misavan.android.espw.dialog.GangRoomMembersDialog
import com.misavan.android.espw.viewmodel.GangRoomPlayerViewModel
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonFragment
import com.misavan.common_business_lib.model.UserBean
import com.misavan.common_business_lib.model.http.EvaluationTagModel
import com.misavan.common_business_lib.model.http.GangRoomBoardInfoQueryModel
import com.misavan.common_business_lib.model.http.GangRoomChatMembersQueryModel
import com.misavan.common_business_lib.model.http.GangRoomPlayerModel
import com.misavan.common_business_lib.tag.PlayerTagIcons
import com.misavan.common_business_lib.tag.TimeUtil
import app.config.LoginInfoHelper
import kotlinx.android.synthetic.main.fragment_gang_room_player.*
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class GangRoomPlayerFragment : BaseCommonFragment() {
    /**
     * Backing list of the logo adapter; updateChannelUsers clears and refills this same instance.
     */
    private var onlineUsers: ArrayList<UserBean> = ArrayList()
    private lateinit var userLogoAdapter: UserLogoAdapter

    private val STATE_NONE = -1
    /**
     * Selects what each timer tick does; it is set to STATE_PAY, STATE_START or STATE_END only
     * inside updateButtonVisibility.
     */
    private var currentState = STATE_NONE

    /**
     * Only decrementCountdown changes it here, and only while it is above zero.
     */
    internal var countdownSeconds = -1

    internal var deadlineSeconds = -1


    internal var cardId: String? = null

    private val STATE_READY = 1
    private val STATE_WAITING = 2
    private val STATE_COUNTDOWN = 3


    /**
     * STATE_START (1), STATE_END (2) and STATE_PAY (0) are the values refreshState dispatches on;
     * STATE_NONE (-1) matches none of them, so a tick then only runs decrementCountdown.
     */
    private val STATE_START = 1
    private val STATE_END = 2

    private val STATE_PAY = 0
    private val STATE_IDLE = 0

    internal var joinedCount = -1   // 当前已加入人数
    /**
     * Number of occupied seats whose pay status is FREEZE_FINISH; updateButtonVisibility compares
     * it with maxPlayers to decide whether the room may start.
     */
    private var paidCount = -1
    /**
     * Seat capacity taken from the pattern type (5, 3 or 2); any other type leaves the previous
     * value, which starts at -1.
     */
    internal var maxPlayers = -1
    private var playerCount = 0
    private var lastOnlineCount = -1
    private var lastStatus = -1
    private var lastState = STATE_IDLE

    /**
     * isJoined, isPreparing, hasPaid and joinId describe the logged-in user's own seat;
     * updatePlayerStates resets and recomputes them on every board bind.
     */
    internal var isJoined = false
    private var isPreparing = false
    private var hasPaid = false
    internal var joinId: String? = null
    /**
     * Owner id from the last bound board; bindPlayerSlot uses it to place the host badge and to
     * choose each avatar's click action.
     */
    private var ownerUserId: String? = null

    /**
     * 是否计时器已经运行
     */
    private var timerStarted = false

    /**
     * Pay deadline text of the user's own unpaid seat; updatePlayerStates never clears it, so it
     * keeps the last unpaid value.
     */
    private var stopPayTime: String? = null

    var pendingAction = 0

    internal var boardInfo: GangRoomBoardInfoQueryModel? = null

    /**
     * Created on first use by startTimer; its tasks run on the Timer's own background thread, not
     * the UI thread.
     */
    private val timer by lazy {
        Timer()
    }

    override fun getLayoutId(): Int = R.layout.fragment_gang_room_player

    override fun onCreateView() {
    }

    /**
     * The view model is built on first access by the provider, which receives this fragment.
     */
    internal val viewModel: GangRoomPlayerViewModel by lazy(GangRoomPlayerViewModelProvider(this))

    /**
     * Called once per second on the UI thread; dispatches on the mode chosen by
     * updateButtonVisibility, then steps countdownSeconds.
     */
    internal fun refreshState() {
        when (currentState) {
            STATE_PAY -> {
                updatePayCountdown()
            }
            STATE_START -> {
                updateStartCountdown()
            }
            STATE_END -> {
                updateEndGameButton()
            }
        }
        decrementCountdown()
    }

    /**
     * 房间超时未开始时显示自动解散倒计时，到时返回首页
     */
    private fun updateStartCountdown() {
        // The synthetic view can be null when a tick arrives while no view exists, so both the
        // view and its deadline tag are checked first.
        if (tv_gang_room_panel_pay_price != null) {
            if (tv_gang_room_panel_pay_price.tag != null) {
                // Example: a tag of now + 90000 gives 90000 ms remaining, which is formatted and
                // shown as the time left before the room dissolves.
                val remaining = (tv_gang_room_panel_pay_price.tag as Long) - System.currentTimeMillis()
                if (remaining > 0L) {
                    tv_gang_room_panel_pay_price.text = Html.fromHtml(
                        "<font color='#E3A729'>" + TimeUtil.formatDuration(remaining) + "</font>后未开始游戏，房间自动解散"
                    )
                } else {
                    // Clearing the tag makes the expiry branch run only once, even though the
                    // timer keeps ticking.
                    tv_gang_room_panel_pay_price.tag = null
                    // On expiry the stored room state is cleared, the home screen is opened, this
                    // activity finishes and is told the room dissolved.
                    BlackRoomManager.getInstance().clearState()
                    if (activity != null) {
                        activity!!.startActivity(Intent(activity, MainActivity::class.java))
                        activity!!.finish()
                        (activity as GangRoomActivity).onRoomDissolved()
                    }
                }
            }
        }
    }

    /**
     * 结束游戏按钮在允许结束的时间之前不可点击
     */
    private fun updateEndGameButton() {
        if (btn_gang_room_panel_end_game != null) {
            if (btn_gang_room_panel_end_game.tag != null) {
                // The button stays disabled while its deadline is in the future; the first tick at
                // or after the deadline enables it and drops the tag, so later ticks leave it
                // alone.
                if ((btn_gang_room_panel_end_game.tag as Long) - System.currentTimeMillis() > 0L) {
                    btn_gang_room_panel_end_game.isEnabled = false
                } else {
                    btn_gang_room_panel_end_game.isEnabled = true
                    btn_gang_room_panel_end_game.tag = null
                }
            }
        }
    }

    private fun decrementCountdown() {
        // Values at or below zero, including the initial -1, are left as they are, so the count
        // stops at 0.
        if (countdownSeconds > 0) {
            countdownSeconds--
        }
    }

    /**
     * 显示剩余支付时间，超时后通知页面
     */
    private fun updatePayCountdown() {
        if (tv_gang_room_panel_pay_price != null) {
            if (tv_gang_room_panel_pay_price.tag != null) {
                // Same pattern as the dissolve countdown, but the deadline comes from the user's
                // own gmtStopPay.
                val remaining = (tv_gang_room_panel_pay_price.tag as Long) - System.currentTimeMillis()
                if (remaining > 0L) {
                    tv_gang_room_panel_pay_price.text = Html.fromHtml(
                        "剩余支付时间：<font color='#E3A729'>" + TimeUtil.formatDuration(remaining) + "</font>"
                    )
                } else {
                    // The tag is dropped first so the timeout is reported only once.
                    tv_gang_room_panel_pay_price.tag = null
                    if (activity != null) {
                        // The owner dialog is dismissed before the activity handles the pay
                        // timeout.
                        callActivityHook()
                        (activity as GangRoomActivity).onPayTimeout()
                    }
                }
            }
        }
    }

    /**
     * 重新查询各项时间配置
     */
    private fun resetViews() {
        // Re-requests the three time settings after each board bind; the answers arrive through
        // the observers registered in initData.
        viewModel.queryAutoDissolutionTimeConfig()
        viewModel.queryLeaveRoomTimeConfig()
        viewModel.queryFinishTimeConfig()
    }

    fun leaveGameBoard() {
        viewModel.leaveGameBoard()
    }


    /**
     * 显示群组对话框
     */
    internal fun showGroupDialog() {
        activity?.let {
            // groupId is null until bindBoardInfo has stored a board, and the dialog receives it
            // as it is.
            val groupId = boardInfo?.groupId
            GangRoomMembersDialog(it, groupId).show()
        }
    }


    private fun initData() {
        // Each view-model result is observed with this fragment as lifecycle owner and handled by
        // an observer class that is given this fragment.
        viewModel.leaveRoomTimeConfig.observe(this, GangRoomConfigInitObserver<Any>(this))
        viewModel.cancelSeatResult.observe(this, GangRoomLeaveObserver<Any>(this))
        viewModel.dissolveResult.observe(this, GangRoomDissolveResultObserver<Any>(this))
        viewModel.occupySeatResult.observe(this, GangRoomBoardSyncObserver<Any>(this))
        viewModel.joinResult.observe(this, GangRoomReadyObserver<Any>(this))
        viewModel.autoDissolutionTimeConfig.observe(this, GangRoomConfigObserver<Any>(this))
        viewModel.startResult.observe(this, GangRoomStartObserver<Any>(this))
        viewModel.roomCallLedResult.observe(this, GangRoomSendMessageObserver<Any>(this))
        viewModel.evaluateResult.observe(this, GangRoomEndGameObserver<Any>(this))
        viewModel.purchaseOrderCancelResult.observe(this, GangRoomLeaveTeamObserver<Any>(this))
        viewModel.finishTimeConfig.observe(this, GangRoomFinishTimeConfigObserver<Any>(this))
        viewModel.kickPlayerResult.observe(this, GangRoomActionObserver<Any>(this))
        viewModel.groupQrUrl.observe(this, GangRoomQrObserver<Any>(this))
        viewModel.leaveBoardResult.observe(this, GangRoomDissolveObserver<Any>(this))

        // Also attaches the base class's shared HTTP error and status handling to this view model.
        setHttpErrorAndHttpStatusObservers(viewModel)
    }


    private fun callActivityHook() {
        // Does nothing when the fragment is not attached to an activity.
        if (activity != null) {
            (activity as GangRoomActivity).dismissOwnerDialog()
        }
    }

    override fun initView() {
        // The online-user logos scroll horizontally; the adapter shares the onlineUsers list that
        // updateChannelUsers refills.
        rv_gang_room_online_user_list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        userLogoAdapter = UserLogoAdapter(onlineUsers)
        rv_gang_room_online_user_list.adapter = userLogoAdapter

        // Tapping a logo or the online strip opens the same group members dialog.
        userLogoAdapter.setOnItemClickListener { _, _, _ ->
            showGroupDialog()
        }
        ll_gang_room_online.setOnClickListener {
            showGroupDialog()
        }

        // Each panel button gets its own listener object built with this fragment; which buttons
        // are visible is decided later by updateButtonVisibility.
        btn_gang_room_panel_find.setOnClickListener(GangRoomCallClickListener(this))

        btn_gang_room_panel_dissolve.setOnClickListener(DissolveRoomClickListener(this))

        btn_gang_room_panel_leave.setOnClickListener(GangRoomLeaveClickListener(this))

        btn_gang_room_panel_ready.setOnClickListener(GangRoomPlayerReadyClickListener(this))
        btn_gang_room_panel_pay.setOnClickListener(GangRoomPlayerClearListener(this))
        btn_gang_room_panel_start.setOnClickListener(GangRoomPlayerStartClickListener(this))

        btn_gang_room_panel_leave_team.setOnClickListener(LeaveTeamClickListener(this))

        btn_gang_room_panel_end_game.setOnClickListener(GangRoomEndGameClickListener(this))

        btn_gang_room_panel_join_group.setOnClickListener(GangRoomStartGameClickListener(this))

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // super has run initView once; it runs again after initData so the click listeners that
        // trigger the view-model requests are attached once the observers are registered.
        initData()
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTimer()
    }

    /**
     * 启动 1 秒计时器
     */
    private fun startTimer() {
        if (timerStarted) {
            return
        }
        timerStarted = true
        // The first run is after 1000 ms, then every 1000 ms; timerStarted keeps a repeated call
        // from scheduling a second task.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // View work has to happen on the UI thread; when the fragment is detached,
                // activity is null and the tick is skipped.
                activity?.runOnUiThread { refreshState() }
            }
        }, 1000, 1000)
    }

    private fun stopTimer() {
        // Cancelling in onDestroy stops the ticks, so refreshState is no longer called for this
        // fragment.
        timer.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    /**
     * 更新玩家列表
     */
    private fun updatePlayerSlots(boardInfo: GangRoomBoardInfoQueryModel) {
        // The pattern type name decides the seat capacity below.
        val platform = boardInfo.gameBoardClientSimple
        val type = platform.patternType.name
        // The counts and flags are recomputed first, because bindPlayerSlot reads joinedCount,
        // isJoined and isPreparing.
        updatePlayerStates(boardInfo)
        val playerView0: View = rootView.findViewById(R.id.iv_gang_room_player_item_0)
        val playerView1: View = rootView.findViewById(R.id.iv_gang_room_player_item_1)
        val playerView2: View = rootView.findViewById(R.id.iv_gang_room_player_item_2)
        val playerView3: View = rootView.findViewById(R.id.iv_gang_room_player_item_3)
        val playerView4: View = rootView.findViewById(R.id.iv_gang_room_player_item_4)
        // Example: "MULTI_PLAYER_TEAM_TWO" sets maxPlayers to 3, so an empty seat shows as
        // unavailable once 3 seats are filled.
        when (type) {
            "FIVE_PLAYER_TEAM" -> {
                maxPlayers = 5
            }
            "MULTI_PLAYER_TEAM_TWO" -> {
                maxPlayers = 3
            }
            "MULTI_PLAYER_TEAM_ONE" -> {
                maxPlayers = 2
            }
            else -> {
            }
        }
        // The five slot views are fixed to positions TOP, MID, ADC, JUG and SUP in that order,
        // each with its short on-screen label.
        var player = findPlayerByPosition(boardInfo, "TOP")
        bindPlayerSlot("上", player, playerView0)
        player = findPlayerByPosition(boardInfo, "MID")
        bindPlayerSlot("中", player, playerView1)
        player = findPlayerByPosition(boardInfo, "ADC")
        bindPlayerSlot("下", player, playerView2)
        player = findPlayerByPosition(boardInfo, "JUG")
        bindPlayerSlot("野", player, playerView3)
        player = findPlayerByPosition(boardInfo, "SUP")
        bindPlayerSlot("辅", player, playerView4)
    }

    private fun findPlayerByPosition(
        boardInfo: GangRoomBoardInfoQueryModel,
        position: String
    ): GangRoomPlayerModel? {
        // Linear scan that returns the first entry whose first game position matches; it returns
        // null when no entry has that position.
        for (playerInfo in boardInfo.gameBoardDetailSimpleList) {
            // Assumes each entry has at least one game position; only the first one is compared.
            val type = playerInfo.gamePosition[0]
            if (type.name.equals(position)) {
                return playerInfo
            }
        }
        return null
    }

    private fun bindPlayerSlot(
        position: String,
        playerInfo: GangRoomPlayerModel?,
        slotView: View
    ) {
        val positionTextView: TextView = slotView.findViewById(R.id.tv_gang_room_player_location)
        val iv_avatar = slotView.findViewById<ImageView>(R.id.iv_gang_room_avatar)
        val hostImageView = slotView.findViewById<ImageView>(R.id.iv_gang_room_player_master)
        val readyImageView = slotView.findViewById<ImageView>(R.id.iv_gang_room_player_ready)
        val sexImageView = slotView.findViewById<ImageView>(R.id.iv_gang_room_player_sex)
        val exchangeButton = slotView.findViewById<ImageButton>(R.id.btn_gang_room_exchange)
        val joinButton = slotView.findViewById<Button>(R.id.btn_gang_room_get_in_car)
        val nameTextView = slotView.findViewById<TextView>(R.id.tv_gang_room_player_name)
        val rankTextView = slotView.findViewById<TextView>(R.id.tv_gang_room_player_rank)
        val godTextView = slotView.findViewById<TextView>(R.id.tv_gang_room_player_god)
        val reliableTextView = slotView.findViewById<TextView>(R.id.tv_gang_room_player_reliable)
        val evaluationTextView = slotView.findViewById<TextView>(R.id.tv_gang_room_player_evaluation)
        // The slot views are reused on every bind, so every optional part is hidden first and then
        // shown again only as the current data requires.
        hostImageView.visibility = View.GONE
        readyImageView.visibility = View.GONE
        sexImageView.visibility = View.GONE
        exchangeButton.visibility = View.GONE
        joinButton.visibility = View.GONE
        nameTextView.visibility = View.GONE
        rankTextView.visibility = View.GONE
        godTextView.visibility = View.GONE
        reliableTextView.visibility = View.GONE
        evaluationTextView.visibility = View.GONE
        positionTextView.text = position
        // The slot's player model, which can be null, travels in the button tags to the click
        // listeners.
        joinButton.tag = playerInfo
        joinButton.setOnClickListener(JoinGangRoomListener(this, joinButton))
        exchangeButton.tag = playerInfo
        // Both listeners are given joinButton, whose tag holds the same player model as
        // exchangeButton's.
        exchangeButton.setOnClickListener(JoinGangRoomTagListener(this, joinButton))
        // A position with no entry returns early, after the label and listeners are set.
        if (playerInfo == null) {
            // 这个位置是空
            return
        }
        val user_id: String? = playerInfo.userId
        if (user_id == null) {
            // An entry without a userId is an open seat; the avatar's click action is removed
            // here.
            iv_avatar.setOnClickListener(null)
            // Full team: the seat is marked unavailable, unless the user is seated and not yet
            // ready, in which case the seat can be swapped into.
            if (joinedCount == maxPlayers) {
                // 队伍已满员，自己已加入且未准备时可以换位
                iv_avatar.setImageResource(R.drawable.icon_gang_room_player_unavailable)
                exchangeButton.visibility = View.GONE
                joinButton.visibility = View.GONE
                // Example: maxPlayers 5, joinedCount 5, user seated but not preparing → lack icon
                // with the exchange button visible.
                if (isJoined && !isPreparing) {
                    iv_avatar.setImageResource(R.drawable.icon_gang_room_player_lack)
                    exchangeButton.visibility = View.VISIBLE
                }
            } else {
                // Team not full: a seated user who is not ready may swap into the seat, and a user
                // with no seat gets the join button.
                iv_avatar.setImageResource(R.drawable.icon_gang_room_player_lack)
                exchangeButton.visibility = if (isJoined && !isPreparing) View.VISIBLE else View.GONE
                // Example: maxPlayers 5, joinedCount 3, user not seated → the join button is
                // visible and the exchange button is hidden.
                joinButton.visibility = if (isJoined) View.GONE else View.VISIBLE
            }
        } else {
            // An occupied seat shows the host badge only when its user is the room owner.
            if (ownerUserId != null && ownerUserId.equals(playerInfo.userId)) {
                hostImageView.visibility = View.VISIBLE // 显示房主标识
            }
            // Avatar taps: on other players, the owner gets the kick action and everyone else the
            // detail dialog; on the user's own seat, the own-info dialog opens.
            if (!playerInfo.userId.equals(LoginInfoHelper.getInstance().userId)) {
                if (ownerUserId.equals(LoginInfoHelper.getInstance().userId)) {
                    // 房主查看玩家
                    iv_avatar.setOnClickListener(KickPlayerClickListener(this, playerInfo))
                } else {
                    // 查看玩家详情
                    iv_avatar.setOnClickListener(ShowPlayerDialogListener(this, playerInfo))
                }
            } else {
                // 显示自己的详情
                iv_avatar.setOnClickListener(ShowPlayerInfoDialogListener(this, playerInfo))
            }
            // The avatar is loaded as a circle, and the default logo is shown while loading and on
            // failure.
            val imageBuilder: ImageRequestBuilder = ImageLoader.getInstance().load(playerInfo.userHeaderImgUrl)
            imageBuilder.circle(true)
            imageBuilder.placeholder(R.drawable.bg_default_logo)
            imageBuilder.error(R.drawable.bg_default_logo)
            imageBuilder.into(iv_avatar)
            val ready = playerInfo.userProceedStatus
            // The ready mark needs both conditions: proceed status PREPARE and pay status
            // FREEZE_FINISH.
            if (ready.name.equals("PREPARE")) {
                val ready2: GangRoomPlayerModel.PurchaseOrderPayStatusEnumBean = playerInfo.purchaseOrderPayStatusEnum
                if (ready2.name.equals("FREEZE_FINISH")) {
                    readyImageView.visibility = View.VISIBLE
                }
            }
            if (playerInfo.sex != null) {
                sexImageView.visibility = View.VISIBLE
                val gender: GangRoomPlayerModel.SexBean = playerInfo.sex
                var resid: Int = R.drawable.icon_male_small
                // Only "F" selects the female icon; any other non-null sex shows the male icon.
                if (gender.name.equals("F")) {
                    resid = R.drawable.icon_female_small
                }
                sexImageView.setImageResource(resid)
            }
            nameTextView.visibility = View.VISIBLE
            nameTextView.text = playerInfo.userName
            rankTextView.visibility = View.VISIBLE
            val rank: GangRoomPlayerModel.GameRankBean = playerInfo.gameRank
            rankTextView.text = rank.message
            // A medal takes precedence: only the first medal's level code picks the background,
            // and the text is cleared.
            if (playerInfo.medalDetailList.size > 0) {
                // 显示称号
                godTextView.visibility = View.VISIBLE
                val medal: GangRoomPlayerModel.MedalDetailListBean = playerInfo.medalDetailList[0]
                val res = PlayerTagIcons.getTagIcon(medal.currentMedalLevelConfigCode)
                godTextView.setBackgroundResource(res)
                godTextView.text = ""
            } else if (playerInfo.evaluationProfileIds.size > 0) {
                // Without medals, the top evaluation tag is shown as its name and count; a null
                // result leaves the evaluation view hidden.
                val entry: EvaluationTagModel? =
                    EvaluationTagSelector.selectTopTag(playerInfo.evaluationProfileIds)
                if (entry != null) {
                    evaluationTextView.visibility = View.VISIBLE
                    evaluationTextView.text = entry.tagName + " " + entry.evaluationNum
                }
            }
            // The reliability score is shown for every occupied seat.
            reliableTextView.visibility = View.VISIBLE
            reliableTextView.text = "靠谱 " + playerInfo.reliableScore
        }
    }

    private fun bindCloseButton(boardInfo: GangRoomBoardInfoQueryModel) {
        // The close icon's listener receives this board snapshot, and it is replaced on each bind.
        iv_gang_room_close.setOnClickListener(RoomActionClickListener(this, boardInfo))
    }


    /**
     * 把数据交给所在的页面处理
     */
    private fun notifyActivity(value: String?) {
        // Forwards the value to the hosting GangRoomActivity only while the fragment is attached.
        if (activity != null) {
            (activity as GangRoomActivity).onFragmentEvent(value)
        }
    }

    /**
     * 车位数据
     */
    fun bindBoardInfo(boardInfo: GangRoomBoardInfoQueryModel, cardId: String) {
        // Entry point for each board refresh; it stores the board and card id that the dialogs and
        // listeners read later.
        this.boardInfo = boardInfo
        this.cardId = cardId
        val platform: GangRoomBoardInfoQueryModel.GameBoardClientSimpleBean = boardInfo.gameBoardClientSimple
        this.ownerUserId = platform.ownerUserId
        // The title joins the platform message, the rank message and a fixed suffix.
        tv_gang_room_player_title.text =
            "大区" + platform.platformType.message + platform.rank.message + "段位"
        tv_gang_room_mode.text = platform.patternType.message
        iv_gang_room_payable.visibility =
            if (platform.depositType.name.equals("FREE_FOR_BOARD")) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // A rank name not listed below leaves res at 0.
        var res = 0
        when (platform.rank.name) {
            "DIAMOND" -> res = R.drawable.icon_gang_room_diamond
            "SILVER" -> res = R.drawable.icon_gang_room_silver
            "PLATINUM" -> res = R.drawable.icon_gang_room_platinum
            "GOLD" -> res = R.drawable.icon_gang_room_gold
            "KING" -> res = R.drawable.icon_gang_room_zuiqiangwangzhe
            "GLORY" -> res = R.drawable.icon_gang_room_rongyaowangzhe
            "STARSHINE" -> res = R.drawable.icon_gang_room_zhizunxingyao
            "BRONZE" -> res = R.drawable.icon_gang_room_bronze
        }
        iv_gang_room_rank.setImageResource(res)
        tv_gang_room_status.text = platform.proceedStatus.message
        bindCloseButton(boardInfo)
        // Order matters: updatePlayerSlots fills the counts and maxPlayers that
        // updateButtonVisibility reads next.
        updatePlayerSlots(boardInfo)
        updateButtonVisibility(boardInfo)
        // The time settings are requested again after the panel has been built.
        resetViews()
    }


    /**
     * 根据状态启动倒计时
     */
    private fun updateButtonVisibility(boardInfo: GangRoomBoardInfoQueryModel) {
        val platform: GangRoomBoardInfoQueryModel.GameBoardClientSimpleBean = boardInfo.gameBoardClientSimple
        val ownerId = platform.ownerUserId
        // isHost compares the owner id with the logged-in user id; with a null owner id the result
        // is false.
        val isHost = ownerId.equals(LoginInfoHelper.getInstance().userId)
        val isFree =
            platform.depositType.name.equals("FREE_FOR_BOARD")
        // Every panel view is hidden first; each branch below turns on only what its state needs.
        tv_gang_room_panel_description.visibility = View.GONE
        tv_gang_room_panel_pay_info.visibility = View.GONE
        tv_gang_room_panel_pay_price.visibility = View.GONE
        tv_gang_room_pay_deadline.visibility = View.GONE
        btn_gang_room_panel_dissolve.visibility = View.GONE
        btn_gang_room_panel_leave_team.visibility = View.GONE
        btn_gang_room_panel_end_game.visibility = View.GONE
        btn_gang_room_panel_find.visibility = View.GONE
        btn_gang_room_panel_leave.visibility = View.GONE
        btn_gang_room_panel_ready.visibility = View.GONE
        btn_gang_room_panel_pay.visibility = View.GONE
        btn_gang_room_panel_start.visibility = View.GONE
        btn_gang_room_panel_join_group.visibility = View.GONE
        // Both deadline tags are cleared so a countdown from the previous state cannot fire after
        // the state changes.
        tv_gang_room_panel_pay_price.tag = null
        btn_gang_room_panel_end_game.tag = null
        // Only INIT, RECRUIT and PROCESSING show anything; for any other status the panel stays
        // hidden and currentState stays STATE_NONE, as updatePlayerStates set it.
        when (platform.proceedStatus.name) {
            "INIT", "RECRUIT" -> {
                // While fewer seats have paid than the capacity, the room is still recruiting;
                // otherwise it may start.
                if (paidCount < maxPlayers) {
                    // 还差xxx付款
                    if (isHost) {
                        btn_gang_room_panel_dissolve.visibility = View.VISIBLE
                        btn_gang_room_panel_find.visibility = View.VISIBLE
                        if (isFree) {
                            tv_gang_room_panel_description.visibility = View.VISIBLE
                            tv_gang_room_panel_description.text = "等待其他队友加入"
                        } else {
                            tv_gang_room_panel_pay_info.visibility = View.VISIBLE
                            tv_gang_room_panel_pay_price.visibility = View.VISIBLE
                            // Host income counts every seat except the host's own: deposit 10 with
                            // maxPlayers 5 shows 40.
                            tv_gang_room_panel_pay_info.text =
                                "本局收入" + platform.deposit * (maxPlayers - 1) + "K币"
                            tv_gang_room_panel_pay_price.text = platform.deposit.toString() + "K币/人"
                        }
                    } else {
                        // A user with no seat only sees a notice, and its text depends on whether
                        // the room is free.
                        if (!isJoined) {
                            // 访客
                            tv_gang_room_panel_description.visibility = View.VISIBLE
                            if (isFree) {
                                tv_gang_room_panel_description.text =
                                    "这个开黑房不收取任何费用，最重要的是玩的开心！"
                            } else {
                                tv_gang_room_panel_description.text =
                                    "请通过平台准备下单，任何非平台的交易行为将不受示例平台安全保障"
                            }
                        } else {
                            // 面板上已经有我了
                            if (isPreparing) {
                                // Ready in a free room: the user may leave the team or call for
                                // players while waiting for the owner.
                                if (isFree) {
                                    tv_gang_room_panel_description.visibility = View.VISIBLE
                                    btn_gang_room_panel_leave_team.visibility = View.VISIBLE
                                    btn_gang_room_panel_find.visibility = View.VISIBLE
                                    tv_gang_room_panel_description.text = "耐心等待房主开始游戏"
                                } else {
                                    tv_gang_room_panel_pay_info.visibility = View.VISIBLE
                                    tv_gang_room_panel_pay_price.visibility = View.VISIBLE
                                    // Ready in a paid room: a user who has paid waits; one who has
                                    // not sees the pay button and a live deadline.
                                    if (hasPaid) {
                                        btn_gang_room_panel_leave_team.visibility = View.VISIBLE
                                        btn_gang_room_panel_find.visibility = View.VISIBLE
                                        tv_gang_room_panel_pay_info.text = "支付完成"
                                        tv_gang_room_panel_pay_price.text = "耐心等待房主开始游戏"
                                    } else {
                                        tv_gang_room_pay_deadline.visibility = View.VISIBLE
                                        //显示支付按钮
                                        btn_gang_room_panel_pay.visibility = View.VISIBLE
                                        tv_gang_room_panel_pay_info.text =
                                            "点击支付，将支付给房主" + platform.deposit + "K币"

                                        // 开始支付倒计时
                                        tv_gang_room_panel_pay_price.tag =
                                            TimeUtil.parseDateToMillis(stopPayTime)
                                        // The pay deadline is stored in the tag and drawn at once,
                                        // so the text does not wait for the next tick.
                                        currentState = STATE_PAY
                                        updatePayCountdown()
                                    }
                                }
                            } else {
                                // Seated but not ready: only the leave and ready buttons are
                                // offered.
                                btn_gang_room_panel_leave.visibility = View.VISIBLE
                                btn_gang_room_panel_ready.visibility = View.VISIBLE
                                if (isFree) {
                                    tv_gang_room_panel_description.visibility = View.VISIBLE
                                    tv_gang_room_panel_description.text = "点击准备，等待游戏开始哦"
                                } else {
                                    tv_gang_room_panel_pay_info.visibility = View.VISIBLE
                                    tv_gang_room_panel_pay_price.visibility = View.VISIBLE
                                    tv_gang_room_panel_pay_info.text = "点击准备，等待游戏开始哦"
                                    tv_gang_room_panel_pay_price.text =
                                        "将支付给房主" + platform.deposit + "K币"
                                }
                            }
                        }
                    }
                } else {

                    // 可以开始，显示开始按钮，和解散按钮
                    tv_gang_room_panel_pay_price.visibility = View.VISIBLE
                    // Start deadline = pay cutoff + autoDissolutionTimeConfig minutes; for
                    // example, a setting of 10 adds 600000 ms to the parsed maxGmtPay.
                    val endTime =
                        TimeUtil.parseDateToMillis(platform.maxGmtPay)
                    tv_gang_room_panel_pay_price.tag =
                        endTime + (boardInfo.autoDissolutionTimeConfig * 60 * 1000).toLong()
                    currentState = STATE_START
                    // Drawn immediately; when this deadline passes, a later tick dissolves the
                    // room and returns to the home screen.
                    updateStartCountdown()
                    // The owner can start or dissolve the room; other users wait, and seated ones
                    // may still leave the team.
                    if (isHost) {
                        if (isFree) {
                            btn_gang_room_panel_dissolve.visibility = View.VISIBLE
                            btn_gang_room_panel_start.visibility = View.VISIBLE
                        } else {
                            tv_gang_room_panel_pay_info.visibility = View.VISIBLE
                            btn_gang_room_panel_dissolve.visibility = View.VISIBLE
                            btn_gang_room_panel_start.visibility = View.VISIBLE
                            tv_gang_room_panel_pay_info.text =
                                "本局收入" + platform.deposit * (maxPlayers - 1) + "K币"
                        }
                    } else {
                        tv_gang_room_panel_pay_info.visibility = View.VISIBLE
                        tv_gang_room_panel_pay_price.visibility = View.VISIBLE
                        tv_gang_room_panel_pay_info.text = "等待房主开始游戏"
                        if (isJoined) {
                            btn_gang_room_panel_leave_team.visibility = View.VISIBLE
                        }
                    }
                }
            }
            "PROCESSING" -> {

                tv_gang_room_panel_pay_info.visibility = View.VISIBLE
                tv_gang_room_panel_pay_price.visibility = View.VISIBLE
                val startTime =
                    TimeUtil.parseDateToMillis(boardInfo.gameBoardClientSimple.gmtBoardStart)
                // End-game unlock time = board start + allowFinishTimeConfig minutes; for example,
                // a setting of 5 adds 300000 ms.
                btn_gang_room_panel_end_game.tag =
                    startTime + boardInfo.allowFinishTimeConfig * 60 * 1000
                currentState = STATE_END
                // Called now so the button starts disabled until that time; the ticks then enable
                // it.
                updateEndGameButton()
                if (isHost) {
                    btn_gang_room_panel_end_game.visibility = View.VISIBLE
                    btn_gang_room_panel_join_group.visibility = View.VISIBLE
                    if (isFree) {
                        tv_gang_room_panel_pay_info.text = "开始游戏啦"
                        tv_gang_room_panel_pay_price.text = "点击进群，畅玩游戏"
                    } else {
                        tv_gang_room_panel_pay_info.text =
                            "本局收入" + platform.deposit * (maxPlayers - 1) + "K币"
                        tv_gang_room_panel_pay_price.text = platform.deposit.toString() + "K币/人"
                    }
                } else {
                    tv_gang_room_panel_pay_info.text = "开始游戏啦"
                    tv_gang_room_panel_pay_price.text = "点击进群，畅玩游戏"
                    // Non-owners get the end-game and join-group buttons only when they hold a
                    // seat.
                    if (isJoined) {
                        btn_gang_room_panel_end_game.visibility = View.VISIBLE
                        btn_gang_room_panel_join_group.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    /**
     * 更新玩家准备状态
     */
    private fun updatePlayerStates(boardInfo: GangRoomBoardInfoQueryModel) {
        // Resetting currentState here means no countdown runs until updateButtonVisibility picks a
        // mode for the new board.
        currentState = STATE_NONE
        joinedCount = 0
        paidCount = 0
        isJoined = false
        isPreparing = false
        hasPaid = false
        joinId = null
        // Only entries with a userId count as occupied; for example, 3 occupied seats with 2 at
        // FREEZE_FINISH give joinedCount 3 and paidCount 2.
        for (playerInfo in boardInfo.gameBoardDetailSimpleList) {
            if (playerInfo.userId != null) {
                joinedCount++
                if (playerInfo.purchaseOrderPayStatusEnum.name.equals("FREEZE_FINISH")) {
                    //已经支付
                    paidCount++
                }
                // The seat matching the logged-in user supplies joinId and the ready and paid
                // flags.
                if (playerInfo.userId.equals(LoginInfoHelper.getInstance().userId)) {
                    isJoined = true
                    joinId = playerInfo.joinId
                    if (playerInfo.userProceedStatus.name.equals("PREPARE")) {
                        isPreparing = true
                    }
                    if (playerInfo.purchaseOrderPayStatusEnum.name.equals("FREEZE_FINISH")) {
                        hasPaid = true
                    } else {
                        // stopPayTime is only updated while the user's seat is unpaid.
                        stopPayTime = playerInfo.gmtStopPay
                    }
                }
            }
        }
    }


    /**
     * 更新群聊用户
     */
    fun updateChannelUsers(members: List<GangRoomChatMembersQueryModel.ChannelUsersBean>, onlineCount: Int) {
        // The shared list is refilled in place and handed back to the adapter.
        onlineUsers.clear()
        var i = 0

        for (onlineUser in members) {
            onlineUsers.add(UserBean().apply {
                userLogoUrl = onlineUser.userLogoUrl
            })
            // The break check runs after each add, so at most three logos are kept: i goes 0, 1,
            // 2, and the third add triggers the break.
            if (i >= 2) break
            i++
        }

        userLogoAdapter.setNewData(onlineUsers)
        // Counts above 9999 show as 9999+; for example, 12000 is shown as "9999+" and 42 as "42".
        val onlineString = if (onlineCount > 9999) "在线\n9999+" else "在线\n$onlineCount"
        tv_online_num.text = onlineString
    }


}
