/*
 * Handles the reply to one members page request from GangRoomMembersDialog.loadPage. requestType
 * holds the page number that was asked for. On success it stores the server's paging state,
 * appends the members and marks loading complete. On failure it shows an error state only for page
 * 1 and marks load-more as failed.
 */
package com.misavan.android.espw.dialog;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.common_business_lib.model.http.GangRoomChatMembersQueryModel;

import org.json.JSONObject;

class MembersRequestCallback implements ResultCallback {

    final GangRoomMembersDialog dialog;
    final int requestType;
    MembersRequestCallback(GangRoomMembersDialog dialog, int requestType) {
        this.dialog = dialog;
        this.requestType = requestType;
    }

    @Override
    public void onFailed(LiveRoom requestInfo, JSONObject response, boolean needWifi) {
        // Only the first page switches the list to an error state
        if (requestType == 1) {
            // needWifi chooses between two error codes passed to the load-state wrapper.
            dialog.recyclerBinder.showWithConvertor(needWifi ? 10000 : 10001);
        }
        dialog.adapter.loadMoreFail();
    }

    @Override
    public void onSuccess(LiveRoom requestInfo, Object result) {
        // A result of any other type is ignored, and the load-more footer is left as it was.
        if (result instanceof GangRoomChatMembersQueryModel) {
            GangRoomChatMembersQueryModel response = (GangRoomChatMembersQueryModel) result;
            // The server's reply decides the stored paging state.
            dialog.currentPage = response.getPaginator().getPage();
            dialog.totalPages = response.getPaginator().getPages();

            dialog.adapter.addData(response.getChannelUsers());
            dialog.adapter.loadMoreComplete();

            // The same -1 is what MicListCallback passes to its load helper on success.
            dialog.recyclerBinder.showWithConvertor(-1);
        }
    }
}
