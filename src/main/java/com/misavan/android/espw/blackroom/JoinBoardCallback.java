/*
 * Handles the result of a join-board request. Success opens the game room through the manager with
 * the captured room, board, profile and activity. On failure with a body, the manager state is
 * cleared and the body is parsed with Gson as BaseModel: a USER_GAME_PROFILES_NOT_CONFORM error
 * sends a leave-board request whose reply goes to ProfileMismatchCallback, any other error shows
 * its server message, and a body without an error, or no body at all, shows a generic retry toast.
 */
package com.misavan.android.espw.blackroom;

import android.app.Activity;

import com.android.library.bean.BaseResponse;
import com.android.library.bean.ErrorBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.RequestSender;
import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.ui.toast.Toaster;
import com.google.gson.Gson;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

class JoinBoardCallback implements ResultCallback {

    final BlackRoomManager manager;
    final int roomId;
    final String boardId;
    final String profilesId;
    final Activity activity;

    JoinBoardCallback(BlackRoomManager manager, int roomId, String boardId, String profilesId, Activity activity) {
        this.manager = manager;
        this.roomId = roomId;
        this.boardId = boardId;
        this.profilesId = profilesId;
        this.activity = activity;
    }

    @Override public void onSuccess(LiveRoom liveRoom, Object o) throws JSONException {
        manager.openGangRoom(roomId, boardId, profilesId, activity);
    }

    @Override public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean b) throws Exception {
        //处理网络请求的错误信息
        if (jsonObject != null) {
            // State is cleared before parsing, so it is reset even when the path ends in the
            // generic toast.
            manager.clearState(); //清除状态
            BaseResponse baseModel = new Gson().fromJson(jsonObject.toString(), BaseModel.class);//收到网络请求的模型请求
            ErrorBean.ErrorEntity error = baseModel.error;//获取error信息
            if (error != null) {
                //用户的开黑房不符合
                if (error.getName().equals("USER_GAME_PROFILES_NOT_CONFORM")) {
                    //强制
                    LiveRoom leaveBoardQuery = new EncryptedRequest(ServiceApi.LEAVE_GAME_BOARD, true);
                    leaveBoardQuery.setResultClass(BaseModel.class);
                    // The early return keeps the generic toast from showing on top of
                    // ProfileMismatchCallback's message.
                    new RequestSender(new ProfileMismatchCallback(this)).send(leaveBoardQuery);
                    return;
                } else {
                    Toaster.showOrUpdate(baseModel.getError().getMessage());
                    return;
                }
            }
        }
        Toaster.showOrUpdate("加入开黑房失败，请重试");
    }
}
