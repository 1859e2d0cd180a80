/*
 * Lets the user pick one chat to share into and returns the pick to the calling activity as an OK
 * result carrying "selectId", "selectName" and a "conversationType" extra. The list shows recent
 * conversations read from RongIMClient: private chats become UserInfo rows from the user cache,
 * and group chats become UserInfo rows built from the group cache. isPosGroupList keeps one flag
 * per row in the same order, so a click position maps to both the row and its conversation type.
 * Two labels start friend or group selection through ChatShareUtils, and an OK result for
 * SELECT_NEW_CODE is passed on unchanged through returnShareInfo.
 */
package io.rong.contactcard.ui.share

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

import com.android.library.View.RecyclerView.PullRecyclerView
import com.android.library.View.RecyclerView.BaseRecyclerAdapter
import com.android.library.View.RecyclerView.ListController
import com.android.library.View.RecyclerView.DividerItemDecoration
import com.android.library.core.util.display.DensityUtils
import com.misavan.android.lib.kk_common_sdk.widget.LabelTextView
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonActivity

import io.rong.contactcard.ChatShareUtils
import io.rong.contactcard.R
import io.rong.imkit.RongContext
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

class ShareMainActivity : BaseCommonActivity() {


    private lateinit var mAdapter: BaseRecyclerAdapter<UserInfo>

    private lateinit var mListController: ListController<UserInfo, BaseRecyclerAdapter<UserInfo>>

    /**
     * Index i is true when row i of the list is a group; it only stays aligned because every row
     * and its flag are appended together in onSuccess.
     */
    private val isPosGroupList = ArrayList<Boolean>()

    private fun createAdapter(): BaseRecyclerAdapter<UserInfo> {
        return object : BaseRecyclerAdapter<UserInfo>(R.layout.item_share) {

            override fun onBindViewHolder(helper: BaseViewHolder, info: UserInfo?) {
                if (info != null) {

                    // A missing name shows as an empty label rather than the text "null".
                    helper.setText(R.id.rc_user_name, info.name ?: "")
                    helper.setImageByUri(R.id.rc_user_portrait, info.portraitUri)
                }
            }
        }
    }

    private fun initDate() {

        findViewById<LabelTextView>(R.id.select_friend).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                ChatShareUtils.startSelectFriends(this@ShareMainActivity)
            }
        })

        findViewById<LabelTextView>(R.id.select_group).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                ChatShareUtils.startSelectGroups(this@ShareMainActivity)
            }
        })

        val historyList = ArrayList<UserInfo>()

        //读取最近会话列表
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>?) {
                // A null or empty result returns before setData, so the list is never filled in
                // that case.
                if (list == null || list.isEmpty()) {
                    return
                }

                var type = list[0].conversationType

                for (conversation in list) {

                    var targetId = conversation.targetId

                    // Conversations with a null type are skipped, and types other than PRIVATE and
                    // GROUP fall to the empty else branch, adding neither a row nor a flag.
                    when (conversation.conversationType ?: continue) {
                        Conversation.ConversationType.PRIVATE -> {

                            // Private targets whose id starts with "K_" are left out of the list.
                            if (!targetId.startsWith("K_")) {
                                // An uncached user still gets a row, with the id used as both id
                                // and name and no portrait.
                                historyList.add(RongContext.getInstance().getUserInfoFromCache(targetId) ?: UserInfo(targetId, targetId, null))
                                isPosGroupList.add(false)
                            }

                        }

                        Conversation.ConversationType.GROUP -> {


                            var group = RongContext.getInstance().getGroupInfoFromCache(targetId)

                            // Group rows reuse UserInfo, carrying the group's id, name and
                            // portrait; the id stands for the name until the group's info has come.
                            historyList.add(UserInfo(conversation.targetId, group?.name ?: targetId, group?.portraitUri))
                            isPosGroupList.add(true)
                        }
                        else -> {
                        }
                    }
                }
                // Rows are handed over only after the whole loop, so the adapter and
                // isPosGroupList hold the same count when clicks arrive.
                mListController.setData(historyList,null)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                //获取失败时不做处理
            }
        })
    }

    /**
     * Both the list click and onActivityResult end here, so the caller receives the same extras
     * whichever way the chat was chosen; the enum goes in as a Serializable extra.
     */
    private fun returnShareInfo(selectId: String, selectName: String, isGroup: Boolean) {
        val data = Intent()
        data.putExtra("selectId", selectId)
        data.putExtra("selectName", selectName)
        if (isGroup) {
            data.putExtra("conversationType", Conversation.ConversationType.GROUP)
        } else {
            data.putExtra("conversationType", Conversation.ConversationType.PRIVATE)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun getLayoutResID(): Int = R.layout.activity_share_main

    override fun initView() {

        setTitle("选择一个聊天")

        mAdapter = createAdapter()

        findViewById<PullRecyclerView>(R.id.rv_history).addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.divider_horizontal_line)).apply {
            setMargin(DensityUtils.dp2px(this@ShareMainActivity, 10))
        })

        // The controller gets no refresh listener here; its data comes only from the conversation
        // callback in initDate.
        mListController = ListController(findViewById<PullRecyclerView>(R.id.rv_history), mAdapter, null)

        mAdapter.setEmptyView(getString(R.string.empty_content), R.drawable.empty_content_icon, findViewById<PullRecyclerView>(R.id.rv_history).recyclerView)

        // The same position indexes the adapter data and isPosGroupList, which is why both lists
        // must keep the same order.
        mAdapter.setOnItemClickListener { _, _, position ->
            returnShareInfo(((mAdapter.data[position]) as UserInfo).userId, ((mAdapter.data[position]) as UserInfo).name, isPosGroupList[position])
        }

        // initDate runs last because its callback writes into mListController, which must already
        // be assigned.
        initDate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data for ChatShareUtils.SELECT_NEW_CODE is forwarded. A missing "isGroup" flag
        // is treated as a private chat.
        if (requestCode == ChatShareUtils.SELECT_NEW_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val selectId = data.getStringExtra("selectId")
            val selectName = data.getStringExtra("selectName")
            // The flag chooses between GROUP and PRIVATE in the returned conversationType.
            returnShareInfo(selectId, selectName, data.getBooleanExtra("isGroup", false))
        }
    }


}
