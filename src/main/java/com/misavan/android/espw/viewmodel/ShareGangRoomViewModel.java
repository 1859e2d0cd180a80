/*
 * Requests a share QR code for a game board and publishes the returned GameBoardShareBean through
 * a LiveData created along with the view model.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.GameBoardShareBean;

import org.json.JSONException;

public class ShareGangRoomViewModel extends HttpViewModel {

    private MutableLiveData<GameBoardShareBean> shareQrCodeLiveData = new MutableLiveData<>();

    public void loadShareQrCode(String userId, String gangRoomId) {

        // The two arguments are sent as shareUserId and gameBoardId, with the gangRoomId parameter
        // filling the gameBoardId key.
        EncryptedRequest encryptedRequest = new EncryptedRequest(ServiceApi.GAME_BOARD_QRCODE_SHARE_QUERY, true);
        encryptedRequest.setResultClass(GameBoardShareBean.class);
        encryptedRequest.put("shareUserId", userId);
        encryptedRequest.put("gameBoardId", gangRoomId);
        httpClient.send(encryptedRequest);
    }

    @Override
    public void onSuccess(LiveRoom request, Object data) throws JSONException {
        // Only the QR code API is handled, and other responses are ignored.
        if (request.getApi() == ServiceApi.GAME_BOARD_QRCODE_SHARE_QUERY) {
            // Because of the instanceof test, a null or differently typed result publishes nothing
            // instead of throwing.
            if (data instanceof GameBoardShareBean) {
                shareQrCodeLiveData.setValue(((GameBoardShareBean) data));
            }
        }
    }

    public LiveData<GameBoardShareBean> getShareQrCode() {
        if (shareQrCodeLiveData == null) {
            shareQrCodeLiveData = new MutableLiveData<>();
        }
        return shareQrCodeLiveData;
    }
}
