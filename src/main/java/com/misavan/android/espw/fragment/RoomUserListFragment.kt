package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import app.chatroom.RoomCallback
import app.chatroom.RoomManager
import app.config.LoginInfoHelper
import com.android.lib_livedatabus.LiveDataBus
import com.android.library.View.Fragment.BaseFragment
import com.android.library.ui.toast.Toaster
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.misavan.android.espw.R
import com.misavan.android.espw.adapter.UserInfoAdapter
import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.common_business_lib.model.UserBean
import com.misavan.common_business_lib.tag.status.ErrorViewSelector
import com.misavan.common_business_lib.ui.view.EmptyView
import com.misavan.lib_im.bean.MicUserListBean
import com.misavan.lib_im.bean.MuteUserListBean
import com.misavan.lib_im.bean.UserListBean
import kotlinx.android.synthetic.main.fragment_recycle_list.*

class RoomUserListFragment : BaseFragment() {
    // Registered only after the first loadData call, so every callback reaches it through ?. and
    // skips the status view while it is still null.
    private var loadService: LoadService<Int>? = null

    // 1：麦位用户，2：大厅用户，3：禁麦用户
    private var roomType = 0
    private lateinit var adapter: UserInfoAdapter
    // Load-more stops once currentPage equals pageCount: with pageCount 3, pages 1, 2 and 3 are
    // fetched, then loadMoreEnd is called.
    private var currentPage = 1
    private var pageCount = 1
    private val users = arrayListOf<UserBean>()

    // Read once in onCreate; a null or empty id skips the first load in onViewCreated.
    private var roomId: String? = ""


    override fun getLayoutId(): Int = R.layout.fragment_recycle_list

