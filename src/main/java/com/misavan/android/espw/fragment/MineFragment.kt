/*
 * Profile tab that fetches the user's home data and fills the header, medal tag, sex and age badge
 * and menu visibility from it. initView wires each menu row to its click handler and sends the
 * request. onSuccess handles only the user-home response, updating the views, the RongIM user
 * cache and UserInfoManager. Returning from the account screen with code 123 triggers a refetch.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import android.net.Uri
import android.support.v4.content.ContextCompat
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.android.library.tools.ImageLoader.base.ImageLoader
import com.misavan.android.espw.R
import com.misavan.android.lib.kt_commonbusiness.base.BaseCommonFragment
import com.misavan.common_business_lib.model.UserHomeBean
import com.misavan.common_business_lib.model.UserMedalBean
import com.misavan.common_business_lib.tag.PlayerTagIcons
import com.misavan.common_business_lib.tag.UserInfoManager
import app.ui.ext.getLoginAccount
import app.ui.util.setVisible
import com.misavan.mine_lib.invitefriend.InviteFriendPresenter
import io.rong.contactcard.config.MineUrlEnum
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseCommonFragment() {

    // Created on first access, using mActivity at that moment.
    val inviteFriendPresenter: InviteFriendPresenter by lazy { InviteFriendPresenter(mActivity) }

    override fun getLayoutId() = R.layout.fragment_mine

    override fun initView() {
        iv_setting.setOnClickListener(OpenSettingListener)

        cl_edit.setOnClickListener(OpenMyAccountListener(this))
        ll_my_wallet.setOnClickListener(OpenMyPurseListener(this))
        ll_my_visit_card.setOnClickListener(OpenMyCardClickListener(this))
        ll_my_task.setOnClickListener(DailyMissionClickListener)
        label_my_skills.setOnClickListener(OpenMySkillClickListener(this))
        label_game_order.setOnClickListener(OpenMyOrderListClickListener(this))
        label_mine_mic.setOnClickListener(HostLiveClickListener(this))
        label_friend_qr_code.setOnClickListener(RefreshMineClickListener(this))
        label_exclamation.setOnClickListener(OpenFeedbackListener(this))

        requestUserHome()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 matches OpenMyAccountListener, so returning from the account screen reloads the
        // profile whatever the result code.
        if (requestCode == 123) {
            requestUserHome()
        }
    }

    override fun onSuccess(request: LiveRoom, result: Any?) {
        if (request.requestType === MineUrlEnum.USER_HOME_INDEX){
            if (result is UserHomeBean){
                tv_mine_name.text = result.nickName//昵称
                // The default logo serves both while loading and when the image fails.
                val requestOption = ImageLoader.getInstance().load(result.userLogoUrl)
                requestOption.placeholder(R.drawable.bg_default_logo)
                requestOption.error(R.drawable.bg_default_logo)
                requestOption.into(mine_head_pic)

                // Keyed by the login account, so chat views pick up the fetched name and avatar.
                val userInfo = UserInfo(getLoginAccount(), result.nickName, Uri.parse(result.userLogoUrl))

                RongIM.getInstance().refreshUserInfoCache(userInfo)
                // The bean is also kept in the shared UserInfoManager singleton.
                UserInfoManager.getInstance().userInfo = result
                // The mic row is shown only for anchors.
                label_mine_mic.setVisible(result.anchor)

                // Only the first medal chooses the tag icon; if no drawable comes back the tag
                // keeps its current icon.
                if (!result.userMedalDetailList.isEmpty()) {
                    val drawable = ContextCompat.getDrawable(mActivity, PlayerTagIcons.getTagIcon((result.userMedalDetailList[0] as UserMedalBean).currentMedalLevelConfigCode))
                    if (drawable != null) {
                        tv_tag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    }
                }

                // An empty medal list hides both the skills row and the tag.
                label_my_skills.setVisible(!result.userMedalDetailList.isEmpty())
                tv_tag.setVisible(!result.userMedalDetailList.isEmpty())

                //设置男女标志和年龄
                if ("F" == result.sex.name) {//F
                    // Any sex name other than F gets the male icon.
                    tv_age_tag.setBackgroundResource(R.drawable.icon_sex_female)
                } else {
                    tv_age_tag.setBackgroundResource(R.drawable.icon_sex_male)
                }
                // An age of -1 clears the text and swaps in the no-age background, e.g. sex F with
                // age -1 ends on icon_sex_female_no_age.
                if (result.age != -1) {
                    tv_age_tag.text = result.age.toString()
                } else {
                    tv_age_tag.text = ""
                    if ("F" == result.sex.name) {//F
                        tv_age_tag.setBackgroundResource(R.drawable.icon_sex_female_no_age)
                    } else {
                        tv_age_tag.setBackgroundResource(R.drawable.icon_sex_male_no_age)
                    }
                }
            }
        }
    }

    // Sends nothing when mActivity is null; the reply reaches onSuccess tagged USER_HOME_INDEX.
    fun requestUserHome() {
        if (mActivity != null) {
            val request = EncryptedRequest(MineUrlEnum.USER_HOME_INDEX, true)
            request.responseClass = UserHomeBean::class.java
            mHttpHelper.send(request)
        }
    }

}
