/*
 * Appends the online users from each response to the adapter, whatever the load type, and records
 * the paging values that LoadMoreRunnable reads.
 */
package com.misavan.android.espw.fragment

import com.android.library.ui.toast.Toaster
import com.misavan.lib_im.bean.OnlineUserListBean
import app.chatroom.RoomCallback

internal class OnlineUserListCallback(private val fragment: RoomUserListFragment, private val loadType: Int) : RoomCallback<OnlineUserListBean> {

    override fun onSuccess(data: OnlineUserListBean?) {
        // Without a paginator both values default to 1, so the next load-more request ends
        // loading.
        fragment.currentPage = data?.paginator?.page ?: 1
        fragment.pageCount = data?.paginator?.pages ?: 1
        data?.channelUsers?.apply {
            fragment.adapter.addData(this)
        }
        fragment.adapter.loadMoreComplete()
        fragment.loadService?.showWithConvertor(-1)
    }

    override fun onFailure(responseCode: Int, message: String?) {
        fragment.adapter.loadMoreFail()
        Toaster.showOrUpdate(message)
        // Only loadType 1 shows the error state; a failed later page just marks load-more as
        // failed and shows a toast.
        if (loadType == 1) {
            fragment.loadService?.showWithConvertor(responseCode)
        }
    }
}
