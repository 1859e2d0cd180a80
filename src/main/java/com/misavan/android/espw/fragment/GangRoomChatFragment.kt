/*
 * Shows a gang room's chat messages in a list and reacts to room events that arrive through the
 * ChatRoomListener callbacks. Board data comes in through updateBoardInfo, which records whether
 * the login account owns the board or holds a seat, fills the share dialog, queries members
 * through the view model and then joins the room's chat group through refreshRoom. Events reach
 * this fragment only after initData, called from onActivityCreated, registers it with the room
 * manager. Custom messages carry board events that reload the board in GangRoomActivity or end the
 * room and finish the activity, and other messages are added to the list.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import app.config.LoginInfoHelper
import app.chatroom.ChatRoomListener
import app.chatroom.GangRoomChatManager
import app.room.RoomPermission
import app.ui.ext.getLoginAccount
import app.ui.util.showFragmentToast
import com.misavan.android.espw.R
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity
import com.misavan.android.espw.activity.mine.MyOrderInfoActivity
import com.misavan.android.espw.adapter.ChatRoomMessageAdapter
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.android.espw.dialog.GangRoomShareDialog
import com.misavan.android.espw.viewmodel.GangRoomChatViewModel
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonFragment
import com.misavan.common_business_lib.model.http.GangRoomBoardInfoQueryModel
import com.misavan.common_business_lib.ui.dialog.BottomInputDialog
import com.misavan.common_business_lib.ui.dialog.DialogHelper
import com.misavan.lib_im.im.message.ChatRoomCustomMessage
import com.misavan.lib_im.model.ChatRoomMessageModel
import com.misavan.lib_im.utils.ChatRoomMessageConverter
import io.rong.contactcard.ChatShareUtils
import io.rong.imlib.model.Message

/**
 * Chat panel of a gang room. As the GangRoomChatManager listener it gets room events here, and board
 * data is pushed in through updateBoardInfo.
 */
class GangRoomChatFragment: BaseCommonFragment(), ChatRoomListener {
    override fun getLayoutId(): Int {
        return  R.layout.fragment_gang_room_chat
    }

    /**
     * Handed to the adapter in initView; refreshRoom appends to it directly before notifying, and
     * every scroll target is its size minus one.
     */
    internal val chatMessages: ArrayList<ChatRoomMessageModel> = ArrayList()
    private lateinit var chatRoomAdapter: ChatRoomMessageAdapter
    /**
     * While true, refreshRoom returns at once; clearRoomState resets it to false.
     */
    internal var loading: Boolean = false
    internal val roomManager = GangRoomChatManager.getInstance()
    /**
     * Built on first use with the host activity, so the first access must happen while an activity
     * is attached; updateBoardInfo fills it and onActivityResult reads its channel and room id.
     */
    internal val shareDialog: GangRoomShareDialog by lazy{
        GangRoomShareDialog(this.activity!!)
    }
    internal var boardInfo: GangRoomBoardInfoQueryModel? =null
    /**
     * Set on each updateBoardInfo by comparing the board's owner id with the login account.
     */
    private var isOwner =false
    /**
     * True when any seat entry of the board belongs to the login account; it decides whether
     * GAME_BOARD_EVALUATE opens the order screen.
     */
    private var isSeated =false
    /**
     * Scoped to this fragment through ViewModelProviders, so it lives as long as the fragment's
     * view model store.
     */
    private val viewModel: GangRoomChatViewModel by lazy{
        ViewModelProviders.of(this).get(GangRoomChatViewModel::class.java)
    }

    /**
     * Quits the room with no callback and clears loading so that a later refreshRoom can join
     * again.
     */
    fun clearRoomState(){
        roomManager.quitRoom(null)
        loading = false
    }
    internal fun openShareDialog(){
        // Does nothing when no activity is attached; otherwise the input dialog's send action goes
        // to GangRoomInputCallback.
        activity?:return
        BottomInputDialog(activity!!).apply {
            setOnSendListener(GangRoomInputCallback(this@GangRoomChatFragment))
        }.show()
    }

    private fun initData(){
        viewModel.membersLiveData.observe(this, GangRoomMembersObserver(this))
        // Registers the shared HTTP error and status observers for the view model's requests.
        setHttpErrorAndHttpStatusObservers(viewModel)

        // From here on, room events and received messages are delivered to this fragment.
        roomManager.setListener(this)
    }

