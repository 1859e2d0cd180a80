package com.misavan.android.espw.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.common_business_lib.model.UserBean

internal class RoomUserItemClickListener(private val fragment: RoomUserListFragment, val view: View) : BaseQuickAdapter.OnItemClickListener {

    /**
     * getOrNull turns a position outside users into a no-op instead of a crash.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        (fragment.users.getOrNull(position) as UserBean?)?.let { user ->
            UserInfoDialog(view.context, user.userId).show()
        }
    }

}
