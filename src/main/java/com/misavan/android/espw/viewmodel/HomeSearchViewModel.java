/*
 * Screens call search with a page and keyword, and the request goes out through the inherited
 * httpClient. The answer comes back in onSuccess or onFailed, and both publish to roomData.
 * Observers of getRoomData therefore see one model per completed request: either the server's page
 * or a placeholder carrying only a failure type.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.BaseModel;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;

import org.json.JSONObject;

/**
 * Searches the team rooms page by page (GAME_BOARD_PAGE_QUERY with a keyword); a failed search
 * posts an empty model with its failure type.
 */
public class HomeSearchViewModel extends HttpViewModel {

    private final MutableLiveData<GangRoomQueryModel> roomData = new MutableLiveData<>();

    public LiveData<GangRoomQueryModel> getRoomData() {
        return roomData;
    }

    /**
     * Each call sends a fresh request, since nothing here keeps earlier pages.
     */
    public void search(int page, String keyword) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_PAGE_QUERY, true);
        request.setResultClass(GangRoomQueryModel.class);
        request.put("currentPage", page);
        request.put("keyword", keyword);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom request, Object data) {
        // Answers of other APIs, or results of another type, are dropped and leave roomData
        // unchanged.
        if (request.getApi() == ServiceApi.GAME_BOARD_PAGE_QUERY && data instanceof GangRoomQueryModel) {
            roomData.setValue((GangRoomQueryModel) data);
        }
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) throws Exception {
        super.onFailed(request, result, rejectedService);
        GangRoomQueryModel failed = new GangRoomQueryModel();
        // Unlike onSuccess, this does not check the API, so any failed request is published as a
        // failed search.
        failed.setResultType(rejectedService ? BaseModel.RESULT_TYPE_SERVER_ERR : BaseModel.RESULT_TYPE_HTTP_FAILED);
        roomData.setValue(failed);
    }
}