    protected override fun initView() {
        val rv = getView()!!.findViewById<RecyclerView>(R.id.rv_gang_room_chat)
        rv.layoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
        chatRoomAdapter = ChatRoomMessageAdapter(chatMessages)
        rv.adapter = chatRoomAdapter
        // Starts the list at the last message already held in chatMessages.
        rv.scrollToPosition(chatMessages.size - 1)

        chatRoomAdapter.setOnItemClickListener(GangRoomMessageClickListener(this))

        getView()!!.findViewById<ImageView>(R.id.iv_share_btn)
            .setOnClickListener(GangRoomInviteClickListener(this))
        getView()!!.findViewById<TextView>(R.id.tv_chat_btn)
            .setOnClickListener(GangRoomChatClickListener(this))
    }

    private fun refreshRoom(){
        // Stops a second join while one is marked as loading.
        if (loading){
            return
        }
        showProgressDialog("\u8bf7\u7a0d\u540e...")

        // Joins with the board's group id, which is null if no board info has been set;
        // GangRoomJoinCallback handles the result.
        roomManager.joinRoom(boardInfo?.groupId,GangRoomJoinCallback(this))
        // show the messages the room manager already holds
        if (roomManager.messages.isNotEmpty()){
            // Each message the manager already holds is converted and appended; with 3 held
            // messages the list is then scrolled to index 2.
            chatMessages.addAll(roomManager.messages.map {  ChatRoomMessageConverter.toChatRoomModel(it) })
            val rv = getView()!!.findViewById<RecyclerView>(R.id.rv_gang_room_chat)
            rv.adapter!!.notifyDataSetChanged()
            getView()!!.findViewById<RecyclerView>(R.id.rv_gang_room_chat).smoothScrollToPosition(
                chatMessages.size - 1)
        }
    }

