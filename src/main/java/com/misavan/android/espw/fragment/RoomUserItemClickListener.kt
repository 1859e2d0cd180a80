package com.misavan.android.espw.fragment

import android.view.View
import c.f.a.a.a.h_2
import com.misavan.android.espw.dialog.UserInfoDialog
import com.misavan.common_business_lib.model.UserBean

internal class RoomUserItemClickListener(private val fragment: RoomUserListFragment, val view: View) : h_2.c_2 {

    /**
     * getOrNull turns a position outside users into a no-op instead of a crash.
     */
    override fun onItemClick(adapter: h_2<*, *>, v: View, position: Int) {
        (fragment.users.getOrNull(position) as UserBean?)?.let { user ->
            UserInfoDialog(view.context, user.userId).show()
        }
    }

}
