/*
 * Binds each user row to an avatar image only. The default logo is shown while the image loads and
 * if loading fails, so empty or bad URLs still display something.
 */
package com.misavan.android.espw.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.android.library.tools.ImageLoader.base.ImageLoader
import com.misavan.android.espw.R
import com.misavan.common_business_lib.model.UserBean

class UserLogoAdapter(userList: List<UserBean>) : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_user_logo, userList) {

    override fun convert(helper: BaseViewHolder?, item: UserBean?) {
        val request = ImageLoader.getInstance().load(item?.userLogoUrl)
        request.placeholder(R.drawable.bg_default_logo)
        request.error(R.drawable.bg_default_logo)
        request.into(helper?.getView<View>(R.id.civ_user_logo))
    }
}