    private fun loadGroupInfo(){
        viewModel.queryMembers(boardInfo?.groupId)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent ends here, so no share and no toast happen.
        if (data == null)
            return
        // Shares with the channel and room id kept in shareDialog and the current login account.
        ChatShareUtils.shareGame(data, shareDialog.shareChannel, shareDialog.roomId, getLoginAccount())
        showFragmentToast("\u5206\u4eab\u6210\u529f!")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKicked() {
        // LogoutClickListener handles the dialog's button.
        DialogHelper.showMessageDialog(activity,"\u91cd\u65b0\u767b\u5f55",LogoutClickListener,"\u8be5\u8d26\u53f7\u5df2\u5728\u53e6\u4e00\u5904\u767b\u5f55,\u9700\u8981\u91cd\u65b0\u767b\u5f55!")
    }

    fun updateBoardInfo(
        boardInfo: GangRoomBoardInfoQueryModel,
        cardId: String
    ) {
        // Board info is stored first because loadGroupInfo and refreshRoom read its groupId.
        this.boardInfo = boardInfo
        val userIds= boardInfo.gameBoardClientSimple.ownerUserId
        isOwner = userIds==LoginInfoHelper.getInstance().loginAccount
        // Seat entries with a null userId are skipped, so an empty seat never counts as the login
        // account's.
        isSeated = boardInfo.gameBoardDetailSimpleList.any { it.userId != null && it.userId==LoginInfoHelper.getInstance().loginAccount }
        shareDialog.setShareInfo(
            boardInfo.userLogoUrl,
            boardInfo.gameBoardClientSimple.title,
            boardInfo.gameBoardClientSimple.platformType.name,
            boardInfo.gameBoardClientSimple.rank.name,
            boardInfo.gameBoardClientSimple.id,
            boardInfo.gameBoardClientSimple.gameRoomId
        )
        // The member query and the room join run in this order on every board update.
        loadGroupInfo()
        refreshRoom()
    }

    override fun onMessageReceived(message: Message?) {
        message?:return
        if (activity==null)
            return
        // Custom messages carry board events in their extra text; any other content is treated as
        // chat.
        val messageContent =message!!.content
        if (messageContent is ChatRoomCustomMessage){
            val content =messageContent
            // extra is "<event>" or "<event>,<user id>"
            val commaIndex = content.extra.indexOf(',')
            val messageType = if(commaIndex==-1)
                null
            else content.extra.substring(commaIndex + 1)
            val action =if(commaIndex==-1)
                content.extra
            else
                content.extra.substring(0, commaIndex)
            when(action){
               "GAME_BOARD_DISSOLVE"->{
                   showToast("\u623f\u95f4\u5df2\u89e3\u6563")
                   // A dissolved board clears the black room state, quits the chat room and closes
                   // the activity.
                   BlackRoomManager.getInstance().clearState()
                   clearRoomState()
                   if (activity!=null)
                        activity!!.finish()
               }
                "GAME_BOARD_EVALUATE"->{
                    showToast("\u6e38\u620f\u5df2\u7ed3\u675f")

                    if (activity==null)
                        return
                    // only seated players are sent to their order
                    if (!isSeated)
                        return
                    // Both the purchase number and the board's proceed status are needed before
                    // going to the order screen.
                    if (boardInfo?.currentUserPurchaseNo==null || boardInfo?.gameBoardClientSimple?.proceedStatus?.name==null)
                        return
                    // Only a board still in PROCESSING opens MyOrderInfoActivity with the purchase
                    // number under "orderNum", and then the board is reloaded.
                    if (boardInfo!!.gameBoardClientSimple.proceedStatus.name == "PROCESSING")
                    {
                        val intent = Intent(activity, MyOrderInfoActivity::class.java)
                        intent.putExtra("orderNum", boardInfo?.currentUserPurchaseNo)
                        activity!!.startActivity(intent)
                        (activity as GangRoomActivity).reloadBoard()
                    }
                }
                "GAME_BOARD_PREPARE"->{
                    // Preparing and occupying a seat only change the board, so it is reloaded.
                    if (activity != null)
                        (activity as GangRoomActivity).reloadBoard()
                }
                "GAME_BOARD_OCCUPY"->{
                    if (activity != null)
                        (activity as GangRoomActivity).reloadBoard()
                }
                "GAME_BOARD_CANCELSEAT"->{
                    // The board is reloaded only when another user cancelled a seat; a
                    // cancellation by the login account, or one without a user id, is ignored.
                    if (messageType != null && messageType != LoginInfoHelper.getInstance().loginAccount && activity != null)
                        (activity as GangRoomActivity).reloadBoard()
                }
                "GAME_BOARD_KICKPLAYER"->{
                    // Only a kick aimed at the login account leaves the board, clears room state
                    // and closes the activity; kicks of others do nothing here.
                    if (messageType != null && messageType == LoginInfoHelper.getInstance().loginAccount && activity != null)
                    {
                        showToast("\u4f60\u5df2\u88ab\u8bf7\u79bb\u5f00\u9ed1\u623f")
                        BlackRoomManager.getInstance().clearState()
                        clearRoomState()
                        (activity as GangRoomActivity).leaveGameBoard()
                        activity!!.finish()
                    }
                }
                "GAME_BOARD_PURCHASE_CANCEL"->{
                    // Same rule as a seat cancellation: only another user's purchase cancellation
                    // reloads the board.
                    if (messageType != null && messageType != LoginInfoHelper.getInstance().loginAccount && activity != null)
                        (activity as GangRoomActivity).reloadBoard()
                }
               "GAME_BOARD_PURCHASE_FAILSOLD"->{
                   if (activity==null)
                       return
                   // A failed sale for another user only reloads the board; with no user id or the
                   // login account's id, the code below clears the room and closes the activity.
                   if (messageType != null && messageType != LoginInfoHelper.getInstance().loginAccount)
                   {
                       (activity as GangRoomActivity).reloadBoard()
                       return
                   }
                   BlackRoomManager.getInstance().clearState()
                   clearRoomState()
                   activity!!.finish()
                }
                else->{
                    // Any other event name reloads the board.
                    if (activity != null)
                        (activity as GangRoomActivity).reloadBoard()
                }
            }
        }
        else{
            // Plain chat is appended through the adapter, and the list is scrolled to the new last
            // item.
            chatRoomAdapter.addData(ChatRoomMessageConverter.toChatRoomModel(message))
            getView()!!.findViewById<RecyclerView>(R.id.rv_gang_room_chat)
                .scrollToPosition(chatMessages.size - 1)
        }
    }

    override fun onMessageSendFailed(message: Message?, errorCode: Int) {
    }
    override fun onMemberCountChanged(count: Long) {
    }

    override fun onMicChanged(permission:  RoomPermission?, enabled: Boolean) {
    }

    override fun onBlacklistUpdated(blacklistUids: List<String>?) {
    }

    override fun onRoomLeft() {

    }

    override fun onNotInRoom() {
    }

    override fun onRoomDissolved() {

    }

    override fun onMemberLeft() {

    }
}
