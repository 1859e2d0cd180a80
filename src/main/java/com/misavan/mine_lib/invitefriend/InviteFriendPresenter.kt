package com.misavan.mine_lib.invitefriend

import android.app.Activity
import android.content.Intent
import app.config.LoginInfoHelper

/**
 * 邀请好友: hands an invitation naming the user's id to the system's share sheet.
 */
class InviteFriendPresenter(private val activity: Activity) {

    fun refresh() {
        val invite = Intent(Intent.ACTION_SEND)
        invite.type = "text/plain"
        invite.putExtra(Intent.EXTRA_TEXT, "快来和我一起开黑吧!我的ID: " + LoginInfoHelper.getInstance().getUserId())
        activity.startActivity(Intent.createChooser(invite, "邀请好友"))
    }
}