    // Types 1 and 3 reload page 1 on any change. Type 2 patches the matching user in place.
    // Observers are bound to this fragment's lifecycle.
    private fun observeBusEvents() {
        when (roomType) {
            1 -> LiveDataBus.get().with("MIC_POSITION_CHANGE")
                .observe(this, Observer {
                    loadData(1)
                })
            3 -> LiveDataBus.get().with("MUTE_QUEUE_CHANGE").observe(this,
                Observer { loadData(1) })
            2 -> LiveDataBus.get().with("HALL_USER_INFO_CHANGE", UserBean::class.java).observe(this, Observer { userInfoBean ->
                userInfoBean ?: return@Observer
                // Runs only while attached; with no activity the update is dropped.
                activity?.runOnUiThread {
                    users.find { it.uid == userInfoBean.uid }?.apply {
                        onlineStatus = userInfoBean.onlineStatus
                        status = userInfoBean.status
                        nick = userInfoBean.nick
                        hasRedEnvelope = userInfoBean.hasRedEnvelope
                        detailNum = userInfoBean.detailNum
                    }
                    adapter.notifyDataSetChanged()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomType = arguments?.getInt("type") ?: 0
        roomId = RoomManager.getInstance().roomBean?.roomId
    }

    override fun onCreateView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = rv_recycle_list
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = UserInfoAdapter(users, roomType)
        val emptyView = EmptyView(view.context)
        emptyView.setHintText("暂时没有数据哦~")
        adapter.setEmptyView(emptyView)
        // Mic users are fetched without a page, so only types 2 and 3 page.
        if (roomType != 1) {
            adapter.setOnLoadMoreListener({
                if (currentPage == pageCount) {
                    adapter.loadMoreEnd()
                } else {
                    // Advanced before the request; onSuccess writes back the page it actually
                    // loaded.
                    currentPage++
                    loadData(currentPage)
                }
            }, recyclerView)
        }
        bindItemChildClick()
        adapter.setOnItemClickListener { _, _, i ->
            val userBean = adapter.data[i]
            var isPermit = false
            val id: String
            // A digits-only room id uses reBindUId and takes the permission flag from isGod.
            // Otherwise uid is shown without permission.
            id = if (roomId?.matches("[0-9]*".toRegex()) == true) {
                isPermit = LoginInfoHelper.getInstance().isGod
                userBean.reBindUId
            } else {
                userBean.uid
            }

            val dialog = UserInfoDialog(view.context, id, isPermit)
            // The item click posts 0 to the conversation bus; the child click posts the row
            // position.
            dialog.setMinorListener("私聊") {
                LiveDataBus.get().with(RoomManager.BUS_FORCE_SHOW_CONVERSATION_PAGE).value =
                    0
            }
            dialog.show()
        }
        recyclerView.adapter = adapter
        if (!TextUtils.isEmpty(roomId)) {
            loadData(currentPage)
        }
        // Success paths pass -1 and failures pass the server code; ErrorViewSelector chooses the
        // view from that value.
        loadService = LoadSir.getDefault().register(recyclerView, null, ErrorViewSelector()) as LoadService<Int>
        observeBusEvents()
    }

    private fun loadData(page: Int) {
        when (roomType) {
            2 -> RoomManager.getInstance()
                .fetchOnlineUsers(roomId, page, object : RoomCallback<UserListBean> {
                    override fun onSuccess(data: UserListBean?) {
                        // Page 1 replaces the list and later pages append. A null response keeps
                        // the old pageCount, and only page 1 still clears.
                        if (page == 1) {
                            users.clear()
                        }
                        data?.apply {
                            this@RoomUserListFragment.currentPage = page
                            this@RoomUserListFragment.pageCount = data.pageCount
                            users.addAll(chatRoomPlayers)
                        }
                        // Hands back the same list the adapter was built with.
                        adapter.setNewData(users)
                        loadService?.showWithConvertor(-1)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        loadService?.showWithConvertor(code)
                        Toaster.showOrUpdate(msg)
                    }
                })
            1 -> RoomManager.getInstance().fetchMicUsers(roomId, object :
                RoomCallback<MicUserListBean> {
                override fun onSuccess(data: MicUserListBean?) {
                    // A null response or null list leaves both the rows and the status view
                    // untouched.
                    val channelMicUsers = data?.channelMicUsers
                    if (channelMicUsers != null) {
                        users.clear()
                        users.addAll(channelMicUsers)
                        adapter.setNewData(users)
                        loadService?.showWithConvertor(-1)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    loadService?.showWithConvertor(code)
                    Toaster.showOrUpdate(msg)
                }
            })
            3 -> RoomManager.getInstance().fetchMuteUsers(
                roomId,
                page,
                object : RoomCallback<MuteUserListBean> {
                    override fun onSuccess(data: MuteUserListBean?) {
                        if (page == 1) {
                            users.clear()
                        }
                        data?.apply {
                            this@RoomUserListFragment.currentPage = page
                            this@RoomUserListFragment.pageCount = data.pageCount
                            users.addAll(muteUserList)
                        }
                        adapter.setNewData(users)
                        loadService?.showWithConvertor(-1)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        loadService?.showWithConvertor(code)
                        Toaster.showOrUpdate(msg)
                    }
                })
        }

    }


    // Unlike the item click, the permission flag here is isGod whatever the room id looks like.
    private fun bindItemChildClick() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val userBean = adapter.data[position] as UserBean

            val id = if (roomId?.matches("[0-9]*".toRegex()) == true) {
                userBean.reBindUId
            } else {
                userBean.uid
            }
            val isPermit = LoginInfoHelper.getInstance().isGod
            val dialog = UserInfoDialog(view.context, id, isPermit)
            dialog.setMajorListener("取消禁麦") {
                // Type 3 has no branch, so the major button does nothing in that list.
                when (roomType) {
                    2 -> RoomManager.getInstance()
                        .forbidMuteUser(roomId, userBean.uid, false, object :
                            RoomCallback<Nothing> {
                            override fun onSuccess(t: Nothing?) {
                                // Reloads the page the user is on, not page 1.
                                loadData(currentPage)
                            }

                            override fun onFailure(code: Int, msg: String?) {
                                Toaster.showOrUpdate(msg)
                            }
                        })
                    1 -> RoomManager.getInstance()
                        .offMic(roomId, object : RoomCallback<Nothing> {
                            override fun onSuccess(t: Nothing?) {
                            }

                            override fun onFailure(code: Int, msg: String?) {
                                Toaster.showOrUpdate(msg)
                            }
                        })

                }
            }
            dialog.setMinorListener("私聊") {
                LiveDataBus.get().with(RoomManager.BUS_FORCE_SHOW_CONVERSATION_PAGE)
                    .value =
                    position
            }
            dialog.show()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Stores the list type under "type", which onCreate reads back.
         */
        fun newInstance(type: Int): RoomUserListFragment {
            val fragment = RoomUserListFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
