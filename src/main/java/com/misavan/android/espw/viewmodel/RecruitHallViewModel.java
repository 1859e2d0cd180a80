/*
 * Two requests share one callback pair: preside asks for a channel's host seat, and recommend puts
 * a team room into a hall for a given time. onSuccess and onFailed tell them apart by the
 * request's API and publish each outcome to its own LiveData. A screen observes presideSuccess and
 * presideFailure for the seat, and addRoomResult for the recommendation.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.BaseModel;

import org.json.JSONObject;

/**
 * The host takes the live hall's host seat (ANCHOR_PRESIDE_LIVE); success and failure are told
 * apart.
 */
public class RecruitHallViewModel extends HttpViewModel {

    private final MutableLiveData<BaseModel> presideSuccess = new MutableLiveData<>();
    private final MutableLiveData<JSONObject> presideFailure = new MutableLiveData<>();
    private final MutableLiveData<Boolean> addRoomResult = new MutableLiveData<>();

    public LiveData<BaseModel> getPresideSuccess() {
        return presideSuccess;
    }

    public LiveData<JSONObject> getPresideFailure() {
        return presideFailure;
    }

    /** true once a team room is recommended in the hall (GAME_BOARD_RECOMMEND), false when refused. */
    public LiveData<Boolean> getAddRoomResult() {
        return addRoomResult;
    }

    /**
     * recommendType is fixed, so every recommendation here targets a live hall, with hallRoomId as
     * the object it is placed in and time sent as recommendTime.
     */
    public void recommend(String gameRoomId, int time, Long hallRoomId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_RECOMMEND, true);
        request.setResultClass(BaseModel.class);
        request.put("gameRoomId", gameRoomId);
        request.put("recommendTime", time);
        request.put("recommendType", "LIVE_HALL_RECOMMEND");
        request.put("recommendObjectId", hallRoomId);
        httpClient.send(request);
    }

    public void preside(Long roomId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.ANCHOR_PRESIDE_LIVE, true);
        request.setResultClass(BaseModel.class);
        request.put("channelId", roomId);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom request, Object data) {
        // The seat result is posted as null when the data is not a BaseModel, while a
        // recommendation posts true whatever its data.
        if (request.getApi() == ServiceApi.ANCHOR_PRESIDE_LIVE) {
            presideSuccess.setValue(data instanceof BaseModel ? (BaseModel) data : null);
        } else if (request.getApi() == ServiceApi.GAME_BOARD_RECOMMEND) {
            addRoomResult.setValue(true);
        }
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) throws Exception {
        super.onFailed(request, result, rejectedService);
        if (request.getApi() == ServiceApi.ANCHOR_PRESIDE_LIVE) {
            // The raw failure JSON is posted without parsing. Failures of other APIs post nothing.
            presideFailure.setValue(result);
        } else if (request.getApi() == ServiceApi.GAME_BOARD_RECOMMEND) {
            addRoomResult.setValue(false);
        }
    }
}
