/*
 * Lists the users of the current chat room in one of three modes chosen by the "type" argument:
 * mic users, hall users or muted users. onCreate reads the mode and the room id. onViewCreated
 * builds the adapter, fetches the first page when a room id exists, registers the LoadSir status
 * view and subscribes to the bus key for the mode. loadPage sends each mode to its ChatRoomManager
 * fetch. Hall and mute pages go to separate callback classes that share users, currentPage and
 * pageCount with this fragment, while mic users arrive as one unpaged list.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import app.chatroom.RoomCallback
import app.chatroom.ChatRoomManager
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
import kotlinx.android.synthetic.main.fragment_recycle_list.*

class RoomUserListFragment : BaseFragment() {
    // Registered only after the first loadPage call, so every callback reaches it through ?. and
    // skips the status view while it is still null.
    internal var loadService: LoadService<Int>? = null

    // 1：麦位用户，2：大厅用户，3：禁麦用户
    internal var roomType = 0
    // Set in onViewCreated; because it is lateinit, a read before the view exists throws.
    internal lateinit var adapter: UserInfoAdapter
    // RoomUserLoadMoreListener's LoadMoreRunnable stops once currentPage reaches pageCount: with
    // pageCount 3, pages 1, 2 and 3 are fetched, then loadMoreEnd is called.
    internal var currentPage = 1
    internal var pageCount = 1
    // The backing list handed to the adapter; a mic load replaces its whole contents.
    internal val users = arrayListOf<UserBean>()

    // Taken from the chat manager's current room in onCreate; when it is null or empty, no first
    // page is loaded.
    internal var roomId: String? = ""


    override fun getLayoutId(): Int = R.layout.fragment_recycle_list

    // Each mode watches its own bus key with its own observer class, and only the hall key is
    // typed with UserBean. Any other roomType subscribes to nothing, and using this fragment as
    // owner ties each subscription to its lifecycle.
    private fun observeBusEvents() {
        when (roomType) {
            1 -> LiveDataBus.get().with("MIC_POSITION_CHANGE").observe(this, RoomUserListResetObserver(this))
            3 -> LiveDataBus.get().with("MUTE_QUEUE_CHANGE").observe(this, RoomUserReloadObserver(this))
            2 -> LiveDataBus.get().with("HALL_USER_INFO_CHANGE", UserBean::class.java).observe(this, RoomUserInfoObserver(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give 0, which matches no mode, so nothing is fetched or observed.
        roomType = arguments?.getInt("type") ?: 0
        roomId = ChatRoomManager.getInstance().roomBean?.roomId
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
        // Mic users come as one list, so load-more is wired only for the hall and mute modes.
        if (roomType != 1) {
            adapter.setOnLoadMoreListener(RoomUserLoadMoreListener(this), recyclerView)
        }
        adapter.setOnItemChildClickListener(RoomUserClickListener(this))
        adapter.setOnItemClickListener(RoomUserItemClickListener(this, view))
        recyclerView.adapter = adapter
        if (!TextUtils.isEmpty(roomId)) {
            loadPage(currentPage)
        }
        // ErrorViewSelector converts the Int passed to showWithConvertor into a status view; the
        // mic success path passes -1.
        loadService = LoadSir.getDefault().register(recyclerView, null, ErrorViewSelector()) as LoadService<Int>
        observeBusEvents()
    }

    internal fun loadPage(page: Int) {
        when (roomType) {
            2 -> ChatRoomManager.getInstance().fetchOnlineUsers(roomId, page, OnlineUserListCallback(this, page))
            // The mic mode ignores page: the whole list is fetched and replaces users.
            1 -> ChatRoomManager.getInstance().fetchMicUsers(roomId, object :
                RoomCallback<MicUserListBean> {
                override fun onSuccess(data: MicUserListBean?) {
                    val channelMicUsers = data?.channelMicUsers
                    // A null list leaves the current rows and the status view as they are.
                    if (channelMicUsers != null) {
                        users.clear()
                        users.addAll(channelMicUsers)
                        adapter.setNewData(users)
                        loadService?.showWithConvertor(-1)
                    }
                }

                // On failure, the error code drives the status view and the message is shown as a
                // toast.
                override fun onFailure(code: Int, msg: String?) {
                    loadService?.showWithConvertor(code)
                    Toaster.showOrUpdate(msg)
                }
            })
            3 -> ChatRoomManager.getInstance().fetchMuteUsers(roomId, page, MuteUserListCallback(this, page))
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * The type is stored in the arguments Bundle so that onCreate can read it back, even after
         * Android recreates the fragment.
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
