/*
 * Drives the home screen: a banner carousel, a paged room list that can be filtered by game card,
 * and an entry point for creating a room. onCreate registers observers on two view models before
 * onActivityCreated calls refreshData to start the loads, so every result reaches a registered
 * observer. initView gives the views their listeners. Most handlers are small classes that receive
 * this fragment and read or change its internal fields. The paging fields and the selected filter
 * card feed loadRoomList, which asks the view model for one page at a time.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.android.library.View.banner.BannerStyle
import com.android.library.request.EncryptedRequest
import com.android.library.net.http.HttpClient
import app.chatroom.ChatRoomManager
import com.misavan.android.espw.R
import com.misavan.android.espw.api.ServiceApi
import com.misavan.android.espw.blackroom.BlackRoomManager
import com.misavan.android.espw.blackroom.GangRoomPresenter
import com.misavan.android.espw.viewmodel.GangRoomChatViewModel
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonFragment
import com.misavan.common_business_lib.model.http.CardModel
import com.misavan.common_business_lib.model.http.GameCardQueryModel
import com.misavan.common_business_lib.model.http.GangRoomQueryModel
import com.misavan.common_business_lib.model.http.HomeBannerQueryModel
import com.misavan.common_business_lib.ui.dialog.cardcreate.CardCreateDialog
import com.misavan.common_business_lib.ui.dialog.CardFilterDialog
import com.misavan.common_business_lib.ui.dialog.DialogHelper
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseCommonFragment() {

    // This is the last page loaded. Unless a refresh is forced, loadRoomList asks for page + 1
    // next.
    internal var page = 0

    internal var roomId = 0L

    private var filterType = 0

    internal var keyword = ""

    /**
     * 当前过滤条件
     */
    internal var selectedCard: CardModel? = null

    /**
     * 选中的房间
     */
    internal var selectedRoom: GangRoomQueryModel.DataListBean? = null

    // This is the page count of the room list. The value -1 means the count is not known yet,
    // which makes loadRoomList start at page 1.
    internal var totalPages = -1

    // While this is true, refreshData leaves the room list alone and loads only the other
    // sections.
    internal var firstLoad = true

    internal var cardList: List<CardModel> = mutableListOf()

    internal var selectedIndex = -1

    internal var bannerList = arrayListOf<HomeBannerQueryModel.CmsInfoClientSimpleListBean>()

    // This is lazy, and requireActivity throws if it is first touched while the fragment is
    // detached. initData touches it first, in onCreate.
    internal val enterGangRoomRequest by lazy { GangRoomPresenter(requireActivity()) }

    internal val homeBottomRoomFilterDialog by lazy { CardFilterDialog(requireContext()) }

    // HomeViewModelInitializer builds this on first access, so the view model is scoped to this
    // fragment.
    internal val viewModel by lazy(HomeViewModelInitializer(this))

    internal val chatViewModel by lazy { ViewModelProviders.of(this).get(GangRoomChatViewModel::class.java) }

    private val onClickListener by lazy(HomeClickHandlerProvider(this))

    internal fun openRecruitingHall() {
        ARouter.getInstance()
                .build("/app/recruiting_hall")
                .withLong("roomId", roomId)
                .navigation()
    }

    private fun initData() {
        enterGangRoomRequest.setCardSelectListener(EmptyCardCallback)

        // The fragment is the lifecycle owner here, so these observers stop getting updates once
        // the fragment is destroyed.
        chatViewModel.roomListLiveData.observe(this, HomeChatRoomListObserver(this))

        chatViewModel.joinedLiveData.observe(this, JoinedChatRoomObserver(this))

        // These are safe calls: if the view model returns no LiveData for a section, that section
        // gets no observer.
        viewModel.getBanners()?.observe(this, HomeBannerObserver<Any>(this))

        viewModel.getGangRoomPage()?.observe(this, HomeRoomListObserver<Any>(this))

        viewModel.getGameCard()?.observe(this, HomeGameCardObserver<Any>(this))

        viewModel.getUserInlineChannel()?.observe(this, HallStatusFloatObserver)

        viewModel.getLiveChannel().observe(this, HomeChannelObserver<Any>(this))

        viewModel.getLastBoard().observe(this, HomeLastBoardObserver<Any>(this))

        setHttpErrorAndHttpStatusObservers(viewModel)
    }

    override fun initView() {
        rootView.viewTreeObserver.addOnWindowFocusChangeListener(HomeFilterFocusObserver(this))

        sv_home.setOnScrollChangeListener(HomeScrollListener(this))

        vp_banner.setDefaultPadding(0)

        vp_banner.setHorizontalPadding(0)

        vp_banner.setVerticalPadding(0)

        vp_banner.setIndicatorShape(BannerStyle.LONGGRAIN2)

        vp_banner.setItemClickListener(HomeBannerClickListener(this))

        ll_home_filter_room.setOnClickListener(onClickListener)

        roundiv_recruit.setOnClickListener(onClickListener)

        roundiv_ranking.setOnClickListener(onClickListener)

        iv_home_search.setOnClickListener(onClickListener)

        srl_home_room_list.setColorSchemeResources(R.color.app_main_color)

        srl_home_room_list.setOnRefreshListener(HomeRefreshListener(this))

        rv_home_room_list.setOnItemClickListener(HomeGangRoomClickListener(this))

        homeBottomRoomFilterDialog.setSelectListener(HomeCardSelectListener(this))

        homeBottomRoomFilterDialog.setCreateListener(HomeCardEditDialogListener(this))

        // The list's adapter must already be set. Load-more requests then go to
        // HomeFragmentStateListener.
        rv_home_room_list.adapter.setOnLoadMoreListener(HomeFragmentStateListener(this), rv_home_room_list)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        refreshData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // A hidden-to-shown switch does not call onResume, so the live channel is reloaded
            // here as well.
            viewModel.loadLiveChannel()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.loadLiveChannel()
    }

    /**
     * 点击创建开黑房
     */
    fun onCreateRoomClick() {
        val chatRoomManager = ChatRoomManager.getInstance()

        // There are three outcomes. In a chat room with an attached activity, the user is asked to
        // leave it first. In a gang room, the room is only left. Otherwise, the user's game
        // profiles are queried. If a chat room is set but the activity is gone, the code falls
        // through to the later checks.
        if (chatRoomManager.getRoomBean() != null && activity != null) {
            DialogHelper.showSimpleDialog(activity, LeaveRecruitingHallListener(this), "创建开黑房将退出招募厅，是否确定离开招募厅")
        } else {
            if (BlackRoomManager.getInstance().isInRoom) {
                // No profile query is made in this case.
                BlackRoomManager.getInstance().leaveRoom()
            } else {
                // This request is sent outside the view model, so its result goes to
                // GameCardQueryCallback and not to any observer here.
                val oldModel = EncryptedRequest(ServiceApi.USER_GAME_PROFILES_QUERY, true)
                oldModel.setModelClass(GameCardQueryModel::class.java)

                val httpClient = HttpClient(GameCardQueryCallback(this))
                httpClient.execute(oldModel)
            }
        }
    }

    fun refreshData() {
        if (!firstLoad) {
            loadRoomList(true)
        }

        chatViewModel.queryJoinedGroupIds()

        viewModel.loadBanners()

        viewModel.loadLastBoard()

        viewModel.loadGameCardProfiles()

        viewModel.loadUserInlineChannel()
    }

    private val cardCreateDialog by lazy { CardCreateDialog() }

    fun showCareDialog() {
        cardCreateDialog.setSuccessListener(EmptyCardCreateListener)

        // The isAdded check keeps the same dialog fragment from being shown twice, which the
        // fragment manager rejects.
        if (!cardCreateDialog.isAdded) {
            cardCreateDialog.show(activity?.supportFragmentManager, "CareDialog")
        }
    }

    internal fun updateFilterDialog(first: Boolean) {
        // This records which entry opened the dialog: 0 for the first, 1 for any other.
        filterType = if (first) 0 else 1

        homeBottomRoomFilterDialog.setShowAllItem(true)

        homeBottomRoomFilterDialog.show()

        // The game card profiles are reloaded each time the dialog opens.
        viewModel.loadGameCardProfiles()
    }

    internal fun loadRoomList(needForceRefresh: Boolean) {
        val loadPage: Int

        // For example, with totalPages 5, page 2 gives page 3, and page 5 returns without a
        // request. A forced refresh or an unknown count gives page 1.
        if (totalPages == -1 || needForceRefresh) {
            loadPage = 1
        } else {
            if (page >= totalPages) return

            loadPage = page + 1
        }

        val platformName: String?
        var rankName: String? = null

        // A null selectedCard also enters this branch, and both names stay null then. A card with
        // an empty id sends neither name.
        if (!selectedCard?.id.equals("")) {
            platformName = selectedCard?.platformType?.name
            rankName = selectedCard?.rank?.name
        } else {
            platformName = null
        }

        viewModel.loadGangRoomPage(loadPage, platformName, rankName)

        // Only a forced reload posts HomeRoomListRefresher, which runs later on the refresh
        // layout's UI queue.
        if (needForceRefresh) {
            srl_home_room_list.post(HomeRoomListRefresher(this))
        }
    }

    internal fun applyCardFilter(card: CardModel) {
        selectedCard = card

        // A card with an empty id gets the fixed label. Any other card shows its platform and rank
        // messages joined by a dash.
        if (card.id.equals("")) {
            tv_home_filter.text = "全部"
        } else {
            tv_home_filter.text = "${card.platformType.message}-${card.rank.message}"
        }

        // The list restarts at page 1 with the new card. The dialog and the presenter then get the
        // same id, so all three stay in step.
        loadRoomList(true)

        homeBottomRoomFilterDialog.setSelectedId(card.id)

        enterGangRoomRequest.setCardId(card.id)
    }

}
