/*
 * Sends the card-creation request and tells the view when it succeeds.
 */
package com.misavan.common_business_lib.ui.dialog.cardcreate;

import com.android.library.ui.callback.BasePresenter;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.bean.BaseResponse;
import com.misavan.common_business_lib.bean.MyCardUrlEnum;

import app.config.LoginInfoHelper;

public class CardCreatePresenter<V extends CardCreateContract> extends BasePresenter<V> {

    public CardCreatePresenter(V view) {
        super(view);
    }

    /**
     * Builds an encrypted request to USER_GAME_PROFILES_CREATE. tarea is sent as platformType and
     * trole as nickName, gameId is fixed at 1, and the logged-in user id fills userId,
     * createUserId and modifyUserId. serviceArea and preferLocations go to addParam as given, even
     * when null.
     */
    public void createUserProfile(String tarea, String rank, String trole, String sex, String serviceArea, String preferLocations) {
        EncryptedRequest request = new EncryptedRequest(MyCardUrlEnum.USER_GAME_PROFILES_CREATE, true);
        request.setResponseClass(BaseResponse.class);
        request.addParam("platformType", tarea);
        request.addParam("modifyUserId", LoginInfoHelper.getInstance().getUserId());
        request.addParam("preferLocations", preferLocations);
        request.addParam("gameId", 1);
        request.addParam("serviceArea", serviceArea);
        request.addParam("nickName", trole);
        request.addParam("sex", sex);
        request.addParam("rank", rank);
        request.addParam("createUserId", LoginInfoHelper.getInstance().getUserId());
        request.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        httpClient.execute(request);
    }


    @Override
    public void onSuccess(LiveRoom liveRoom, Object object) {
        // Only a response for this URL calls onCardCreated, and other successes on the client are
        // ignored.
        if (liveRoom.getUrlEnum() == MyCardUrlEnum.USER_GAME_PROFILES_CREATE)
            ((CardCreateContract) view).onCardCreated();

    }

}
