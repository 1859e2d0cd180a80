/*
 * submitReport builds one complaint request and sends it through the inherited httpClient.
 * onSuccess publishes the server's BaseModel on reportResult, which the screen reads through
 * reportResult().
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.BaseModel;

import java.util.List;

/**
 * Reports a player (GAME_BOARD_COMPLAINT): the level, the player and card, and the uploaded
 * pictures as evidence.
 */
public class ReportViewModel extends HttpViewModel {

    private final MutableLiveData<BaseModel> reportResult = new MutableLiveData<>();

    public LiveData<BaseModel> reportResult() {
        return reportResult;
    }

    public void submitReport(int level, String userId, String cardId, List<String> paths) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_COMPLAINT, true);
        request.setResultClass(BaseModel.class);
        request.put("level", level);
        request.put("complainedUserId", userId);
        request.put("profilesId", cardId);
        // With null paths the imageUrls field is left out. A list such as [a.jpg, b.jpg] is sent
        // as the single string a.jpg,b.jpg, and an empty list as an empty string.
        if (paths != null) {
            request.put("imageUrls", android.text.TextUtils.join(",", paths));
        }
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom request, Object data) {
        // Only a complaint answer of type BaseModel is posted, and nothing here posts on failure.
        if (request.getApi() == ServiceApi.GAME_BOARD_COMPLAINT && data instanceof BaseModel) {
            reportResult.setValue((BaseModel) data);
        }
    }
}
