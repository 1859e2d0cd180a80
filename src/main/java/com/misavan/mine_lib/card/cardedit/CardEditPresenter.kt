/*
 * Sends the edit-card request built from the card's fields, with the logged-in user as modifier,
 * and passes successful replies on to the view. The request is built and sent in updateProfile,
 * and the reply arrives later through onSuccess. onSuccess tells replies apart only by the URL
 * enum of the returned request: a create result calls onCardCreated and a modify result calls
 * onProfileUpdated.
 */
package com.misavan.mine_lib.card.cardedit

import app.config.LoginInfoHelper
import com.android.library.bean.BaseResponse
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.misavan.common_business_lib.bean.MyCardUrlEnum
import com.misavan.common_business_lib.ui.dialog.cardcreate.CardCreatePresenter

class CardEditPresenter : CardCreatePresenter<CardEditView> {

    constructor(mView: CardEditView) : super(mView) {

    }

    //修改名片信息
    fun updateProfile(id: String, platformType: String?, rank: String?, nickName: String,
            sex: String, serviceArea: String?, preferLocations: String?) {
        // The reply is parsed as a plain BaseResponse, because onSuccess never reads its body,
        // only which URL the request used.
        val liveRoom = EncryptedRequest(MyCardUrlEnum.USER_GAME_PROFILES_MODIFY, true)
        liveRoom.setResponseClass(BaseResponse::class.java)
        liveRoom.addParam("id", id)//名片ID
        liveRoom.addParam("platformType", platformType)//平台类型
        // The modifier id is read from the login state when the method is called, not passed in by
        // the caller.
        liveRoom.addParam("modifyUserId", LoginInfoHelper.getInstance().getUserId())
        liveRoom.addParam("preferLocations", preferLocations)//喜欢的场所
        liveRoom.addParam("serviceArea", serviceArea)//所在区域
        liveRoom.addParam("nickName", nickName)//昵称
        liveRoom.addParam("sex", sex)//性别
        liveRoom.addParam("rank", rank)//段位
        httpClient.execute(liveRoom)
    }

    /**
     * A null request, or any URL other than create and modify, reaches no view callback.
     */
    override fun onSuccess(room: LiveRoom?, response: Any?) {
        if (room != null) {
            if (room.getUrlEnum() == MyCardUrlEnum.USER_GAME_PROFILES_CREATE) {//名片创建成功
                view.onCardCreated()
            } else if (room.getUrlEnum() == MyCardUrlEnum.USER_GAME_PROFILES_MODIFY) {//修改名片信息
                view.onProfileUpdated()
            }
        }
    }

}
