/*
 * Shows the user's friends sorted by initial letter, with a side letter bar that jumps through the
 * list and a header row that opens friend applications and carries a badge of new ones. initView
 * wires the views and listeners, then initData sends the friend-list and read-record requests
 * together. onSuccess tells the two answers apart by serviceInfo: it sorts and shows the friends,
 * or it sets the badge. The same two requests are sent again when the fragment becomes visible,
 * when the application screen returns, or when a conversation-removed event arrives.
 */
package io.rong.contactcard.ui.contacts

import android.content.Intent
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.misavan.android.lib.kk_common_sdk.widget.RedDotView
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonFragment
import com.misavan.android.lib.lib_mim_rong.rong.server.pinyin.SideBar
import com.misavan.android.lib.mim.model.session.MimSessionTypeEnum

import im.session.nav.SessionRouter

import io.rong.contactcard.R
import io.rong.contactcard.config.bean.FriendListBean
import io.rong.contactcard.config.bean.UserComparatorLetter
import io.rong.contactcard.config.bean.UserSimpleBean
import io.rong.contactcard.ui.contacts.adapter.FriendListAdapter
import io.rong.contactcard.ui.contacts.bean.ContactsEnum
import io.rong.contactcard.ui.contacts.bean.UserReadRecordBean
import io.rong.eventbus.EventBus
import io.rong.imkit.model.Event

import kotlinx.android.synthetic.main.fragment_contacts.*
import kotlinx.android.synthetic.main.item_contact_list_header.view.*

import java.util.Collections

/**
 * @description: 联系人
 */
open class ContactsFragment : BaseCommonFragment() {

    /**
     * Shared by the RecyclerView and scrollToPosition, which reads the visible range from it.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(mActivity)}

    protected val mFriendListAdapter by lazy { FriendListAdapter(activity)}

    protected lateinit var mFriendList: MutableList<UserSimpleBean>
    /**
     * Set by initHeadView, which initView calls before the view is added to the adapter as a
     * header.
     */
    lateinit var mHeadView: View
    /**
     * Badge on the header's new-friend row; its count comes from the read-record answer and is set
     * to zero when the row is tapped.
     */
    private val contactsDot by lazy { RedDotView(mContext) }
    override fun getLayoutId()= R.layout.fragment_contacts

    private fun initData() {
        val list =ArrayList<LiveRoom>()

        // Both requests go in one list to a single request call, and their results come back
        // separately through onSuccess.
        val friendListEncryptedRequest =
            EncryptedRequest(ContactsEnum.USER_FRIEND_QUERY,true)
        friendListEncryptedRequest.setResultClass(FriendListBean::class.java)
        list.add(friendListEncryptedRequest)

        val applyFriendListRequest =
            EncryptedRequest(ContactsEnum.USER_READ_RECORD_QUERY,true)
        applyFriendListRequest.setResultClass(UserReadRecordBean::class.java)
        list.add(applyFriendListRequest)
        mHttpHelper.request(list)
    }
    /**
     * RecyclerView移动到当前位置
     *
     * @param n 要跳转的位置
     */
    private fun scrollToPosition(n: Int) {
        val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
        val lastItem = linearLayoutManager.findLastVisibleItemPosition()
        // A target at or above the first visible row is brought into view by scrollToPosition.
        if (n <= firstItem) {
            rv_contacts.scrollToPosition(n)
        } else if (n <= lastItem) {
            // The target is on screen, so its child index is n - firstItem; scrolling by that
            // child's top moves it to the top edge. For example, with firstItem 3 and n 6, child 3
            // is read and the list scrolls by its top offset.
            val top = rv_contacts.getChildAt(n - firstItem).top
            rv_contacts.scrollBy(0, top)
        } else {
            // Below the visible range, scrollToPosition scrolls only the minimum needed to show
            // the row, so it ends near the bottom edge rather than the top.
            rv_contacts.scrollToPosition(n)
        }
    }

    open fun initFriendList(result: FriendListBean) {
        // Replaces the list reference with the server's list, and onSuccess then sorts this same
        // list in place; subclasses may override how the list is taken.
        mFriendList = result.userSimpleList
    }

