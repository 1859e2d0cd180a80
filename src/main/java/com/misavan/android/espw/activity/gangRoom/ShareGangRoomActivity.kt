/*
 * Shows a shared gang-room card for a sharing user and game board, and lets the viewer join, leave
 * or learn the room's state. initView takes the two ids from intent extras, falls back to the
 * opening link's query through handleIntentData when both are blank, then asks the view model to
 * load the share data and observes shareQrCode to bind it. bindShareBean fills the sharer's header
 * and the first room entry, wiring a button whose action depends on the viewer's current room and
 * the room's proceed status. It also registers a room-manager exit callback and a close listener,
 * both finishing the activity; onDestroy clears the exit callback.
 */
package com.misavan.android.espw.activity.gangRoom

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.view.View
import com.android.library.tools.ImageLoader.base.ImageLoader
import com.misavan.android.espw.R
import com.misavan.android.espw.activity.MainActivity
import com.misavan.android.espw.blackroom.GangRoomPresenter as EnterGangRoomRequest
import com.misavan.android.espw.blackroom.BlackRoomManager as GangRoomManager
import com.misavan.android.espw.viewmodel.ShareGangRoomViewModel
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonActivity
import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext
import com.misavan.common_business_lib.bean.SexEnum
import com.misavan.common_business_lib.login.LoginTokenManager as SdkInfoHelper
import com.misavan.common_business_lib.model.GameBoardShareBean
import com.misavan.common_business_lib.model.http.GangRoomQueryModel
import com.misavan.common_business_lib.tag.RoomItemBinder
import com.misavan.common_business_lib.ui.dialog.DialogHelper
import kotlinx.android.synthetic.main.activity_share_gang_room.*
import io.rong.imkit.RongIM

class ShareGangRoomActivity : BaseCommonActivity() {

    override fun getLayoutResID() = R.layout.activity_share_gang_room

    /**
     * Lazily created and scoped to this activity, so the same view model instance is returned on
     * every access.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(ShareGangRoomViewModel::class.java)
    }

    /**
     * Created on first use, which is the join button or close-listener setup in bindShareBean.
     */
    private val enterGangRoomRequest by lazy {
        EnterGangRoomRequest(this)
    }

    /**
     * Both ids start empty and are replaced in initView; they can become null when an extra or
     * query parameter is absent.
     */
    private var shareUserId: String? = ""
    private var gameBoardId: String? = ""

    override fun initView() {
        setTitle("星河赛场")
        // Going home starts MainActivity in a new task with index 0 and finishes this screen.
        btn_share_gang_room_go_home.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("index", 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        shareUserId = intent.shareUserId
        gameBoardId = intent.gameBoardId
        // The link is consulted only when both extras are blank; if either is set, the link data
        // is ignored.
        if (shareUserId.isNullOrBlank() && gameBoardId.isNullOrBlank()) {
            handleIntentData()
        }
        // The load is requested even when both ids are still blank after the fallback.
        viewModel.loadShareQrCode(shareUserId, gameBoardId)
        viewModel.shareQrCode.observe(this, Observer { shareBean -> bindShareBean(shareBean) })
        setHttpErrorAndHttpStatusObservers(this, viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callback set in bindShareBean so the room manager no longer holds one that
        // finishes this activity.
        GangRoomManager.getInstance().setPendingCallback(null)
    }

    // Falls back to the ids carried in the query of the opening link, then connects to RongIM
    private fun handleIntentData() {
        val intent = intent
        intent.data?.also {
            shareUserId = it.getQueryParameter("shareUserId")
            gameBoardId = it.getQueryParameter("gameBoardId")
            if (shareUserId.isNullOrBlank() && gameBoardId.isNullOrBlank()) {
                // No ids in the link: open the login screen
                val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/common_business_lib/login")
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                postcard.navigation()
            }
            // The connection is attempted whenever the activity was opened with data, including
            // right after the login screen is launched.
            RongIM.connect(SdkInfoHelper.getInstance().getToken(), SealAppContext.getInstance().connectCallback)
        }
    }

    private fun bindShareBean(shareBean: GameBoardShareBean?) {
        // With a null bean the header and card are left unbound, but the exit callback and close
        // listener below are still registered.
        if (shareBean != null) {
            ImageLoader.getInstance().load(shareBean.shareUserLogoUrl).apply {
                placeholder(R.drawable.bg_default_logo)
                error(R.drawable.bg_default_logo)
                into(iv_share_gang_room_portrait)
            }
            tv_share_gang_room_name.text = shareBean.shareUserLoginName
            // Compares enum names, so a null or non-F sex shows the male icon.
            if (SexEnum.F.name == shareBean.shareUserSex?.name) {
                iv_share_gang_room_sex.setImageResource(R.drawable.icon_female_white)
                iv_share_gang_room_sex.setColorFilter(0xffff7a60.toInt())
            } else {
                iv_share_gang_room_sex.setImageResource(R.drawable.icon_male_white)
                iv_share_gang_room_sex.setColorFilter(0xff69b9ff.toInt())
            }

            // Only the first entry of dataList is shown and bound.
            if (shareBean.dataList != null && shareBean.dataList.size > 0) {
                val queryBean = shareBean.dataList[0] as GangRoomQueryModel.DataListBean
                val buttonStyle = RoomItemBinder.ButtonStyle().apply {
                    textColor = R.color.white
                    textSize = 13
                    text = "立即加入"
                    backgroundRes = R.drawable.bg_share_gang_room_add
                    clickListener = View.OnClickListener {
                        // If the viewer is already in this room, the button leaves it instead of
                        // joining.
                        if (queryBean.gameRoomId == GangRoomManager.getInstance().roomId) {
                            GangRoomManager.getInstance().leaveRoom()
                        } else {
                            // INIT and RECRUIT join silently with the room and board ids;
                            // PROCESSING shows an in-progress dialog; any other status shows an
                            // ended dialog.
                            when (queryBean.proceedStatus.name) {
                                "INIT", "RECRUIT" -> enterGangRoomRequest.setRoomSilent(queryBean.gameRoomId, queryBean.gameBoardId, null, true)
                                "PROCESSING" -> DialogHelper.showMessageDialog(this@ShareGangRoomActivity, null, null, "比赛正在进行中")
                                else -> DialogHelper.showMessageDialog(this@ShareGangRoomActivity, null, null, "比赛已结束")
                            }
                        }
                    }
                }
                // The card layout is wrapped in a BaseViewHolder so the list-item binder can fill
                // it outside any adapter.
                RoomItemBinder.bindRoomItemWithButton(com.chad.library.adapter.base.BaseViewHolder(fl_share_gang_room_card), shareBean.dataList[0] as GangRoomQueryModel.DataListBean, buttonStyle)
            }
        }

        // Registered again each time bindShareBean runs, which happens on every shareQrCode
        // emission.
        GangRoomManager.getInstance().setPendingCallback(object : GangRoomManager.ExitCallback {
            override fun onDone() {
                finish()
            }
        })

        enterGangRoomRequest.setCloseListener(object : EnterGangRoomRequest.CloseListener {
            override fun onClose() {
                finish()
            }
        })
    }

    companion object {
        /**
         * These Intent extension properties are backed by IntentExtraDelegate; initView reads them
         * before any link fallback.
         */
        var Intent.shareUserId by app.ui.util.IntentExtraDelegate()
        var Intent.gameBoardId by app.ui.util.IntentExtraDelegate()
    }
}
