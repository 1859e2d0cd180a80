/*
 * Loads pages of muted users into the list fragment; loadType 1 replaces the list, and any other
 * type appends a page.
 */
package com.misavan.android.espw.fragment

import com.android.library.ui.toast.Toaster
import com.misavan.lib_im.bean.MuteUserListBean
import app.chatroom.RoomCallback

internal class MuteUserListCallback(private val fragment: RoomUserListFragment, private val loadType: Int) : RoomCallback<MuteUserListBean> {
    override fun onSuccess(data: MuteUserListBean?) {
        // A missing paginator gives page 1 of 1, so the next load-more request ends loading.
        fragment.currentPage = data?.paginator?.page ?: 1
        fragment.pageCount = data?.paginator?.pages ?: 1
        data?.channelForbidChatUsers?.apply {
            if (loadType == 1) {
                // The fragment's users list is cleared and refilled before being handed to the
                // adapter.
                fragment.users.clear()
                fragment.users.addAll(this)
                fragment.adapter.setNewData(fragment.users)
            } else {
                fragment.adapter.addData(this)
                fragment.adapter.loadMoreComplete()
            }

        }
        // Success passes -1 to the load service, while a failed first load passes the response
        // code.
        fragment.loadService?.showWithConvertor(-1)
    }

    override fun onFailure(responseCode: Int, message: String?) {
        fragment.adapter.loadMoreFail()
        Toaster.showOrUpdate(message)
        // Only a first load changes the load service on failure; a failed append just marks
        // load-more as failed and shows a toast.
        if (loadType == 1) {
            fragment.loadService?.showWithConvertor(responseCode)
        }
    }
}
