/*
 * Requests the detail of one gang room for a room id and profile id and publishes every reply,
 * success or failure, on a single LiveData.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.google.gson.Gson;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.http.GangRoomBoardInfoQueryModel;

import org.json.JSONException;
import org.json.JSONObject;

public class GangRoomViewModel extends HttpViewModel {
    //获取详情

    private MutableLiveData<GangRoomBoardInfoQueryModel> boardInfoResult;

    /**
     * Must be called before queryBoardDetail's reply arrives, since both handlers write to
     * boardInfoResult without creating it.
     */
    public LiveData<GangRoomBoardInfoQueryModel> getBoardInfoResult(){
        if (boardInfoResult==null){
            boardInfoResult = new MutableLiveData<>();
        }
        return boardInfoResult;
    }

    /**
     * Every failure, whatever its API, goes to boardInfoResult: the error JSON is parsed as
     * GangRoomBoardInfoQueryModel, or null is posted when there is no body.
     */
    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean isPublic) throws Exception {
        super.onFailed(liveRoom, jsonObject, isPublic);
        if (jsonObject==null){
            boardInfoResult.setValue(null);
        }else {
            Gson gson=new Gson();
            boardInfoResult.setValue(gson.fromJson(jsonObject.toString(), GangRoomBoardInfoQueryModel.class));
        }
    }

    /**
     * Unlike onFailed, it skips the superclass handler and casts any model straight to
     * GangRoomBoardInfoQueryModel, matching the class set in queryBoardDetail.
     */
    @Override
    public void onSuccess(LiveRoom liveRoom, Object model) throws JSONException {
         boardInfoResult.setValue((GangRoomBoardInfoQueryModel) model);
    }

    public void queryBoardDetail(int gameRoomId,String profilesId){
        EncryptedRequest request=new EncryptedRequest(ServiceApi.GAME_BOARD_DETAIL_QUERY,true);
        request.setResponseClass(GangRoomBoardInfoQueryModel.class);
        request.addParam("gameRoomId",gameRoomId);
        request.addParam("profilesId",profilesId);
        httpClient.execute(request);
    }
}
