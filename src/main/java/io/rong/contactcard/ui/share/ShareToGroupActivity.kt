/*
 * Shows the groups of the current user from a server query and returns the chosen one as an OK
 * result. initView builds the adapter and list controller with this activity as refresh listener,
 * then starts a refresh on the list. onRefresh sends an encrypted MY_GROUP_QUERY request through
 * the inherited mHttpHelper, parsed into MyGroupQueryBean. onSuccess fills the list with its
 * myGroups, and onFailed clears it. A click sets "selectId", "selectName" and "isGroup" = true,
 * the keys ShareMainActivity.onActivityResult reads, then finishes.
 */
package io.rong.contactcard.ui.share

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder

import com.android.library.View.RecyclerView.PullRecyclerView
import com.android.library.View.RecyclerView.BaseRecyclerAdapter
import com.android.library.View.RecyclerView.ListController
import com.android.library.View.RecyclerView.DividerItemDecoration
import com.android.library.View.RecyclerView.OnRefreshListener
import com.android.library.core.util.display.DensityUtils
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonActivity

import io.rong.contactcard.R
import io.rong.contactcard.config.CommonUrlEnum
import io.rong.contactcard.config.bean.GroupBean
import io.rong.contactcard.config.bean.MyGroupQueryBean

import app.ui.util.loadImageInto

import org.json.JSONObject

class ShareToGroupActivity : BaseCommonActivity(), OnRefreshListener {

    private lateinit var mAdapter: BaseRecyclerAdapter<GroupBean>

    private lateinit var mListController: ListController<GroupBean, BaseRecyclerAdapter<GroupBean>>

    private fun createAdapter(): BaseRecyclerAdapter<GroupBean> {
        return object : BaseRecyclerAdapter<GroupBean>(R.layout.item_share) {

            override fun onBindViewHolder(helper: BaseViewHolder, item: GroupBean) {

                // The label is the name followed by the member count in brackets, so a group named
                // Team with 12 members shows as "Team(12)".
                helper.setText(R.id.rc_user_name, item.groupName + "(" + item.groupMembers + ")")
                helper.loadImageInto(R.id.rc_user_portrait, item.groupLogoUrl)
            }
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_share_group

    override fun initView() {


        setTitle("选择群聊")

        mAdapter = createAdapter()

        findViewById<PullRecyclerView>(R.id.rv_groups).addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider_horizontal_line)).apply {
            setMargin(DensityUtils.dp2px(this@ShareToGroupActivity, 10))
        })

        mListController = ListController(findViewById<PullRecyclerView>(R.id.rv_groups), mAdapter, this)

        mAdapter.setEmptyView(getString(R.string.empty_content), R.drawable.empty_content_icon, findViewById<PullRecyclerView>(R.id.rv_groups).recyclerView)

        mAdapter.setOnItemClickListener { adapter, view, position ->

            val intent = Intent()
            intent.putExtra("selectId", mAdapter.getItem(position)!!.groupId)
            intent.putExtra("selectName", mAdapter.getItem(position)!!.groupName)
            // Always true here, so the receiver maps the pick to a group conversation.
            intent.putExtra("isGroup", true)

            setResult(Activity.RESULT_OK, intent)

            finish()

        }

        findViewById<PullRecyclerView>(R.id.rv_groups).startRefresh()
    }

    override fun onFailed(request: LiveRoom?, json: JSONObject?, release: Boolean) {
        super.onFailed(request, json, release)
        // Passing null empties the list after a failed query, so rows from an earlier load do not
        // stay on screen.
        mListController.setData(null,null)
    }

    /**
     * The refresh flag is not read; each call requests the full group list again.
     */
    override fun onRefresh(refresh: Boolean) {
        val request = EncryptedRequest(CommonUrlEnum.MY_GROUP_QUERY, true)
        request.addParam("diffCreateAndJoin", true)
        request.setParseClass(MyGroupQueryBean::class.java)
        mHttpHelper.sendRequest(request)
    }

    override fun onSuccess(request: LiveRoom, o: Any?) {
        // Results of any other type are ignored and leave the list unchanged.
        if (o is MyGroupQueryBean) {
            mListController.setData(o.myGroups, null)
        }
    }
}
