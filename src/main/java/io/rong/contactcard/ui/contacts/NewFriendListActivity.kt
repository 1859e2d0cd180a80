/*
 * Lists friend applications and lets the user accept them. initView sets up the list, then
 * initDate asks for page 1, and the answer goes whole to the adapter through addAllData. Tapping
 * an application row opens the applicant's home page. Tapping a child view on a row still APPLYING
 * sends an audit request with status AGREED, and its success makes the adapter run agreeFriend.
 */
package io.rong.contactcard.ui.contacts

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.android.library.View.RecyclerView.DividerItemDecoration
import com.android.library.core.util.display.DensityUtils
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.android.library.bean.BaseResponse
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonActivity

import im.session.nav.SessionRouter

import io.rong.contactcard.R
import io.rong.contactcard.ui.contacts.adapter.NewFriendListAdapter
import io.rong.contactcard.ui.contacts.bean.ApplyFriendBean
import io.rong.contactcard.ui.contacts.bean.ContactsEnum

import kotlinx.android.synthetic.main.activity_new_friendlist.*

class NewFriendListActivity : BaseCommonActivity(), View.OnClickListener {

    private val mNewFriendListAdapter by lazy { NewFriendListAdapter() }

    private fun createItemDecoration(): RecyclerView.ItemDecoration? {
        val divider = DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider_horizontal_line))
        // The 10 dp spacing is converted to pixels for the current screen density.
        divider.setDividerSize(DensityUtils.dp2px(this, 10F))
        return divider
    }


    private fun initDate() {
        val applyFriendListRequest =
            EncryptedRequest(ContactsEnum.USER_APPLY_FRIEND_QUERY,true)
        // Only the first page is requested; no later pages are loaded here.
        applyFriendListRequest.addParam("currentPage", 1)
        applyFriendListRequest.setResultClass(ApplyFriendBean::class.java)
        mHttpHelper.request(applyFriendListRequest)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_new_friendlist
    }
    override fun initView() {
        setTitle(R.string.new_friends)
        rv_new_friends!!.layoutManager = LinearLayoutManager(mContext)
        rv_new_friends!!.adapter = mNewFriendListAdapter
        mNewFriendListAdapter.setEmptyView(getString(R.string.empty_friend), R.drawable.empty_friends_icon, rv_new_friends)
        rv_new_friends!!.addItemDecoration(createItemDecoration())
        mNewFriendListAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Read from the adapter rather than a separate list, since addAllData builds the
                // rows there.
                val applyFriendTypeBean = mNewFriendListAdapter.getItem(position) as NewFriendListAdapter.ApplyFriendTypeBean?
                if (applyFriendTypeBean != null) {
                    // type 1 rows are section titles, not applications
                    if (applyFriendTypeBean.type == 1) {
                        return
                    }
                    // Only rows that carry an applyBean open a home page; others ignore the tap.
                    if (applyFriendTypeBean.applyBean != null) {
                        SessionRouter.openHomePage(mContext, applyFriendTypeBean.applyBean.userId)
                    }
                }
            }
        }

        mNewFriendListAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // The adapter resolves the row position to its application.
                val applyBean = mNewFriendListAdapter.getApplyBean(position)
                val status = applyBean.status
                // Compares the enum's name, so only applications still APPLYING are sent; a tap on
                // any other status does nothing.
                if ("APPLYING" == status.name) {
                    val createGroupEncryptedRequest =
                        EncryptedRequest(ContactsEnum.AUDIT_FRIEND,true)
                    createGroupEncryptedRequest.setResultClass(BaseResponse::class.java)
                    createGroupEncryptedRequest.addParam("id", applyBean.id)
                    // Accepting is the only audit this screen sends, and id picks the application.
                    createGroupEncryptedRequest.addParam("status", "AGREED")
                    mHttpHelper.request(createGroupEncryptedRequest)
                }
            }
        }
        initDate()
    }


    override fun onSuccess(request: LiveRoom, result: Any) {
        if(request.serviceInfo == ContactsEnum.USER_APPLY_FRIEND_QUERY){
            if(result is ApplyFriendBean){
                // The whole answer goes to the adapter, which turns it into rows.
                mNewFriendListAdapter.addAllData(result)
            }
        }else if(request.serviceInfo == ContactsEnum.AUDIT_FRIEND){
            // Any success on the audit request calls agreeFriend with no argument, so which row
            // changes is left to the adapter.
            mNewFriendListAdapter.agreeFriend()
        }
    }


}
