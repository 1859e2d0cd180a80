/*
 * View model for team-room group chats that queries whether the user joined a group, the group's
 * members, and the group ids the user has joined. All three requests go through the inherited
 * httpClient, and the overridden onSuccess routes each result by the request's api to its
 * LiveData. Three RequestHelpers with their own callbacks are also built in the constructor and
 * cancelled in onCleared. The constructor turns off httpClient's loading display.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.http.ChatRoomListQueryModel;
import com.misavan.common_business_lib.model.http.GangRoomChatMembersQueryModel;
import com.misavan.common_business_lib.model.http.IsJoinedChatRoomQueryModel;

import app.config.LoginInfoHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class GangRoomChatViewModel extends HttpViewModel {

    private RequestHelper roomListHelper;
    private RequestHelper joinedHelper;
    private RequestHelper membersHelper;

    /**
     * Package-private and created lazily by the getters. onSuccess sets them directly, so the
     * getter for a result must run before that result arrives.
     */
    MutableLiveData<GangRoomChatMembersQueryModel> membersLiveData;
    MutableLiveData<IsJoinedChatRoomQueryModel> joinedLiveData;
    MutableLiveData<ChatRoomListQueryModel> roomListLiveData;

    public GangRoomChatViewModel() {
        httpClient.setShowLoading(false);
        roomListHelper = new RequestHelper(new GangRoomChatListCallback(this));
        joinedHelper = new RequestHelper(new GangRoomChatJoinedCallback(this));
        membersHelper = new RequestHelper(new GangRoomChatMembersCallback(this));
    }

    public void queryJoinedGroupIds() {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_CHAT_ROOM_JOINED_GROUPIDS_QUERY, true);
        request.setModelClass(ChatRoomListQueryModel.class);
        request.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        // Sent on httpClient rather than a helper, so the result comes back through this class's
        // onSuccess.
        httpClient.send(request);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        roomListHelper.cancel();
        joinedHelper.cancel();
        membersHelper.cancel();
    }

    @Override
    public void onFailed(LiveRoom liveRoom, final JSONObject object, boolean isPoorNetwork) throws Exception {
        // Only defers to the base class; a failure touches none of the LiveData here.
        super.onFailed(liveRoom, object, isPoorNetwork);
    }


    @Override
    public void onSuccess(LiveRoom liveRoom, Object object) throws JSONException {
        // Base handling runs first, then the result is routed by comparing the request's api with
        // each query constant.
        super.onSuccess(liveRoom, object);

        if (liveRoom.getApi() == ServiceApi.GAME_BOARD_CHAT_ROOM_MEMBERS_QUERY) {
            // The cast matches the model class that queryMembers sets on its request.
            membersLiveData.setValue((GangRoomChatMembersQueryModel) object);
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_CHAT_ROOM_IS_JOINED_QUERY) {
            joinedLiveData.setValue((IsJoinedChatRoomQueryModel) object);
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_CHAT_ROOM_JOINED_GROUPIDS_QUERY) {
            // The joined-ids request is parsed as a ChatRoomListQueryModel, so its result lands in
            // roomListLiveData.
            roomListLiveData.setValue((ChatRoomListQueryModel) object);
        }
    }


    /**
     * Asks whether the current user belongs to the given group; the answer arrives in
     * joinedLiveData.
     */
    public void queryIsJoined(String chatRoomGroupId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_CHAT_ROOM_IS_JOINED_QUERY, true);
        request.setModelClass(IsJoinedChatRoomQueryModel.class);
        request.addParam("groupId", chatRoomGroupId);
        request.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        httpClient.send(request);
    }

    /**
     * Unlike queryIsJoined, only the group id is sent, with no user id.
     */
    public void queryMembers(String chatRoomGroupId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_CHAT_ROOM_MEMBERS_QUERY, true);
        request.setModelClass(GangRoomChatMembersQueryModel.class);
        request.addParam("groupId", chatRoomGroupId);
        httpClient.send(request);
    }

    public LiveData<GangRoomChatMembersQueryModel> getMembersLiveData() {
        if (membersLiveData == null) {
            membersLiveData = new MutableLiveData<>();
        }
        return membersLiveData;
    }

    public LiveData<IsJoinedChatRoomQueryModel> getJoinedLiveData() {
        if (joinedLiveData == null) {
            joinedLiveData = new MutableLiveData<>();
        }
        return joinedLiveData;
    }

    public LiveData<ChatRoomListQueryModel> getRoomListLiveData() {
        if (roomListLiveData == null) {
            roomListLiveData = new MutableLiveData<>();
        }
        return roomListLiveData;
    }

}
