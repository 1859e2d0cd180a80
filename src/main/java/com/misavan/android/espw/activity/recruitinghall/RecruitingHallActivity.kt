/*
 * Runs a voice hall screen that joins a shared chat room, shows its host and single mic slot,
 * lists online users, chat messages and recommended team rooms, and switches audio output and RTC
 * publishing as the user's mic role changes. onCreate builds the views, subscribes to EventBus for
 * the polled team-room list, wires the view model, and asks RecruitingHallPermissions for
 * permissions. initRoomSession then attaches this activity as the ChatRoomManager listener, sets
 * up audio routing and joins the room. The ChatRoomManager singleton's micRole and roomBean decide
 * which views, dialogs and exit actions are offered. The helper callback and listener classes take
 * this activity and call back into its internal members.
 */
package com.misavan.android.espw.activity.recruitinghall

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.support.v4.view.animation.LinearOutSlowInInterpolator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.lib_livedatabus.LiveDataBus
import com.misavan.android.espw.R
import com.misavan.android.espw.activity.BaseActivity
import com.misavan.android.espw.adapter.ChatRoomMessageAdapter
import com.misavan.android.espw.adapter.TeamRoomAdapter
import com.misavan.android.espw.adapter.UserLogoAdapter
import com.misavan.android.espw.api.ServiceApi
import com.misavan.android.espw.bean.TeamRoomListBean
import com.misavan.android.espw.dialog.AddTeamRoomDialog
import com.misavan.android.espw.dialog.ListenerOperaDialog
import com.misavan.android.espw.dialog.MicSequenceDialog
import com.misavan.android.espw.dialog.OnlineUserListDialog
import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.android.espw.dialog.floatwindow.FloatWindowHelper
import com.misavan.android.espw.activity.mine.ReportActivity
import com.misavan.android.espw.blackroom.GangRoomPresenter as EnterGangRoomRequest
import com.misavan.android.espw.viewmodel.RecruitHallViewModel
import com.android.library.core.util.display.DensityUtils
import com.misavan.common_business_lib.model.UserBean
import com.misavan.common_business_lib.ui.dialog.BottomInputDialog
import com.misavan.common_business_lib.ui.dialog.DialogHelper
import com.misavan.common_business_lib.ui.dialog.OptionListDialog
import com.misavan.common_business_lib.ui.view.WaveView
import com.misavan.lib_im.bean.DetailRoomBean
import com.misavan.lib_im.model.ChatRoomMessageModel
import com.misavan.lib_im.model.MicBehaviorType
import com.misavan.lib_im.utils.AudioDeviceUtils
import com.misavan.lib_im.utils.ChatRoomMessageConverter
import com.misavan.lib_im.utils.HeadsetPlugReceiver
import com.android.library.util.common.Logger
import com.android.library.util.common.StatusBarUtils
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.android.library.tools.ImageLoader.base.ImageLoader
import com.android.library.tools.Utils.httpLoop.HttpLoopEvent
import com.android.library.tools.Utils.httpLoop.HttpLoopMessage
import app.config.LoginInfoHelper
import app.chatroom.ChatRoomListener
import app.chatroom.ChatRoomManager
import app.room.GuestPermission
import app.room.JoinedRoomPermission
import app.room.OwnerPermission
import app.room.RoomPermission

import de.hdodenhof.circleimageview.CircleImageView

import io.rong.imlib.model.Message

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reads the intent extras "roomId" (Long, default 0) and "isToHost" (Boolean, default false) in
 * onCreate. Both must be present before the room is joined, or the join and the recommend queries
 * use room 0.
 */
@Route(path = "/app/recruiting_hall")
class RecruitingHallActivity : BaseActivity(), ChatRoomListener{
    /**
     * Stays null until initAudioServices runs, and configureAudioRoute does nothing while it is
     * null. A resume before the session starts therefore changes no routing.
     */
    internal var audioManager: AudioManager? = null
    /**
     * Holds the value last passed to setMicMuted; the iv_mic button is drawn selected when this is
     * false.
     */
    private var micMuted: Boolean = false
    /**
     * Written only by setMicVisible; setMicOn compares its target with this to skip a publish or
     * unpublish whose result is already shown.
     */
    private var micVisible: Boolean = false
    /**
     * Taken from the "isToHost" extra; tryAutoHost only asks to preside when this is true.
     */
    private var toHost = false

    /**
     * A snapshot of roomManager.roomBean, copied in bindRoomViews. refreshRoomInfo reads its
     * roomId, so it does nothing until the first bind has found a room.
     */
    private var roomDetail: DetailRoomBean? = null

    private lateinit var userLogoAdapter: UserLogoAdapter

    /**
     * Set from the intent in onCreate. joinRoom, the recommend query and the dialogs receive it as
     * text, so a missing extra becomes "0".
     */
    private var roomId: Long? = 0L

    /**
     * 聊天消息列表
     */
    private val chatMessages = arrayListOf<ChatRoomMessageModel>()

    /**
     * Backing list of userLogoAdapter. bindRoomViews replaces its contents only when the room
     * reports at least one first-joined user.
     */
    private val onlineUsers = arrayListOf<UserBean>()
    /***
     * 组队房
     */
    private val teamRooms = arrayListOf<TeamRoomListBean.TeamRoomBean>()

