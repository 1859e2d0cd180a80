/*
 * Lists the user's game cards in a RecyclerView, filled from an encrypted USER_GAME_PROFILES_QUERY
 * request whose parsed MyCardBean arrives in onSuccess. Tapping a card opens MyCardEditActivity
 * with that card, and the title bar's right text opens it empty. Both use REQUEST_EDIT, and a
 * RESULT_OK reply reloads the whole list.
 */
package com.misavan.mine_lib.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import app.res4.LayoutRes
import app.res4.ResourceIds
import com.android.library.View.Activity.BaseActivity
import com.android.library.net.request.base.LiveRoom
import com.android.library.request.EncryptedRequest
import com.android.library.ui.titlebar.TitleBarBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.misavan.android.espw.R
import com.misavan.common_business_lib.bean.MyCardUrlEnum
import com.misavan.mine_lib.card.bean.MyCardBean
import com.misavan.mine_lib.card.cardedit.MyCardEditActivity
import com.misavan.mine_lib.card.view.CardItemTagsLayout

/**
 * 我的名片: the user's game cards; a card opens its edit screen, "添加" a new one.
 */
class MyCardActivity : BaseActivity() {

    companion object {
        private const val REQUEST_EDIT = 1

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MyCardActivity::class.java))
        }
    }

    /**
     * Backing list shared with the adapter. onSuccess refills it in place and then notifies, so
     * the item click handler's position indexes this same list.
     */
    private val cards = ArrayList<MyCardBean.UserGameProfilesListBean>()
    private val adapter = object : BaseQuickAdapter<MyCardBean.UserGameProfilesListBean, BaseViewHolder>(LayoutRes.item_my_card, cards) {
        override fun convert(helper: BaseViewHolder, item: MyCardBean.UserGameProfilesListBean) {
            helper.setText(ResourceIds.tv_my_card_name, item.nickName)
            // A missing platform or rank gives its text view a null text.
            helper.setText(ResourceIds.tv_my_card_region, item.platformType?.message)
            helper.setText(ResourceIds.tv_my_card_level, item.rank?.message)
            helper.setText(ResourceIds.tv_my_card_kp, "靠谱分 " + item.reliableScore)
            // A null tag list becomes an empty one, so each bound row gets its tags reset.
            helper.getView<CardItemTagsLayout>(R.id.layout_my_card_tags).setTags(item.evaluationProfileIds ?: emptyList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_my_card)
        TitleBarBuilder("我的名片").setDefaultStyle(true).setBackVisible(true).apply(iTitleBar)
        val add = findViewById<android.widget.TextView>(ResourceIds.extraRightTv)
        add.visibility = View.VISIBLE
        add.text = "添加"
        // The activity itself handles the click, and onClick acts only on this view's id.
        add.setOnClickListener(this)
        val list = findViewById<RecyclerView>(R.id.rv_my_card)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            MyCardEditActivity.startForResult(this, cards[position], REQUEST_EDIT)
        }
        loadCards()
    }

    private fun loadCards() {
        val request = EncryptedRequest(MyCardUrlEnum.USER_GAME_PROFILES_QUERY, true)
        // The response is parsed into MyCardBean, and onSuccess ignores any other result type.
        request.setResponseClass(MyCardBean::class.java)
        mHttpHelper.execute(request)
    }

    override fun onClick(v: View?) {
        if (v?.id == ResourceIds.extraRightTv) {
            MyCardEditActivity.start(this, REQUEST_EDIT)
        }
    }

    override fun onSuccess(request: LiveRoom, result: Any?) {
        if (result is MyCardBean) {
            cards.clear()
            // A null card list leaves the screen empty rather than keeping the previous cards.
            result.userGameProfilesList?.let { cards.addAll(it) }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling the edit screen leaves the current list as it is, with no reload.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            loadCards()
        }
    }
}
