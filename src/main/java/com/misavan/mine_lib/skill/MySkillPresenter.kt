/*
 * Sends encrypted price query and price modify requests through the inherited httpClient, showing
 * a progress dialog with an empty message before each one. onSuccess sends each reply back to the
 * view according to its request type.
 */
package com.misavan.mine_lib.skill

import app.mine.res.api.RequestType
import com.android.library.bean.BaseResponse
import com.android.library.request.EncryptedRequest
import com.android.library.net.request.base.LiveRoom
import com.android.library.ui.callback.BasePresenter
import com.misavan.mine_lib.skill.bean.UserGameBoardPriceQueryBean

class MySkillPresenter(view: MySkillView) : BasePresenter<MySkillView>(view) {

    /**
     * A query reply reaches the view only if it parsed to UserGameBoardPriceQueryBean; for a
     * modify reply the body is not looked at.
     */
    override fun onSuccess(request: LiveRoom, o: Any) {
        if (request.requestType == RequestType.USER_GAME_BOARD_PRICE_QUERY) {
            if (o is UserGameBoardPriceQueryBean) {
                view.onPriceQueryResult(o)
            }
        }else if(request.requestType == RequestType.USER_GAME_BOARD_PRICE_MODIFY){
            view.onPriceModified()
        }
    }

    fun modifyPrice(id:String, price:Float){
        view.showProgressDialog("")
        EncryptedRequest(RequestType.USER_GAME_BOARD_PRICE_MODIFY, true).also {
            it.responseClass = BaseResponse::class.java
            // The price goes out as a Float, next to the config id under "id".
            it.put("modifiPrice", price)
            it.put("id",id)
            httpClient.send(it)
        }
    }

    fun loadPrice(){
        view.showProgressDialog("")
        EncryptedRequest(RequestType.USER_GAME_BOARD_PRICE_QUERY, true).also {
            it.responseClass = UserGameBoardPriceQueryBean::class.java
            httpClient.send(it)
        }
    }


}