    /** The hall's owner role, read by the list click helpers. */
    internal val isOwner: Boolean
        get() = roomManager.micRole?.isOwner() == true

    /**
     * Returns chatMessages itself rather than a copy, so helpers see later additions and clears.
     */
    internal val messageList: List<ChatRoomMessageModel>
        get() = chatMessages

    internal val roomList: List<TeamRoomListBean.TeamRoomBean>
        get() = teamRooms

    internal var handler = Handler()

    /**
     * The same manager instance is used across screens, so its role, room and messages outlive
     * this activity.
     */
    internal val roomManager:ChatRoomManager = ChatRoomManager.getInstance()

    private lateinit var roomAdapter: TeamRoomAdapter
    private lateinit var chatRoomAdapter: ChatRoomMessageAdapter

    /**
     * Registered in initAudioServices and unregistered in onDestroy; it stays null if the session
     * never started.
     */
    private var headsetReceiver: HeadsetPlugReceiver? = null

    /**
     * Picks one of three layouts by role type: a JoinedRoomPermission gets the clear and add-room
     * buttons plus the mic; an OwnerPermission gets only the mic; any other role gets none of
     * them. Both mic cases restore the selected state from micMuted. While micRole is null the
     * views are left as they are.
     */
    private fun refreshMicView(){
        if (roomManager.micRole != null) {
            if (roomManager.micRole is JoinedRoomPermission) {
                findViewById<ImageView>(R.id.iv_clear_btn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_add_room).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_mic).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_mic).setSelected(!micMuted)
                findViewById<TextView>(R.id.tv_mic_sequence).text = "待上麦用户"
            } else if (roomManager.micRole is OwnerPermission) {
                // The user on the mic (ChatRoomManager gives OwnerPermission on CARRY) keeps the
                // mic button; a guest off the mic has none.
                findViewById<ImageView>(R.id.iv_mic).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_mic).setSelected(!micMuted)
                findViewById<ImageView>(R.id.iv_clear_btn).visibility = View.GONE
                findViewById<TextView>(R.id.tv_add_room).visibility = View.GONE
                findViewById<TextView>(R.id.tv_mic_sequence).text = "排麦"
            } else {
                findViewById<ImageView>(R.id.iv_mic).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_clear_btn).visibility = View.GONE
                findViewById<TextView>(R.id.tv_add_room).visibility = View.GONE
                findViewById<TextView>(R.id.tv_mic_sequence).text = "排麦"
            }
        }
    }

    /**
     * Created on the first joinTeamRoom call and reused for later joins.
     */
    private val enterGangRoomRequest by lazy { EnterGangRoomRequest(this) }

    internal fun refreshRoomInfo(){
        // Needs roomDetail, which is set only in bindRoomViews; FetchRoomCallback receives this
        // activity so it can handle the result.
        roomDetail?.roomId?.let { roomManager.fetchRoom(it,FetchRoomCallback(this))  }
    }

    /**
     * Builds a new encrypted request on each call. The request asks for a TeamRoomListBean with
     * the LIVE_HALL_RECOMMEND type for this hall's roomId, and onLoopMessage receives the result.
     */
    private fun buildRecommendRequest(): LiveRoom {
        val request = EncryptedRequest(ServiceApi.GAME_BOARD_RECOMMEND_QUERY, true)
        request.cName(TeamRoomListBean::class.java)
        request.param("recommendType","LIVE_HALL_RECOMMEND")
        request.param("recommendObjectId",roomId.toString())
        return request
    }


    /**
     * Decision tree for a tap on the mic slot; it returns at once when no room is loaded. A host
     * (isOnMic) whose slot is closed may carry a user up or reopen the slot. If the slot is open
     * and empty, the host may carry a user up or close it. If someone is on it, the host may kick
     * them. For a non-host, an owner with a mic user may step down through muteAllMic. Otherwise
     * an open empty slot opens the apply dialog, and an occupied one shows the user. A closed slot
     * offers nothing.
     */
    private fun showMicOptions(){
        val roomBean = roomManager.roomBean?:return
        if(isOnMic()){
            if(roomBean.isCloseMic){
                //显示抱用户上麦，开启麦位选项
                val options = arrayListOf("抱用户上麦","开启麦位")
                OptionListDialog(this@RecruitingHallActivity,options).apply {
                    setOptionClickListener(object: OptionListDialog.OnOptionClickListener{
                        override fun onOptionClick(option: String) {
                            when(option){
                                "开启麦位" -> roomManager.changeMicBehavior(null, MicBehaviorType.UNLOCK, MicActionCallback(this@RecruitingHallActivity))
                                "抱用户上麦" -> {
                                    // Opens ListenerOperaDialog on index 1, the same page the host
                                    // reaches from the online count.
                                    showMicSequence(1)
                                }
                            }
                        }
                    })

                }.show()

            }else{
                if(roomBean?.micUser == null){
                    //显示抱用户上麦， 关闭麦位选项
                    val options = arrayListOf("抱用户上麦","设为闭麦位")
                    OptionListDialog(this@RecruitingHallActivity,options).apply {
                        setCancelableFlag(false)
                        setOptionClickListener(object: OptionListDialog.OnOptionClickListener{
                            override fun onOptionClick(option: String) {
                                when(option){
                                    "设为闭麦位" -> roomManager.changeMicBehavior(null, MicBehaviorType.LOCK, MicActionCallback(this@RecruitingHallActivity))
                                    "抱用户上麦" -> {
                                        showMicSequence(1)
                                    }
                                }
                            }
                        })
                    }.show()
                }else{
                    //显示抱TA下麦选项
                    UserInfoDialog(this@RecruitingHallActivity,roomBean?.micUser!!.userId).apply {
                        setMainListener("抱TA下麦", object: UserInfoDialog.OnMainButtonClickListener{
                            override fun onMainClick() {
                                // The mic user's id is read again from roomBean when the button is
                                // tapped, not when the dialog opened.
                                roomManager.changeMicBehavior(roomBean?.micUser!!.userId, MicBehaviorType.KICK, MicActionCallback(this@RecruitingHallActivity))
                            }

                        })
                    }.show()
                }
            }
        }else{
            //自己在麦上，可以下麦旁听
            if(roomManager.micRole != null && roomManager.micRole.isOwner() && roomBean?.micUser!=null) {
                UserInfoDialog(this@RecruitingHallActivity,roomBean?.micUser!!.userId).apply {
                    setMainListener("下麦旁听", object: UserInfoDialog.OnMainButtonClickListener{
                        override fun onMainClick() {
                            roomManager.muteAllMic(MicActionCallback(this@RecruitingHallActivity))
                        }

                    })
                }.show()
            }else{
                // A non-owner gets no action at all when the slot is closed.
                if(!roomBean.isCloseMic) {
                    //麦位开放：无人时申请上麦，有人时查看麦上用户
                    if (roomBean?.micUser == null) {
                        showApplyMicDialog()
                    }else{
                        UserInfoDialog(this@RecruitingHallActivity,roomBean?.micUser!!.userId).show()
                    }
                }
            }
        }
    }

    /**
     * Looks up both system services before the receiver is set up, so the configureAudioRoute
     * calls that follow see a non-null audioManager. The state listener is set through a static
     * setter on HeadsetPlugReceiver, which is why onDestroy replaces it with an empty lambda.
     */
    private fun initAudioServices(){
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        // Adds Bluetooth headset connection changes to the wired plug broadcast, so both kinds of
        // device re-run the routing.
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
        headsetReceiver = HeadsetPlugReceiver().apply {
            HeadsetPlugReceiver.setOnStateChangeListener {
                configureAudioRoute()
            }
        }

        registerReceiver(headsetReceiver,filter)
        // Applies the route for the devices connected now, without waiting for a plug broadcast.
        configureAudioRoute()
    }

    /**
     * 根据蓝牙耳机 / 有线耳机的连接状态切换声音输出
     */
    fun configureAudioRoute(){
        // Uses communication mode in every case. A Bluetooth headset wins: SCO is started and the
        // speaker is turned off. Otherwise the speaker is on exactly when no wired headset is
        // detected. For example, with a wired headset in and no Bluetooth, isSpeakerphoneOn
        // becomes false.
        if(audioManager != null){
            audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
            if(AudioDeviceUtils.isBluetoothHeadsetConnected()){
                audioManager?.startBluetoothSco()
                audioManager?.isBluetoothScoOn = true
                audioManager?.isSpeakerphoneOn = false
            }else{
                audioManager?.isSpeakerphoneOn = !AudioDeviceUtils.isWiredHeadsetOn2(this)
            }
        }
    }

    /**
     * Sets up three lists: online users and team rooms scroll horizontally, and chat scrolls
     * vertically. The chat list is seeded from roomManager.messages, so messages received before
     * this screen opened are shown, and it scrolls to the last one.
     */
    private fun initRecyclerViews(){
        //初始化房间用户列表
        var linearLayoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_online_user_list).apply {
            layoutManager = linearLayoutManager
        }

        userLogoAdapter = UserLogoAdapter(onlineUsers).apply {
            setOnItemClickListener { adapter, view, position ->
                val userBean = onlineUsers[position]
                UserInfoDialog(this@RecruitingHallActivity,userBean.userId).show()
            }
        }
        findViewById<RecyclerView>(R.id.rv_online_user_list).apply {
            adapter = userLogoAdapter
        }

        //初始化房间列表
        var linearLayoutManagerRoom = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_team_room_list).apply {
            layoutManager = linearLayoutManagerRoom
        }

        // Shows the empty-room layout inside rv_team_room_list while teamRooms has no entries.
        roomAdapter = TeamRoomAdapter( teamRooms).apply {
            setEmptyView(R.layout.layout_empty_game_room_list,this@RecruitingHallActivity.findViewById<RecyclerView>(R.id.rv_team_room_list))
            setOnItemClickListener { adapter, view, position ->
                joinTeamRoom(teamRooms[position].gameRoomId,teamRooms[position].gameBoardId)
            }
        }

        findViewById<RecyclerView>(R.id.rv_team_room_list).apply {
            adapter = roomAdapter
        }

        //初始化聊天列表
        var linearLayoutManagerChat = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_hall_chat_content).apply {
            layoutManager = linearLayoutManagerChat
        }

        //初始化消息列表
        if(roomManager.messages.isNotEmpty()){
            chatMessages.addAll(roomManager.messages.map {
                ChatRoomMessageConverter.toChatRoomModel(it)
            })
        }

        chatRoomAdapter = ChatRoomMessageAdapter(chatMessages).apply {
            setOnItemClickListener(MessageItemClickListener(this@RecruitingHallActivity))
        }

        findViewById<RecyclerView>(R.id.rv_hall_chat_content).apply {
            adapter = chatRoomAdapter
        }
        // With an empty chat list this scrolls to position -1.
        findViewById<RecyclerView>(R.id.rv_hall_chat_content).scrollToPosition(chatMessages.size - 1)
    }

    /**
     * Hides the mic before attaching the listener, so micVisible starts false. The first
     * onMicChanged with an owner role will then publish streams rather than be skipped by
     * setMicOn.
     */
    private fun initRoomListener(){
        setMicVisible(false)
        roomManager.setListener(this)
    }

    /**
     * A preside success and a preside failure both re-fetch the room, so the host slot matches the
     * server either way. Two observers are attached to the add-room result, and each new value
     * reaches both in the order they were added.
     */
    private fun initViewModel(){
        viewModel = ViewModelProviders.of(this).get(RecruitHallViewModel::class.java)
        viewModel?.apply {
            getPresideSuccess()?.observe(this@RecruitingHallActivity , Observer{
                refreshRoomInfo()
            })

            getPresideFailure()?.observe(this@RecruitingHallActivity, Observer{
                refreshRoomInfo()
            })

            getAddRoomResult().observe(this@RecruitingHallActivity, AddSuccessObserver<Boolean>(this@RecruitingHallActivity))
            getAddRoomResult().observe(this@RecruitingHallActivity, RefreshObserver<Boolean>(this@RecruitingHallActivity))
        }
        setHttpErrorAndHttpStatusObservers(this,viewModel)
    }


    /** Fetches the recommended team rooms again at once (restarting the loop). */
    internal fun refreshRoomList() {
        // Posts the same event that onResume posts. The loop service is expected to answer with a
        // HttpLoopMessage that onLoopMessage handles.
        EventBus.getDefault().post(HttpLoopEvent(buildRecommendRequest(),3000,1))
    }

    /** A team room id and recommend time from AddTeamRoomDialog are recommended in this hall. */
    internal fun recommendRoom(teamRoomId: String, time: Int) {
        // Does nothing when roomId is null; otherwise hands the team room, the time and this
        // hall's id to the view model.
        roomId?.let { viewModel?.recommend(teamRoomId, time, it) }
    }

    /**
     * Joins RTC audio and then mutes at once, so a user who has just entered has RTC audio
     * disabled and the mic button unselected.
     */
    internal fun enterRoom() {
        roomManager.joinRtc(VoiceInitCallback(this))

        setMicMuted(true)
    }

    private fun isOnMic():Boolean{
        // False while micRole is null, so callers treat a user with no role as not on the mic.
        return roomManager.micRole?.isHost()?:false
    }

    internal var viewModel: RecruitHallViewModel? = null


    private fun requestEnterRoom(){

        // The progress dialog stays up until code outside this method closes it; JoinRoomCallback
        // gets this activity for the result.
        showProgressDialog("请稍后...")
        roomManager.joinRoom(roomId.toString(),JoinRoomCallback(this))
    }


    /**
     * Asks to preside only when all three hold: the intent requested hosting, the room has an id,
     * and the user is not already host. The preside result reaches the observers set in
     * initViewModel, which re-fetch the room.
     */
    internal fun tryAutoHost(){
        if(toHost){
            val roomBean = roomManager.roomBean
            if(roomBean?.roomId!=null){
                if(!isOnMic()){
                    viewModel?.preside(roomId!!)
                }
            }
        }
    }

    private fun showChatDialog(){
        val roomBean = roomManager.roomBean
        // A chat ban on the room bean blocks the input dialog entirely; without a loaded room the
        // dialog still opens.
        if(roomBean != null && roomBean.isForbidChat){
            showToast("你已被主持禁言")
            return
        }

        var bottomDialog = BottomInputDialog(this)
        bottomDialog?.apply {
            setOnInputListener(object : BottomInputDialog.OnInputListener {

                override fun onResult(content: String?) {
                    // The input text is sent unchanged and may be null.
                    roomManager.sendChatMessage(content)
                }
            })
            show()
        }
    }


    private fun showApplyMicDialog() {

        MicSequenceDialog(this,roomId.toString()).apply {

        }.show()

    }

    private fun showListenerDialog(){
        OnlineUserListDialog(this@RecruitingHallActivity,roomId.toString()).show()
    }

    /**
     * Copies roomBean into roomDetail, then draws four parts: the live indicator, online count and
     * title from channel; the host avatar; the mic slot; and the online avatars. It returns before
     * touching any view when the room is not loaded.
     */
    internal fun bindRoomViews(){
        roomDetail = roomManager.roomBean
        if(roomDetail == null){
            return
        }

        roomDetail?.channel?.apply {
            val anim = findViewById<ImageView>(R.id.iv_online_status).drawable
            if(this.isLive){
                if((anim is AnimationDrawable) ){
                    if(!anim.isRunning){
                        anim.start()
                    }
                }
            }else{
                if((anim is AnimationDrawable) ){
                    if(anim.isRunning){
                        // Resets to the first frame before stopping, so a stopped indicator always
                        // rests on the same image instead of a random frame.
                        anim.selectDrawable(0)
                        anim.stop()
                    }
                }
            }

            // For example, a count of 12 shows as "在线" followed by a line break and "12".
            findViewById<TextView>(R.id.tv_online_num).text = "在线\n" + inChannelUserCount
            findViewById<TextView>(R.id.tv_title).text = channelName

        }

        // Without an anchor a stock icon with no border is shown, and the name view is unselected.
        // With one, the avatar loads with a 1dp border and the name is selected.
        if (roomDetail?.anchor==null) {
            findViewById<CircleImageView>(R.id.civ_host).setImageResource(R.drawable.icon_host)
            findViewById<CircleImageView>(R.id.civ_host).borderWidth = 0
            findViewById<TextView>(R.id.tv_host_name).text = "暂无主持人"
            findViewById<TextView>(R.id.tv_host_name).isSelected = false
        }else{
            val anchorLogo = ImageLoader.getInstance().load(roomDetail!!.anchor!!.userLogoUrl)
            anchorLogo.placeholder(R.drawable.bg_default_logo)
            anchorLogo.error(R.drawable.bg_default_logo)
            anchorLogo.into(findViewById<CircleImageView>(R.id.civ_host))
            findViewById<CircleImageView>(R.id.civ_host).borderWidth = DensityUtils.dp2px(1f)
            findViewById<TextView>(R.id.tv_host_name).text = roomDetail!!.anchor!!.loginName
            findViewById<TextView>(R.id.tv_host_name).isSelected = true
        }

        // The closed state is checked first, so a closed slot shows as closed even if roomBean
        // still names a mic user. An open slot then shows as empty or occupied.
        if(roomDetail!!.isCloseMic){
            findViewById<CircleImageView>(R.id.civ_mic_logo).setImageResource(R.drawable.icon_mic_position_close)
            findViewById<CircleImageView>(R.id.civ_mic_logo).borderWidth = 0
            findViewById<TextView>(R.id.tv_mic_name).text = "闭麦"
            findViewById<TextView>(R.id.tv_mic_name).isEnabled = false
        }else if(roomDetail!!.micUser == null){
            findViewById<CircleImageView>(R.id.civ_mic_logo).setImageResource(R.drawable.icon_mic_position_open)
            findViewById<CircleImageView>(R.id.civ_mic_logo).borderWidth = 0
            findViewById<TextView>(R.id.tv_mic_name).text = "虚位以待"
            findViewById<TextView>(R.id.tv_mic_name).isEnabled = true
            findViewById<TextView>(R.id.tv_mic_name).isSelected = false
        }else{
            val micLogo = ImageLoader.getInstance().load(roomDetail!!.micUser!!.userLogoUrl)
            micLogo.placeholder(R.drawable.bg_default_logo)
            micLogo.error(R.drawable.bg_default_logo)
            micLogo.into(findViewById<CircleImageView>(R.id.civ_mic_logo))
            findViewById<CircleImageView>(R.id.civ_mic_logo).borderWidth = DensityUtils.dp2px(1f)
            findViewById<TextView>(R.id.tv_mic_name).isEnabled = true
            findViewById<TextView>(R.id.tv_mic_name).isSelected = true
            findViewById<TextView>(R.id.tv_mic_name).text = roomDetail!!.micUser!!.loginName
        }

        // An empty or missing first-joined list leaves the previous avatars in place rather than
        // clearing them.
        if(roomDetail?.firstJoinUsers?.isNotEmpty() == true){
            onlineUsers.clear()
            onlineUsers.addAll(roomDetail?.firstJoinUsers!!)
            userLogoAdapter.setNewData(onlineUsers)
        }
    }


    private fun initView(){
        initRecyclerViews()
        // The voice wave animation eases in with a linear-out, slow-in curve.
        findViewById<WaveView>(R.id.wv_voice_wave).setInterpolator(LinearOutSlowInInterpolator())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recruiting_hall)
        compat(findViewById<RelativeLayout>(R.id.rl_content))
        setLightStatusBar(false)

        // The top padding is the status bar height less 5dp, which places the content just under
        // the status bar.
        findViewById<RelativeLayout>(R.id.rl_content).setPadding(
        0,
        StatusBarUtils.getStatusBarHeight(this)-DensityUtils.dp2px(5f),
        0,
        0
        )

        // Keeps the screen on while the hall is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        roomId = intent.getLongExtra("roomId",0L)
        toHost = intent.getBooleanExtra("isToHost",false)

        // initView must run before the EventBus registration below. onLoopMessage is a sticky
        // subscriber, so registering can deliver a cached list at once, and that handler writes to
        // roomAdapter, which initRecyclerViews creates.
        initView()
        // onLoopMessage receives the recommended room list from the loop service.
        EventBus.getDefault().register(this)
        initViewModel()

        // The room session is not started here; permission handling decides whether
        // initRoomSession or onPermissionDenied follows.
        RecruitingHallPermissions.requestPermissionsIfNeeded(this)
    }
    /**
     * Order matters. The listener is attached before joining so that callbacks caused by the join
     * reach this activity, and audioManager exists before any mic or route change.
     */
    fun initRoomSession(){
        initRoomListener()
        initAudioServices()
        requestEnterRoom()
    }

    fun onPermissionDenied(){
        showToast("部分权限被拒绝，招募厅将无法正常使用！")
    }


    override fun onBackPressed() {
        // Leaves without ending the room, so exitRoom signals that the hall window should be
        // shown.
        exitRoom(false)
    }

    internal var telephonyManager:TelephonyManager? = null


    override fun onClick(view: View?) {
        when(view?.id){
            R.id.iv_back -> { exitRoom(false) }

            R.id.iv_close ->{
                    // A host must confirm first, because leaving with true ends hosting. Anyone
                    // else leaves at once with true.
                    if(isOnMic()){
                        DialogHelper.showSimpleDialog(this,ExitConfirmListener(this),"退出后，将结束主持\n是否确认退出")
                    }else{
                        exitRoom(true)
                    }
            }

            // Hosts get the mic sequence dialog on index 1; everyone else gets the online user
            // list.
            R. id.tv_online_num->{
                if(isOnMic()){
                    showMicSequence(1)
                }else {
                    showListenerDialog()
                }
            }

            R.id.civ_mic_logo ->{
                showMicOptions()
            }

            R.id.civ_host ->{
                // With no anchor the user may try to preside only if the room bean allows it; with
                // an anchor, the anchor's info dialog opens.
                if(roomManager.roomBean?.anchor==null){
                    if(roomId!=null){
                        if(roomManager.roomBean?.isCanPreside == true){
                            viewModel?.preside(roomId!!)
                        }else{
                            showToast("您没有主持权限")
                        }
                    }else{
                        showToast("您没有主持权限")
                    }
                }else{
                    UserInfoDialog(this@RecruitingHallActivity,roomManager.roomBean?.anchor?.userId).apply {

                    }.show()
                }
            }

            R.id.tv_add_room ->{
                // Kept in a field so the confirm listener can reach the dialog after it is shown.
                actionDialog = AddTeamRoomDialog(this)
                actionDialog?.apply {
                    setConfirmListener(AddTeamRoomAccepConfirmListener(this@RecruitingHallActivity))
                }
                actionDialog?.show()

            }

            R.id.tv_mic_sequence ->{
                if(isOnMic()){
                    // Hosts open index 0 of the sequence dialog; other users apply for the mic.
                    showMicSequence(0)
                }else{
                    showApplyMicDialog()
                }
            }

            R.id.tv_chat_btn ->{
                showChatDialog()
            }

            R.id.iv_mic->{
                // Flips the current state; the toast reads micMuted after the flip.
                setMicMuted(!micMuted)
                showToast(if(micMuted) "麦克风已关闭" else "麦克风已打开")
            }

            R.id.iv_clear_btn ->{
                // Clears only this screen's copy. roomManager.messages is untouched, so the
                // history comes back the next time initRecyclerViews seeds the list.
                chatMessages.clear()
                chatRoomAdapter.setNewData(chatMessages)
            }
        }

        // The base class handling runs after this activity's own cases for every click.
        super.onClick(view)
    }

    internal var actionDialog: AddTeamRoomDialog? = null

    override fun onPause() {
        super.onPause()

        // Posts the recommend request with a third argument of 2, against the 1 used by onResume
        // and refreshRoomList.
        EventBus.getDefault().post(HttpLoopEvent(buildRecommendRequest(),3000,2))
    }


    override fun onResume() {
        super.onResume()
        // Audio devices may have changed while the screen was away, so the route is applied again.
        configureAudioRoute()

        // The recommend loop is only posted once the manager holds a room bean, so the first
        // resume before joining posts nothing.
        if(roomManager.roomBean!=null){
            EventBus.getDefault().post(HttpLoopEvent(buildRecommendRequest(),3000,1))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters first so no further sticky or polled lists reach a destroyed adapter.
        EventBus.getDefault().unregister(this)

        headsetReceiver?.apply {
            unregisterReceiver(headsetReceiver)
            // Replaces the static listener, so a later broadcast cannot call configureAudioRoute
            // on this destroyed activity.
            HeadsetPlugReceiver.setOnStateChangeListener { }
        }
        // Ends Bluetooth SCO and returns the audio mode to normal, undoing configureAudioRoute.
        audioManager?.stopBluetoothSco()
        audioManager?.isBluetoothScoOn = false
        audioManager?.mode = AudioManager.MODE_NORMAL

        // Stops phone state callbacks only if a listener was assigned to the field.
        phoneStateListener?.apply {
            telephonyManager?.listen(this,PhoneStateListener.LISTEN_NONE)
        }
    }

    /**
     * Runs on the main thread and also receives the last posted message at registration. Only
     * TeamRoomListBean payloads are used, and each one replaces the whole team-room list rather
     * than adding to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun onLoopMessage(message: HttpLoopMessage){
        val data = message.data
        if(data is TeamRoomListBean){
            teamRooms.clear()
            teamRooms.addAll(data.dataList)
            roomAdapter.setNewData(teamRooms)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delegates the result to RecruitingHallPermissions, which decides between initRoomSession
        // and onPermissionDenied.
        RecruitingHallPermissions.handlePermissionResult(this, requestCode, grantResults)

    }

    /**
     * 静音
     */
    internal fun setMicMuted(micMuted: Boolean){
        // RTC audio is enabled exactly when not muted. The field is updated afterwards, and the
        // button's selected state is set to the inverse, even when the button is hidden.
        if(micMuted){
            ChatRoomManager.getInstance().setRtcAudioEnabled(false)
        }else{
            ChatRoomManager.getInstance().setRtcAudioEnabled(true)
        }

        this.micMuted = micMuted

        findViewById<ImageView>(R.id.iv_mic).setSelected(!micMuted)
    }

    private fun updateVoiceWave(uids: MutableList<String>?){
        // The wave plays only while the list contains the room creator's id, and stops for a null
        // list or when that id is absent.
        var creatorId = roomDetail?.creatorUserId
        if(uids != null && uids!!.contains(creatorId)){
            findViewById<WaveView>(R.id.wv_voice_wave).start()
        }else{
            findViewById<WaveView>(R.id.wv_voice_wave).stop()
        }
    }

    /**
     * When shown, the mic re-applies the stored mute state, so the RTC audio flag and the button
     * agree with micMuted again.
     */
    internal fun setMicVisible(micVisible: Boolean){
        this.micVisible = micVisible
        findViewById<ImageView>(R.id.iv_mic).visibility = if(micVisible) View.VISIBLE else View.GONE
        if(micVisible){
            setMicMuted(this@RecruitingHallActivity.micMuted)
        }
    }

    internal fun setMicOn(onMic: Boolean){
        // Returns when the target already matches micVisible. Otherwise it publishes or
        // unpublishes, with PublishCallback or UnpublishCallback handling the result.
        if(onMic == micVisible){
            return
        }

        if(onMic){
            roomManager.publishStreams(PublishCallback(this))
        }else{
            roomManager.unpublishStreams(UnpublishCallback(this))
        }
    }

    /**
     * 退出房间
     * exitShowRoom :是否结束整个房间（为 false 时显示大厅悬浮窗）
     */
    internal fun exitRoom(exitShowRoom:Boolean){
        // With a role, check(null, exitShowRoom) runs and SHOW_HALL_WINDOW receives the opposite
        // of exitShowRoom. For example, the back button sends false and the window flag true.
        // Without a role nothing is posted, and the activity always finishes.
        if(roomManager.micRole != null){
            roomManager.micRole.check(null,exitShowRoom)
            LiveDataBus.get().with("SHOW_HALL_WINDOW").postValue(if(exitShowRoom)false else true)
        }
        finish()
    }

    /**
     * 加入开黑房，在麦上时不允许加入
     */
    internal fun joinTeamRoom(teamId: String, teamRoomId: String?){
        // Owners are refused. Otherwise all float windows are hidden before the team room is
        // entered, and teamId must parse as an Int.
        if(roomManager.micRole != null && roomManager.micRole.isOwner()){
            showToast("请先下麦，才能加入开黑房")
        }else{
            FloatWindowHelper.instance.hideAllWindows()
            enterGangRoomRequest.setRoomSilent(teamId.toInt(), teamRoomId, null, true)
            enterGangRoomRequest.setCloseListener(GangRoomEnterCallback(this))
        }
    }

    /**
     * Both leaving and dissolution re-fetch the room rather than closing the screen.
     */
    override fun onRoomLeft() {
        refreshRoomInfo()
    }

    override fun onKicked() {

    }

    override fun onRoomDissolved() {
        refreshRoomInfo()
    }

    override fun onMemberLeft() {

    }

    override fun onMemberCountChanged(count: Long) {
        // Uses the same two-line format as bindRoomViews.
        findViewById<TextView>(R.id.tv_online_num).text = "在线\n" + count
    }

    override fun onBlacklistUpdated(blockedUids: MutableList<String>?) {
        // The id list is handed straight to updateVoiceWave, which checks it for the creator's id.
        updateVoiceWave(blockedUids)
    }

    override fun onMessageReceived(msg: Message?) {
       // The message is added through the adapter, but the scroll index is taken from
       // chatMessages.
       var chatMessageModel = ChatRoomMessageConverter.toChatRoomModel(msg)
        chatRoomAdapter.addData(chatMessageModel)
        findViewById<RecyclerView>(R.id.rv_hall_chat_content).scrollToPosition(chatMessages.size - 1)
    }

    override fun onMessageSendFailed(msg: Message?, errorCode: Int) {
        Logger.log(errorCode.toString())
    }

    override fun onNotInRoom() {

    }

    override fun onMicChanged(role: RoomPermission?, isOnMic: Boolean) {
        // A null role changes nothing. Otherwise the mic views are redrawn and streams follow
        // role.isOwner().
        if(role!=null){
            refreshMicView()
            // Publishing follows role.isOwner(), not the isOnMic argument. The argument only
            // decides whether a prompt dialog is shown.
            setMicOn(role.isOwner())
            if(isOnMic){
                // When isOnMic is true and the role is OwnerPermission, the current user's id is
                // compared with the anchor's. If they differ, which includes a room with no
                // anchor, the two-button dialog appears. If the user is the non-null anchor, a
                // notice that presiding has lapsed appears. For any other role no dialog is shown.
                if(role is OwnerPermission && roomDetail?.anchor?.userId != LoginInfoHelper.getInstance().getUserId()){
                   // A guest pulled onto the mic (CARRY gives OwnerPermission) chooses between
                   // starting to chat and stepping down. The host pulled onto it is told that the
                   // hosting has ended.
                   DialogHelper.showTwoButtonDialog(this@RecruitingHallActivity,"开始聊天",ChatStartListener(this,isOnMic),"下麦",MicDownListener(this,isOnMic),"你已被抱上麦\n快打开麦克风聊天吧")
                }else if(role is OwnerPermission && roomDetail?.anchor?.userId!=null && roomDetail?.anchor?.userId == LoginInfoHelper.getInstance().getUserId()){
                   DialogHelper.showMessageDialog(this,null,null,"主持权限已失效")
                }
            }
        }
    }

    /**
     * 电话状态监听
     */
    internal inner class CallStateListener :PhoneStateListener(){
        /**
         * Saved at the start of a call and restored when it ends. Both start true in case the
         * first change seen is an end of call.
         */
        private var isMicMuted:Boolean =true
        private var isChatForbiddened:Boolean = true

        private var isFirstPhoneCome:Boolean = true

        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            // The first callback after listening begins reports the current state rather than a
            // change, so it is skipped.
            if(isFirstPhoneCome){
                isFirstPhoneCome = false
                return
            }
            when(state){
                // At call end the saved states are restored. The ringing state is not handled.
                TelephonyManager.CALL_STATE_IDLE ->{
                    setMicMuted(isMicMuted)
                    setChatForbidden(isChatForbiddened)
                }
                TelephonyManager.CALL_STATE_OFFHOOK ->{
                    isMicMuted = this@RecruitingHallActivity.micMuted
                    // For example, if the user was unmuted and joined, off-hook saves false and
                    // true and then mutes. At idle setMicMuted(false) and setChatForbidden(true)
                    // run, and the latter calls setPublishing(true).
                    isChatForbiddened = roomManager.isRoomJoined()
                    setMicMuted(true)
                    setChatForbidden(false)
                }
            }
        }
    }

    internal var phoneStateListener :CallStateListener? = null

    /**
     * 禁言(聊天)
     */
    private fun setChatForbidden(isChatForbidden:Boolean){
        // Maps true to setPublishing(true) with EnableMicCallback and false to
        // setPublishing(false) with DisableMicCallback.
        if(isChatForbidden){
            roomManager.setPublishing(true,EnableMicCallback(this))
        }else{
            roomManager.setPublishing(false,DisableMicCallback(this))
        }
    }


     private fun setRoomLock(isLock:Boolean){
         // Uses the same mapping as setChatForbidden, with isLock as the flag.
         roomManager.setPublishing(isLock,if(isLock) EnableMicCallback(this) else DisableMicCallback(this))

     }

    internal fun showMicSequence(type: Int){
        // The type reaches the dialog as its "index" argument: 0 from the mic sequence button and
        // 1 from the online count and carry options.
        var userDialog: ListenerOperaDialog = ListenerOperaDialog().apply {
            var bundle = Bundle()
            bundle.putInt("index",type)
            arguments = bundle
        }

        userDialog.show(supportFragmentManager,"tag")
    }


    /**
     * 消息操作菜单（举报 / 禁言）
     */
    internal fun showMessageMenu(isMuted:Boolean,chatRoomMessageModel: ChatRoomMessageModel){
        // The second option's text depends on isMuted, so options are matched by position below
        // rather than by fixed text.
        val options = listOf("举报",if (isMuted) "解除禁言" else "禁言")

        OptionListDialog(this@RecruitingHallActivity, options).apply {
            setCancelableFlag(false)
            setOptionClickListener(object : OptionListDialog.OnOptionClickListener {
                override fun onOptionClick(option: String) {
                    when (options.indexOf(option)) {
                        0 -> {
                            // The report screen receives the sender's id as "userId".
                            startActivity(Intent(this@RecruitingHallActivity, ReportActivity::class.java).putExtra("userId", chatRoomMessageModel.fromUserId))
                        }
                        1 -> {
                            // Mute toggles to the opposite of the current state, and
                            // MicActionCallback handles the result.
                            if (!isMuted) {
                                roomManager.setUserMute(chatRoomMessageModel.fromUserId, true, MicActionCallback(this@RecruitingHallActivity))
                            } else {
                                roomManager.setUserMute(chatRoomMessageModel.fromUserId, false, MicActionCallback(this@RecruitingHallActivity))
                            }
                        }
                    }
                }
            })
        }.show()
    }



}
