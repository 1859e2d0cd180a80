/*
 * Holds LiveData for a paged gang-room list, banners, game cards, a join-consult result, the
 * current and last board, and two channel queries. Each load method builds an EncryptedRequest for
 * one ServiceApi, sets the model class its response should become, and sends it through the
 * inherited httpClient. onSuccess and onFailed then choose the target LiveData by comparing
 * request.getApi() with ServiceApi constants. Most LiveData fields are created lazily by their
 * getters, and the handlers write to the fields directly, so the matching getter must be called
 * before loading. onCleared cancels the eight RequestHelper instances built in the constructor.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.google.gson.Gson;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.android.espw.bean.ChannelQueryBean;
import com.misavan.common_business_lib.model.BaseModel;
import com.misavan.common_business_lib.model.http.CurrentBoardQueryModel;
import com.misavan.common_business_lib.model.http.GameCardQueryModel;
import com.misavan.common_business_lib.model.http.GangRoomIsUserJoinedQueryModel;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;
import com.misavan.common_business_lib.model.http.HomeBannerQueryModel;
import com.misavan.common_business_lib.model.http.LastBoardQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewModel extends HttpViewModel {
    /**
     * These fields are package-visible, like the fields the callbacks in this package assign
     * directly; any field with a getter below stays null until that getter is first called.
     */
    MutableLiveData<HomeBannerQueryModel> bannerLiveData;
    MutableLiveData<GangRoomQueryModel> gangRoomPageLiveData;
    MutableLiveData<GameCardQueryModel> gameCardLiveData;
    MutableLiveData<BaseModel> joinConsultLiveData;
    MutableLiveData<CurrentBoardQueryModel> currentBoardLiveData;
    MutableLiveData<ChannelQueryBean> userInlineChannelLiveData;
    MutableLiveData<LastBoardQueryModel> lastBoardLiveData;
    MutableLiveData<ChannelQueryBean> liveChannelLiveData;
    private MutableLiveData<GangRoomIsUserJoinedQueryModel> gameRoomUserJoinedLiveData; //检查当前用户是否加入了开局界面

    /**
     * Each helper wraps one callback object built in the constructor, and onCleared cancels all
     * eight.
     */
    private RequestHelper firstRequest;
    private RequestHelper secondRequest;
    private RequestHelper thirdRequest;
    private RequestHelper fourthRequest;
    private RequestHelper fifthRequest;
    private RequestHelper sixthRequest;
    private RequestHelper seventhRequest;
    private RequestHelper eighthRequest;

    public HomeViewModel() {
        // Turns off debug output on the inherited client before any request is sent.
        httpClient.setDebug(false);

        // The load methods below send through httpClient, not through these helpers.
        firstRequest = new RequestHelper(new HomeGangRoomQueryCallback(this));
        secondRequest = new RequestHelper(new HomeBannerQueryCallback(this));
        thirdRequest = new RequestHelper(new HomeGameCardQueryCallback(this));
        fourthRequest = new RequestHelper(new HomeBaseModelCallback(this));
        fifthRequest = new RequestHelper(new HomeCurrentBoardQueryCallback(this));
        sixthRequest = new RequestHelper(new HomeChannelQueryCallback(this));
        seventhRequest = new RequestHelper(new LastBoardCallback(this));
        eighthRequest = new RequestHelper(new ChannelQueryCallback(this));
    }

    public LiveData<GangRoomQueryModel> getGangRoomPage() {
        // Created on the first call and reused afterwards, so every observer shares the one
        // instance that onSuccess and onFailed fill.
        if (gangRoomPageLiveData == null)
            gangRoomPageLiveData = new MutableLiveData<>();
        return gangRoomPageLiveData;
    }

    public void loadGameCardProfiles() {
        LiveRoom request = new EncryptedRequest(ServiceApi.USER_GAME_PROFILES_QUERY, true);
        // setResultClass names the model type the response should become; onSuccess casts to the
        // same class for this API.
        request.setResultClass(GameCardQueryModel.class);
        httpClient.send(request);
    }

    public void loadBanners() {
        EncryptedRequest cmsInfoList = new EncryptedRequest(ServiceApi.CMS_INFO_LIST_BY_CHANNEL_QUERY, true);
        // The channel code is a fixed value, so only that one channel's entries are requested.
        cmsInfoList.put("channelCode", "index_ads");
        cmsInfoList.setResultClass(HomeBannerQueryModel.class);
        httpClient.send(cmsInfoList);
    }

    public void loadLastBoard() {
        LiveRoom request = new EncryptedRequest(ServiceApi.LAST_TIME_GAME_BOARD_DETAIL_QUERY, true);
        request.setResultClass(LastBoardQueryModel.class);
        httpClient.send(request);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // super runs first, then each helper is cancelled in turn; adding a helper means adding
        // its cancel here.
        firstRequest.cancel();
        secondRequest.cancel();
        thirdRequest.cancel();
        fourthRequest.cancel();
        fifthRequest.cancel();
        sixthRequest.cancel();
        seventhRequest.cancel();
        eighthRequest.cancel();
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject error, boolean http) throws Exception {
        // super.onFailed runs before the per-API handling, whatever the API.
        super.onFailed(request, error, http);

        // Each branch that handles an error publishes null when there is no error body; otherwise
        // it publishes the error JSON parsed by Gson into that API's success model, so observers
        // get one type on both paths. Failures of the banner query and the two channel queries
        // match empty branches and publish nothing.
        if (request.getApi() == ServiceApi.GAME_BOARD_PAGE_QUERY) {
            if (error == null)
                gangRoomPageLiveData.setValue(null);
            else {
                Gson gson = new Gson();
                gangRoomPageLiveData.setValue(gson.fromJson(error.toString(), GangRoomQueryModel.class));
            }

        } else if (request.getApi() == ServiceApi.USER_GAME_PROFILES_QUERY) {
            if (error == null)
                gameCardLiveData.setValue(null);
            else {
                Gson gson = new Gson();
                gameCardLiveData.setValue(gson.fromJson(error.toString(), GameCardQueryModel.class));
            }
        } else if (request.getApi() == ServiceApi.CMS_INFO_LIST_BY_CHANNEL_QUERY) {

        } else if (request.getApi() == ServiceApi.GAME_BOARD_JOIN_CONSULT_QUERY) {
            if (error == null)
                joinConsultLiveData.setValue(null);
            else {
                Gson gson = new Gson();
                // A consult failure reaches joinConsultLiveData as a BaseModel built from the
                // error body, the same type a success delivers.
                BaseModel baseModel = gson.fromJson(error.toString(), BaseModel.class);
                joinConsultLiveData.setValue(baseModel);
            }
        } else if (request.getApi() == ServiceApi.GAME_BOARD_CHECK) {
            if (error == null)
                currentBoardLiveData.setValue(null);
            else {
                Gson gson = new Gson();
                CurrentBoardQueryModel currentBoardQueryModel = gson.fromJson(error.toString(), CurrentBoardQueryModel.class);
                currentBoardLiveData.setValue(currentBoardQueryModel);
            }
        } else if (request.getApi() == ServiceApi.USER_INLINE_CHANNEL_QUERY ||
                request.getApi() == ServiceApi.LIVE_CHANNEL_QUERY) {

        } else if (request.getApi() == ServiceApi.LAST_TIME_GAME_BOARD_DETAIL_QUERY) {
            if (error == null)
                lastBoardLiveData.setValue(null);
            else {
                Gson gson = new Gson();
                LastBoardQueryModel model = gson.fromJson(error.toString(), LastBoardQueryModel.class);
                lastBoardLiveData.setValue(model);
            }
        } else if (request.getApi() == ServiceApi.GAME_BOARD_EXIST_USER_QUERY) {
            if (error == null)
                gameRoomUserJoinedLiveData.setValue(null);
            else {
                Gson gson = new Gson();
                GangRoomIsUserJoinedQueryModel model = gson.fromJson(error.toString(), GangRoomIsUserJoinedQueryModel.class);
                gameRoomUserJoinedLiveData.setValue(model);
            }
        }
    }

    @Override
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        super.onSuccess(request, result);
        // Dispatch is by identity against ServiceApi enum constants, and a response for any API
        // not listed is ignored. Each cast matches the class set on the request; for example, a
        // GAME_BOARD_PAGE_QUERY sent by loadGangRoomPage carries a GangRoomQueryModel.
        if (request.getApi() == ServiceApi.GAME_BOARD_PAGE_QUERY) {
            gangRoomPageLiveData.setValue((GangRoomQueryModel) result);
        } else if (request.getApi() == ServiceApi.USER_GAME_PROFILES_QUERY) {
            gameCardLiveData.setValue((GameCardQueryModel) result);
        } else if (request.getApi() == ServiceApi.CMS_INFO_LIST_BY_CHANNEL_QUERY) {
            bannerLiveData.setValue((HomeBannerQueryModel) result);
        } else if (request.getApi() == ServiceApi.GAME_BOARD_JOIN_CONSULT_QUERY) {
            joinConsultLiveData.setValue((BaseModel) result);
        } else if (request.getApi() == ServiceApi.GAME_BOARD_CHECK) {
            currentBoardLiveData.setValue((CurrentBoardQueryModel) result);
        } else if (request.getApi() == ServiceApi.USER_INLINE_CHANNEL_QUERY) {
            // Both channel queries return ChannelQueryBean but feed separate LiveData, so the API
            // check, not the type, decides the target.
            userInlineChannelLiveData.setValue((ChannelQueryBean) result);
        } else if (request.getApi() == ServiceApi.LIVE_CHANNEL_QUERY) {
            liveChannelLiveData.setValue((ChannelQueryBean) result);
        } else if (request.getApi() == ServiceApi.LAST_TIME_GAME_BOARD_DETAIL_QUERY) {
            lastBoardLiveData.setValue((LastBoardQueryModel) result);
        } else if (request.getApi() == ServiceApi.GAME_BOARD_EXIST_USER_QUERY) {
            gameRoomUserJoinedLiveData.setValue((GangRoomIsUserJoinedQueryModel) result);
        }
    }

    public void joinGameBoardConsult(int gameRoomId, String gameBoardId, String profilesId) {
        // The three ids are sent unchanged, with gameRoomId as an int; the reply arrives on
        // joinConsultLiveData through onSuccess or onFailed.
        EncryptedRequest encryptedRequest = new EncryptedRequest(ServiceApi.GAME_BOARD_JOIN_CONSULT_QUERY, true);
        encryptedRequest.setResultClass(BaseModel.class);
        encryptedRequest.put("gameRoomId", gameRoomId);
        encryptedRequest.put("gameBoardId", gameBoardId);
        encryptedRequest.put("profilesId", profilesId);
        httpClient.send(encryptedRequest);
    }

    public void loadGangRoomPage(int page, String platformType, String rank) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_PAGE_QUERY, true);
        request.setResultClass(GangRoomQueryModel.class);
        request.put("currentPage", page);

        // Filters left null are not put at all, so loadGangRoomPage(2, null, "gold") sends only
        // currentPage 2 and rank, with no platFormType key.
        if (platformType != null)
            request.put("platFormType", platformType);

        if (rank != null)
            request.put("rank", rank);

        httpClient.send(request);
    }

    public MutableLiveData<ChannelQueryBean> getUserInlineChannel() {
        // This getter returns the mutable type, unlike the other getters, so callers can also set
        // this value.
        if (userInlineChannelLiveData == null)
            userInlineChannelLiveData = new MutableLiveData<>();
        return userInlineChannelLiveData;
    }

    public LiveData<BaseModel> getJoinConsult() {
        // Results of joinGameBoardConsult land here, so observe this before sending the request.
        if (joinConsultLiveData == null)
            joinConsultLiveData = new MutableLiveData<>();
        return joinConsultLiveData;
    }

    public LiveData<GameCardQueryModel> getGameCard() {
        // Shared by loadGameCardProfiles results and by their parsed errors.
        if (gameCardLiveData == null)
            gameCardLiveData = new MutableLiveData<>();
        return gameCardLiveData;
    }

    public LiveData<HomeBannerQueryModel> getBanners() {
        // Banner failures never reach this LiveData; only successful loads set it.
        if (bannerLiveData == null)
            bannerLiveData = new MutableLiveData<>();
        return bannerLiveData;
    }

    public LiveData<LastBoardQueryModel> getLastBoard() {
        if (lastBoardLiveData == null)
            lastBoardLiveData = new MutableLiveData<>();
        return lastBoardLiveData;
    }

    public void loadLiveChannel() {
        LiveRoom request = new EncryptedRequest(ServiceApi.LIVE_CHANNEL_QUERY, true);
        request.setResultClass(ChannelQueryBean.class);
        httpClient.send(request);
    }

    public void loadUserInlineChannel() {
        LiveRoom request = new EncryptedRequest(ServiceApi.USER_INLINE_CHANNEL_QUERY, true);
        request.setResultClass(ChannelQueryBean.class);
        httpClient.send(request);
    }

    public LiveData<ChannelQueryBean> getLiveChannel() {
        // Created lazily like the other getters; call this before loadLiveChannel so onSuccess has
        // a target.
        if (liveChannelLiveData == null)
            liveChannelLiveData = new MutableLiveData<>();
        return liveChannelLiveData;
    }
}
