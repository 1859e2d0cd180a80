/*
 * Click handler that asks the mine fragment's inviteFriendPresenter to refresh; the clicked view
 * is ignored.
 */
package com.misavan.android.espw.fragment

import android.view.View

class RefreshMineClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.inviteFriendPresenter.refresh()
    }
}
