/*
 * Process-wide singleton that tracks the game room the user has joined and drives joining and
 * leaving it through server requests. To join, it first checks whether the user is in a chat
 * channel and asks for confirmation if so. Otherwise it sends a join-consult request whose
 * callback takes over. Joined state lives in roomId, profilesId and gameBoardId: markJoined writes
 * it and refreshes the floating game-room window, and clearState resets it and hides that window.
 * openGangRoom records the join, fires a one-shot pending callback, then starts GangRoomActivity.
 */
package com.misavan.android.espw.blackroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import app.chatroom.ChatRoomManager;

import app.config.LoginInfoHelper;

import com.android.library.BaseApplication;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.RequestSender;
import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.activity.gangRoom.GangRoomActivity;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.android.espw.dialog.floatwindow.FloatWindowHelper;
import com.misavan.common_business_lib.model.BaseModel;
import com.misavan.common_business_lib.model.http.ChatRoomListQueryModel;
import com.misavan.common_business_lib.ui.dialog.DialogHelper;

public class BlackRoomManager {

    private BlackRoomManager() { }

    private static volatile BlackRoomManager instance;

    /**
     * -1 marks no room; isInRoom treats any value of 0 or above as a room id.
     */
    private int roomId = -1;
    private String profilesId = null;
    private String gameBoardId = null;

    /**
     * One-shot: openGangRoom runs it and then sets it back to null, so a later open does not fire
     * it again.
     */
    @Nullable
    private ExitCallback exitCallback = null;

    /**
     * 是否在开黑房房间内
     */
    public boolean isInRoom(){
        // Both conditions must hold. Room id 0 counts as joined, but a non-negative id with a null
        // profilesId does not.
        return roomId >= 0 && profilesId != null;
    }

    /**
     * 清空开黑房状态
     */
    public void clearState() {
        // The guard means the window is hidden only when state was set, so repeated calls do
        // nothing.
        if (isInRoom()) {
            roomId = -1;
            profilesId = null;
            FloatWindowHelper.Companion.getInstanceLazy().hideGameRoomWindow();
        }
    }

    public static BlackRoomManager getInstance(){
        // Double-checked locking: the volatile field makes the built instance visible to other
        // threads, and the second check inside the lock stops two threads from each creating one.
        if (instance == null){
            synchronized (BlackRoomManager.class){
                if (instance == null){
                    instance = new BlackRoomManager();
                }
            }
        }
        return instance;
    }

    /**
     * 设置打开开黑房时执行的回调
     */
    public void setPendingCallback(@Nullable ExitCallback callback) {
        this.exitCallback = callback;
    }

    /**
     * 加入开黑房
     */
    public void joinRoom(int roomId, String gameBoardId, String profilesId, Activity activity) {
        // Being in a chat channel is read as ChatRoomManager holding a room bean.
        boolean isInChannel = ChatRoomManager.getInstance().getRoomBean() != null;
        // With no activity no dialog can be shown, so the join goes straight to the consult
        // request even while in a channel.
        if (isInChannel && activity != null) {
            DialogHelper.showSimpleDialog(
                    activity, new JoinBoardClickListener(this, roomId, gameBoardId, profilesId, activity),
                    "进入开黑房将退出招募厅，是否确定离开招募厅");
        } else {
            queryJoinConsult(roomId, gameBoardId, profilesId, activity);
        }
    }

    /**
     * 请求已加入开黑房信息
     */
    public void queryJoinedRoom(RoomJoinCallback callback) {
        // The caller's callback is wrapped in ChatRoomListCallback, which receives the
        // ChatRoomListQueryModel response for the current user's id.
        RequestSender sender = new RequestSender(new ChatRoomListCallback(this, callback));

        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_CHAT_ROOM_JOINED_GROUPIDS_QUERY, true);
        request.setResponseModel(ChatRoomListQueryModel.class);
        request.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        sender.send(request);
    }

    /**
     * 保存开黑房加入信息
     */
    private void saveJoinState(int roomId, String gameBoardId, String profilesId) {
        this.roomId = roomId;
        this.gameBoardId = gameBoardId;
        this.profilesId = profilesId;
    }

    /**
     * 加入确认请求
     */
    void queryJoinConsult(int roomId, String gameBoardId, String profilesId, Activity activity) {
        // The consult result goes to JoinBoardCallback together with the same room, board, profile
        // and activity.
        RequestSender sender = new RequestSender(
                new JoinBoardCallback(this, roomId, gameBoardId, profilesId, activity));

        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_JOIN_CONSULT_QUERY, true);
        request.setResponseModel(BaseModel.class);
        request.addParam("gameRoomId", roomId);
        request.addParam("gameBoardId", gameBoardId);
        request.addParam("profilesId", profilesId);
        sender.send(request);
    }

    /**
     * 离开开黑房
     */
    public void leaveRoom() {
        // Leaving starts with the joined-room query; BoardEventHandler handles its result.
        queryJoinedRoom(new BoardEventHandler(this));
    }

    public int getRoomId(){
        return roomId;
    }

    /**
     * 保存开黑房加入信息
     */
    public void markJoined(int roomId, String groupId, String profilesId) {
        saveJoinState(roomId, groupId, profilesId);
        FloatWindowHelper.Companion.getInstanceLazy().updateGameRoomWindow();
    }

    /**
     * 请求离开开黑房
     */
    public void leaveGameBoard(ResultCallback callback) {
        // Sends LEAVE_GAME_BOARD with no parameters and hands the result straight to the caller;
        // roomId and profilesId are not touched here.
        RequestSender sender = new RequestSender(callback);
        LiveRoom request = new EncryptedRequest(ServiceApi.LEAVE_GAME_BOARD, true);
        request.setResponseModel(BaseModel.class);
        sender.send(request);
    }

    /**
     * 回调接口
     */
    public interface RoomEnterListener {
        void onEnterGame();
        void onCancel();
    }

    public interface ExitCallback {
        void onDone();
    }

    public void joinWithCallback(Activity activity, RoomEnterListener listener) {
        // Queries the joined room and lets RoomJoinListener choose between entering, cancelling or
        // offering to leave.
        queryJoinedRoom(new RoomJoinListener(this, listener, activity));
    }

    public interface RoomJoinCallback {
        void onRoomFailed(String message);
        void onRoomStatus(int roomId, String gameBoardId, String profilesId, String platformType, boolean isPrimaryGame);
        void onRoomLeft();
    }

    // 保存加入信息并打开开黑房页面
    void openGangRoom(int roomId, String gameBoardId, String profilesId, @Nullable Activity activity) {
        // State is recorded before the activity starts, so isInRoom and getRoomId already reflect
        // the new room.
        markJoined(roomId, gameBoardId, profilesId);

        // 执行并清除保存的回调
        if (exitCallback!=null){
            exitCallback.onDone();
            exitCallback = null;
        }


        // Falls back to the application context when no activity is given; Android then needs
        // FLAG_ACTIVITY_NEW_TASK, which is set below.
        Context context = activity == null ? BaseApplication.getAppContext() : activity;
        Intent intent = new Intent(context, GangRoomActivity.class);
        intent.putExtra("roomId", roomId);
        // The profiles id travels under the key cardId.
        intent.putExtra("cardId", profilesId);
        if(activity==null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
