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

    public LiveData<BaseModel> getPresideSuccess() {
        return presideSuccess;
    }

    public LiveData<JSONObject> getPresideFailure() {
        return presideFailure;
    }

    public void preside(Long roomId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.ANCHOR_PRESIDE_LIVE, true);
        request.setResultClass(BaseModel.class);
        request.put("channelId", roomId);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom request, Object data) {
        if (request.getApi() == ServiceApi.ANCHOR_PRESIDE_LIVE) {
            presideSuccess.setValue(data instanceof BaseModel ? (BaseModel) data : null);
        }
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) throws Exception {
        super.onFailed(request, result, rejectedService);
        if (request.getApi() == ServiceApi.ANCHOR_PRESIDE_LIVE) {
            presideFailure.setValue(result);
        }
    }
}
