/*
 * Binds user rows in four modes, fixed by the viewType passed at construction. Each bind first
 * hides the medal row, the status label and both buttons. It then loads the avatar, refills
 * medals, and lets the viewType branch reveal only what that mode needs. That reset order matters
 * because rows are recycled. Buttons that can be tapped are registered with addOnClickListener, so
 * clicks reach the adapter's item-child click listener rather than being handled here.
 */
package com.misavan.android.espw.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.ui.ext.getLoginAccount
import com.android.library.tools.ImageLoader.base.ImageLoader
import com.misavan.android.espw.R
import com.misavan.common_business_lib.model.UserBean
import com.misavan.common_business_lib.tag.PlayerTagIcons

class UserInfoAdapter(userList: List<UserBean>, private val viewType: Int) :
    BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_user_info, userList) {

    /**
     * Shows the medal container only when the user has medals. Otherwise it stays hidden from the
     * reset in convert.
     */
    private fun addMedalIcons(helper: BaseViewHolder?, user: UserBean) {
        val tagContent = helper?.getView<LinearLayout>(R.id.ll_tag_content)
        tagContent?.let {
            if (!user.userMedalDetails.isNullOrEmpty()) {
                it.visibility = View.VISIBLE
                // Drops icons added for whichever user previously used this recycled row.
                it.removeAllViews()

                for (medalBean in user.userMedalDetails) {
                    val res = PlayerTagIcons.getTagIcon(medalBean.currentMedalLevelConfigCode)
                    // A result of 0 is skipped, so medal codes without an icon add no view.
                    if (res != 0) {
                        it.addView(ImageView(mContext).apply {
                            setImageResource(res)
                        })
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: UserBean?) {
        helper?.setText(R.id.tv_user_name, item?.loginName)
        val request = ImageLoader.getInstance().load(item?.userLogoUrl)
        request.placeholder(R.drawable.bg_default_logo)
        request.error(R.drawable.bg_default_logo)
        request.into(helper?.getView<View>(R.id.civ_user_logo))

        helper?.setGone(R.id.ll_tag_content, false)
        item?.let { addMedalIcons(helper, it) }
        helper?.setGone(R.id.tv_status, false)
        helper?.setGone(R.id.tv_main_btn, false)
        helper?.setGone(R.id.tv_minor_btn, false)

        // In viewType 1 and 4 the rows are numbered. Types 1 and 2 offer actions depending on mic
        // and mute state, type 3 has a single action button, and any other value leaves only the
        // name, avatar and medals.
        when (viewType) {
            1 -> {
                helper?.setGone(R.id.tv_user_no, true)
                // layoutPosition is zero-based, so the third row shows "3".
                helper?.setText(R.id.tv_user_no, helper.layoutPosition.plus(1).toString())
                if (item?.isOnMic == true) {
                    helper?.setGone(R.id.tv_status, true)
                    helper?.setText(R.id.tv_status, "正在麦上")
                } else {
                    helper?.setGone(R.id.tv_main_btn, true)
                    helper?.setText(R.id.tv_main_btn, "抱TA上麦")
                    // The button is enabled only when isForbidChat is exactly false.
                    helper?.setEnabled(R.id.tv_main_btn, item?.isForbidChat == false)
                    helper?.addOnClickListener(R.id.tv_main_btn)
                }
            }

            2 -> {
                // no actions on the logged-in user's own entry
                if (item != null && item.userId != item.getLoginAccount()) {
                    if (item?.isOnMic == true) {
                        helper?.setGone(R.id.tv_status, true)
                        helper?.setText(R.id.tv_status, "正在麦上")
                    } else {
                        // Muted users get a disabled main button, and the minor button shows the
                        // muted state. Otherwise both buttons are enabled, and the minor one
                        // offers to mute.
                        if (item?.isForbidChat == true) {
                            helper?.setGone(R.id.tv_main_btn, true)
                            helper?.setGone(R.id.tv_minor_btn, true)

                            helper?.setText(R.id.tv_main_btn, "抱TA上麦")
                            helper?.setEnabled(R.id.tv_main_btn, false)
                            helper?.setText(R.id.tv_minor_btn, "禁言中")
                        } else {
                            helper?.setGone(R.id.tv_main_btn, true)
                            helper?.setGone(R.id.tv_minor_btn, true)

                            helper?.setText(R.id.tv_main_btn, "抱TA上麦")
                            helper?.setEnabled(R.id.tv_main_btn, true)
                            helper?.setText(R.id.tv_minor_btn, "禁言")
                        }
                    }
                    // Listeners are registered even in the on-mic case, where both buttons stay
                    // hidden.
                    helper?.addOnClickListener(R.id.tv_main_btn)
                    helper?.addOnClickListener(R.id.tv_minor_btn)
                }
            }

            // Shows only the single action button, with no status or numbering.
            3 -> {
                helper?.setGone(R.id.tv_main_btn, true)
                helper?.setText(R.id.tv_main_btn, "解除")
                helper?.addOnClickListener(R.id.tv_main_btn)
            }

            // A read-only numbered list: the on-mic label but no buttons.
            4 -> {
                if (item?.isOnMic == true) {
                    helper?.setGone(R.id.tv_status, true)
                    helper?.setText(R.id.tv_status, "正在麦上")
                }
                helper?.setGone(R.id.tv_user_no, true)
                helper?.setText(R.id.tv_user_no, helper.layoutPosition.plus(1).toString())
            }
        }
    }
}