    open fun initHeadView() {
        // Inflated with no parent, since the adapter attaches it as a header view.
        mHeadView = LayoutInflater.from(activity)
            .inflate(R.layout.item_contact_list_header, null)
        contactsDot.setTargetView(mHeadView!!.rl_new_friends)
        contactsDot.setOffset(0,18, 40, 0)
        mHeadView!!.rl_new_friends.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // onActivityResult matches REQUEST_NEW_FRIEND and reloads both lists, while the
                // badge is cleared locally at once.
                startActivityForResult(Intent(activity, NewFriendListActivity::class.java),
                    REQUEST_NEW_FRIEND)
                contactsDot.badgeCount =0
            }
        })
    }
    override fun initView() {
        EventBus.getDefault().register(this)
        sidebar_contacts!!.setTextView(tv_side_tip)
        sidebar_contacts.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener{
            override fun onTouchingLetterChanged(letter: String?) {
                // The first character's code is the section key; -1 means no row matches that
                // letter, so nothing scrolls.
                val position = mFriendListAdapter!!.getPositionForSection(letter!![0].code)
                if (position != -1) {
                    // Header rows sit before the data rows, so their count is added to reach the
                    // adapter position.
                    scrollToPosition(position + mFriendListAdapter!!.headerLayoutCount)
                }
            }

        })
        // Starts empty so that clicks and search have a list before the first load arrives.
        mFriendList = ArrayList()
        initHeadView()
        rv_contacts!!.layoutManager = linearLayoutManager
        mFriendListAdapter.addHeaderView(mHeadView)
        // Keeps the header shown together with the empty view, with no footer.
        mFriendListAdapter!!.setHeaderFooterEmpty(true, false)
        mFriendListAdapter!!.setEmptyView(getString(R.string.empty_friend), R.drawable.empty_friends_icon, rv_contacts)
        mFriendListAdapter!!.onItemClickListener = object: BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                val userSimpleBean : UserSimpleBean? = mFriendList[position]
                SessionRouter.openConversation(context ,MimSessionTypeEnum.Sole, userSimpleBean!!.userId, userSimpleBean.loginName)
            }
        }
        rv_contacts!!.adapter = mFriendListAdapter
        // First load, sent only after the adapter and header are in place.
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for any result code, cancelled included.
        if (requestCode == REQUEST_NEW_FRIEND) {
            initData()
        }
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Reached through the EventBus registration in initView; any conversation removal reloads both
     * lists.
     */
    fun onEventMainThread(removeEvent: Event.ConversationRemoveEvent) {
        initData()

    }
    override fun onSuccess(request: LiveRoom, result: Any) {
        if(request.serviceInfo ==ContactsEnum.USER_FRIEND_QUERY){
            if(result is FriendListBean){
                initFriendList(result)
                // Sorted before it is handed to the adapter, so rows follow letter order for the
                // side bar jumps.
                Collections.sort(mFriendList, UserComparatorLetter())
                // The side bar appears only once a friend list has arrived.
                sidebar_contacts.visibility=View.VISIBLE
                mFriendListAdapter.setNewData(mFriendList)
            }
        }else if(request.serviceInfo ==ContactsEnum.USER_READ_RECORD_QUERY){
            if(result is UserReadRecordBean){
                contactsDot.badgeCount=result.newFriendCount
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            // Each time the fragment is shown to the user, both requests are sent again.
            initData()
        }
    }
    /**
     * 开启联系人搜索界面
     */
    fun startContactsSearch() {
        val searchIntent = Intent(mActivity, SearchContactsFriendActivity::class.java)
        // The cast needs mFriendList to be an ArrayList of Parcelable items; otherwise it throws
        // ClassCastException.
        searchIntent.putParcelableArrayListExtra("friend_list", mFriendList as ArrayList<out Parcelable>)
        startActivity(searchIntent)
    }
    companion object {
        /**
         * Request code that ties the application screen's result back to onActivityResult.
         */
        const val REQUEST_NEW_FRIEND = 60
    }

}
