/*
 * View model for creating a team room. It sends encrypted requests for the user's game profiles
 * and for board creation, each through its own RequestHelper whose callback receives this view
 * model. The results are exposed as LiveData whose package-private fields let those callbacks set
 * them, and the getters create them lazily. onCleared cancels all three helpers so no callback
 * fires after the view model is gone.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.http.BaseGangRoomModel;
import com.misavan.common_business_lib.model.http.GameCardQueryModel;
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel;

import app.config.LoginInfoHelper;

public class CreateGangRoomViewModel extends HttpViewModel {

    /**
     * Each helper owns one callback. secondaryRequestHelper sends nothing from this class but is
     * still cancelled in onCleared.
     */
    private RequestHelper profilesQueryHelper = new RequestHelper(new CreateGangRoomGameCardCallback(this));
    private RequestHelper createRoomHelper = new RequestHelper(new CreateGangRoomBaseCallback(this));
    private RequestHelper secondaryRequestHelper = new RequestHelper(new CreateGangRoomConfigCallback(this));

    /**
     * Each field stays null until its getter is first called.
     */
    MutableLiveData<GameCardQueryModel> gameCardLiveData;
    MutableLiveData<BaseGangRoomModel> gangRoomLiveData;
    MutableLiveData<GangRoomConfigQueryModel> gangRoomConfigLiveData;

    public void queryGameProfiles() {
        LiveRoom request1 = new EncryptedRequest(ServiceApi.USER_GAME_PROFILES_QUERY, true);
        request1.setModelClass(GameCardQueryModel.class);
        profilesQueryHelper.send(request1);
    }

    /**
     * Cancels the game-card query, creation and secondary requests when the ViewModel is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        profilesQueryHelper.cancel();
        createRoomHelper.cancel();
        secondaryRequestHelper.cancel();
    }

    public LiveData<BaseGangRoomModel> getGangRoomLiveData() {
        // Created on first access and reused afterwards, so every observer shares one instance.
        if (gangRoomLiveData == null) {
            gangRoomLiveData = new MutableLiveData<>();
        }
        return gangRoomLiveData;
    }

    public LiveData<GangRoomConfigQueryModel> getGangRoomConfigLiveData() {
        if (gangRoomConfigLiveData == null) {
            gangRoomConfigLiveData = new MutableLiveData<>();
        }
        return gangRoomConfigLiveData;
    }

    public LiveData<GameCardQueryModel> getGameCardLiveData() {
        if (gameCardLiveData == null) {
            gameCardLiveData = new MutableLiveData<>();
        }
        return gameCardLiveData;
    }

    /**
     * Builds the board-creation request from the form values plus the logged-in user id, then
     * sends it through createRoomHelper, whose callback receives the result.
     */
    public void createGangRoom(String gameId, String userGameProfileId, String gameServerName, String userGameName,
                               String patternType, String gameRole, String depositType, String payType, String remark) {

        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_CREATE, true);
        request.setModelClass(BaseGangRoomModel.class);
        request.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        // A null game id falls back to "1".
        request.addParam("gameId", gameId == null ? "1" : gameId);
        request.addParam("profilesId", userGameProfileId);
        request.addParam("platformType", gameServerName);
        request.addParam("rank", userGameName);
        request.addParam("patternType", patternType);
        request.addParam("ownerPosition", gameRole);
        request.addParam("depositType", depositType);
        // A null pay type falls back to "ACCOUNT".
        request.addParam("payType", payType == null ? "ACCOUNT" : payType);
        request.addParam("title", remark);
        // The board type is fixed to TEAM for every room created here.
        request.addParam("boardType", "TEAM");
        createRoomHelper.send(request);
    }
}
