/*
 * Sends a player's gang room actions and configuration queries to the server and publishes each
 * reply on its own LiveData. Each request method builds an EncryptedRequest for one ServiceApi
 * constant, sets the model class the reply is parsed into, adds its parameters and passes the
 * request to the inherited httpClient. Replies come back through onSuccess and onFailed, which
 * pick the target field by comparing the request's API, so each API feeds exactly one result
 * field. Those fields are created lazily by their getters, and the handlers write to them without
 * creating them, so a caller must obtain a LiveData before the matching request completes.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.RequestSubscription;
import com.android.library.net.request.base.LiveRoom;
import com.google.gson.Gson;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.BaseModel;
import com.misavan.common_business_lib.model.http.GangRoomConfigQueryModel;
import com.misavan.common_business_lib.model.http.GangRoomGroupQRQueryModel;
import com.misavan.common_business_lib.model.http.GangRoomReadyModel;

import app.config.LoginInfoHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on HttpViewModel for the httpClient field used by every request method and for the
 * onSuccess and onFailed hooks overridden below.
 */
public class GangRoomPlayerViewModel extends HttpViewModel {

    /**
     * Each subscription wraps one callback built with this view model; the fields are read only in
     * onCleared, which unsubscribes all fourteen.
     */
    private RequestSubscription firstSubscription;
    private RequestSubscription secondSubscription;
    private RequestSubscription thirdSubscription;
    private RequestSubscription fourthSubscription;
    private RequestSubscription fifthSubscription;
    private RequestSubscription sixthSubscription;
    private RequestSubscription seventhSubscription;
    private RequestSubscription eighthSubscription;
    private RequestSubscription ninthSubscription;
    private RequestSubscription tenthSubscription;
    private RequestSubscription eleventhSubscription;
    private RequestSubscription twelfthSubscription;
    private RequestSubscription thirteenthSubscription;
    private RequestSubscription fourteenthSubscription;

    public GangRoomPlayerViewModel() {
        // Applied before any subscription exists or any request is sent, so every request this
        // view model issues uses this client setting.
        httpClient.setShowLoading(false);
        // Each callback is handed this instance, and the subscription made here stays in place
        // until onCleared unsubscribes it.
        firstSubscription = new RequestSubscription(
                new GangRoomDissolveCallback(this));
        secondSubscription = new RequestSubscription(
                new GangRoomEvaluateCallback(this));
        thirdSubscription = new RequestSubscription(
                new GangRoomOccupySeatCallback(this));
        fourthSubscription = new RequestSubscription(
                new GangRoomCancelSeatCallback(this));
        fifthSubscription = new RequestSubscription(
                new GangRoomCallLedCallback(this));
        sixthSubscription = new RequestSubscription(
                new GangRoomPlayerReadyModelCallback(this));
        seventhSubscription = new RequestSubscription(
                new GangRoomPlayerConfigQueryCallback(this));
        eighthSubscription = new RequestSubscription(
                new GangRoomPurchaseOrderCancelCallback(this));
        ninthSubscription = new RequestSubscription(
                new GangRoomStartCallback(this));
        tenthSubscription = new RequestSubscription(
                new GangRoomPlayerConfigCallback(this));
        eleventhSubscription = new RequestSubscription(
                new GangRoomPlayerBaseCallback(this));
        twelfthSubscription = new RequestSubscription(
                new GangRoomPlayerGroupQrCallback(this));
        thirteenthSubscription = new RequestSubscription(
                new GangRoomPlayerActionCallback(this));
        fourteenthSubscription = new RequestSubscription(
                new GangRoomPlayerSecondConfigCallback(this));
    }

    //解散开黑房
    MutableLiveData<BaseModel> dissolveResult;

    /**
     * Sends the logged-in user's id from LoginInfoHelper along with the board id; the reply is
     * parsed as BaseModel and lands in dissolveResult.
     */
    public void dissolveGameBoard(String gameBoardId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_DISSOLVE, true);
        request.setResponseClass(BaseModel.class);
        request.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        request.addParam("gameBoardId", gameBoardId);
        // A fixed memo goes with every dissolve request, stating that the owner dissolved the room
        // and the order is closed.
        request.addParam("memo", "房主解散开黑房，订单关闭");
        httpClient.execute(request);
    }


    /**
     * Creates the LiveData on the first call and returns the same instance afterwards; both
     * handlers call setValue on the field directly, so this getter must run before a dissolve
     * reply arrives or the handler meets a null field.
     */
    public LiveData<BaseModel> getDissolveResult() {
        if (dissolveResult == null) {
            dissolveResult = new MutableLiveData<>();
        }
        return dissolveResult;
    }

    //获取开黑房结束时间段
    MutableLiveData<GangRoomConfigQueryModel> finishTimeConfig;

    public void queryFinishTimeConfig() {
        // Typed as LiveRoom, the base type the handlers receive; the query carries no parameters
        // and its reply is parsed as GangRoomConfigQueryModel into finishTimeConfig.
        LiveRoom request = new EncryptedRequest(ServiceApi.GAME_BOARD_FINISH_TIME_CONFIG_QUERY, true);
        request.setResponseClass(GangRoomConfigQueryModel.class);
        httpClient.execute(request);
    }


    public LiveData<GangRoomConfigQueryModel> getFinishTimeConfig() {
        if (finishTimeConfig == null) {
            finishTimeConfig = new MutableLiveData<>();
        }
        return finishTimeConfig;
    }


    //玩家评价开黑房
    MutableLiveData<BaseModel> evaluateResult;

    /**
     * Sends only the logged-in user's id and the board id; the outcome is published on
     * evaluateResult.
     */
    public void evaluateGameBoard(String gameBoardId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_EVALUATE, true);
        request.setResponseClass(BaseModel.class);
        request.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        request.addParam("gameBoardId", gameBoardId);
        httpClient.execute(request);
    }


    /**
     * Same lazy creation as the other result getters; it must be called before an evaluate reply
     * comes back.
     */
    public LiveData<BaseModel> getEvaluateResult() {
        if (evaluateResult == null) {
            evaluateResult = new MutableLiveData<>();
        }
        return evaluateResult;
    }


    //开始开黑房
    MutableLiveData<BaseModel> startResult;

    /**
     * Unlike dissolve and evaluate, no user id is added, so the request carries only the board id.
     */
    public void startGameBoard(String gameBoardId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_START, true);
        request.setResponseClass(BaseModel.class);
        request.addParam("gameBoardId", gameBoardId);
        httpClient.execute(request);
    }

    public LiveData<BaseModel> getStartResult() {
        if (startResult == null) {
            startResult = new MutableLiveData<>();
        }
        return startResult;
    }

    //查询二维码路径
    MutableLiveData<GangRoomGroupQRQueryModel> groupQrUrl;

    /**
     * The reply is parsed as GangRoomGroupQRQueryModel rather than BaseModel, and onSuccess casts
     * it back to that type before posting it to groupQrUrl.
     */
    public void queryGroupQrUrl(String gameBoardId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_GROUP_QRCODEURL_QUERY, true);
        request.setResponseClass(GangRoomGroupQRQueryModel.class);
        request.addParam("gameBoardId", gameBoardId);
        httpClient.execute(request);
    }

    public LiveData<GangRoomGroupQRQueryModel> getGroupQrUrl() {
        if (groupQrUrl == null) {
            groupQrUrl = new MutableLiveData<>();

        }
        return groupQrUrl;
    }


    //呼叫开黑房
    MutableLiveData<BaseModel> roomCallLedResult;

    /**
     * Builds a call message from the room's details and sends it with the room id and board rank;
     * the result goes to roomCallLedResult.
     */
    public void callLed(int gameRoomId, String gameBoardRank, String roomArea, String roomLevel, int number) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_ROOM_CALL_LED, true);
        request.setResponseClass(BaseModel.class);
        // The room id is sent both as its own parameter and at the end of the content text.
        request.addParam("gameRoomId", gameRoomId);
        request.addParam("gameBoardRank", gameBoardRank);
        // The sender is always the logged-in user from LoginInfoHelper, not a parameter of this
        // method.
        request.addParam("fromUserId", LoginInfoHelper.getInstance().getUserId());
        // For example roomArea "East", roomLevel "Gold", number 2 and gameRoomId 15 give
        // "East大区Gold段位的开黑房，缺2人，快来！开黑房ID：15"; a null string argument appears as the text "null"
        // through concatenation.
        String content = roomArea + "大区" + roomLevel + "段位的开黑房，缺" + number + "人，快来！开黑房ID：" + gameRoomId;
        request.addParam("content", content);
        httpClient.execute(request);
    }

    public LiveData<BaseModel> getRoomCallLedResult() {
        if (roomCallLedResult == null) {
            roomCallLedResult = new MutableLiveData<>();
        }
        return roomCallLedResult;
    }


    //获取开黑房自动解散时间段
    MutableLiveData<GangRoomConfigQueryModel> autoDissolutionTimeConfig;

    /**
     * Same shape as the finish-time query: no parameters and a GangRoomConfigQueryModel reply,
     * told apart in the handlers only by its API constant.
     */
    public void queryAutoDissolutionTimeConfig() {
        LiveRoom request = new EncryptedRequest(ServiceApi.GAME_BOARD_AUTO_DISSOLUTION_TIME_CONFIG_QUERY, true);
        request.setResponseClass(GangRoomConfigQueryModel.class);
        httpClient.execute(request);
    }


    public LiveData<GangRoomConfigQueryModel> getAutoDissolutionTimeConfig() {
        if (autoDissolutionTimeConfig == null) {
            autoDissolutionTimeConfig = new MutableLiveData<>();
        }
        return autoDissolutionTimeConfig;
    }


    //获取退出开黑房时间段
    MutableLiveData<GangRoomConfigQueryModel> leaveRoomTimeConfig;

    /**
     * The third time-configuration query; its reply is routed to leaveRoomTimeConfig by the
     * LEAVE_GAME_ROOM_TIME_CONFIG_QUERY branch in each handler.
     */
    public void queryLeaveRoomTimeConfig() {
        LiveRoom request = new EncryptedRequest(ServiceApi.LEAVE_GAME_ROOM_TIME_CONFIG_QUERY, true);
        request.setResponseClass(GangRoomConfigQueryModel.class);
        httpClient.execute(request);
    }


    public LiveData<GangRoomConfigQueryModel> getLeaveRoomTimeConfig() {
        if (leaveRoomTimeConfig == null) {
            leaveRoomTimeConfig = new MutableLiveData<>();
        }
        return leaveRoomTimeConfig;
    }

    //加入开黑房
    MutableLiveData<GangRoomReadyModel> joinResult;

    /**
     * Must be obtained before joinGameBoard's reply arrives, since both handlers write to
     * joinResult without creating it.
     */
    public LiveData<GangRoomReadyModel> getJoinResult() {
        if (joinResult == null) {
            joinResult = new MutableLiveData<>();
        }
        return joinResult;
    }

    /**
     * The reply is parsed as GangRoomReadyModel, not BaseModel, so observers of joinResult receive
     * that richer model on both success and failure.
     */
    public void joinGameBoard(String gameBoardId, String profilesId, String joinId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_JOIN, true);
        request.setResponseClass(GangRoomReadyModel.class);
        request.addParam("gameBoardId", gameBoardId);
        request.addParam("profilesId", profilesId);
        request.addParam("joinId", joinId);
        httpClient.execute(request);
    }


    //开黑房退出

    MutableLiveData<BaseModel> leaveBoardResult;

    /**
     * Adds no parameters of its own; only the API constant identifies the request, and the reply
     * goes to leaveBoardResult.
     */
    public void leaveGameBoard() {
        LiveRoom request = new EncryptedRequest(ServiceApi.LEAVE_GAME_BOARD, true);
        request.setResponseClass(BaseModel.class);
        httpClient.execute(request);
    }


    public LiveData<BaseModel> getLeaveBoardResult() {
        if (leaveBoardResult == null) {
            leaveBoardResult = new MutableLiveData<>();
        }
        return leaveBoardResult;
    }


    //开黑房占座
    MutableLiveData<BaseModel> occupySeatResult;

    /**
     * Sends the room id, board id, profile id and the join id to occupy; a previous join id is
     * added only when the caller supplies one.
     */
    public void occupySeat(int gameRoomId, String gameBoardId, String profilesId, String nowJoinId, String oldJoinId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_OCCUPY_SEAT, true);
        request.setResponseClass(BaseModel.class);
        request.addParam("gameRoomId", gameRoomId);
        request.addParam("gameBoardId", gameBoardId);
        request.addParam("profilesId", profilesId);
        request.addParam("nowJoinId", nowJoinId);
        // When oldJoinId is null, the parameter is left out of the request entirely rather than
        // sent as an empty value.
        if (oldJoinId != null) {
            request.addParam("oldJoinId", oldJoinId);
        }
        httpClient.execute(request);
    }


    public LiveData<BaseModel> getOccupySeatResult() {
        if (occupySeatResult == null) {
            occupySeatResult = new MutableLiveData<>();
        }
        return occupySeatResult;
    }


    //取消占座
    MutableLiveData<BaseModel> cancelSeatResult;

    /**
     * Takes the same parameters as occupySeat except oldJoinId, and all four are always sent.
     */
    public void cancelSeat(int gameRoomId, String gameBoardId, String profilesId, String nowJoinId) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.GAME_BOARD_CANCEL_SEAT, true);
        request.setResponseClass(BaseModel.class);
        request.addParam("gameRoomId", gameRoomId);
        request.addParam("gameBoardId", gameBoardId);
        request.addParam("profilesId", profilesId);
        request.addParam("nowJoinId", nowJoinId);
        httpClient.execute(request);
    }


    public LiveData<BaseModel> getCancelSeatResult() {
        if (cancelSeatResult == null) {
            cancelSeatResult = new MutableLiveData<>();
        }
        return cancelSeatResult;
    }

    //取消订单
    MutableLiveData<BaseModel> purchaseOrderCancelResult;

    /**
     * Only the order number is sent; the result is published on purchaseOrderCancelResult.
     */
    public void cancelPurchaseOrder(String orderNo) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.PURCHASE_ORDER_CANCEL, true);
        request.setResponseClass(BaseModel.class);
        request.addParam("orderNo", orderNo);
        httpClient.execute(request);
    }


    public LiveData<BaseModel> getPurchaseOrderCancelResult() {
        if (purchaseOrderCancelResult == null) {
            purchaseOrderCancelResult = new MutableLiveData<>();
        }
        return purchaseOrderCancelResult;
    }


    //把玩家请出开黑房
    MutableLiveData<BaseModel> kickPlayerResult;

    /**
     * userId comes from the caller rather than from LoginInfoHelper as in dissolveGameBoard and
     * evaluateGameBoard, so it names the player the request targets.
     */
    public void kickPlayer(String gameBoardId, String userId, String joinId) {
        //memo 是退出原因
        EncryptedRequest request = new EncryptedRequest(ServiceApi.USER_GAME_KICK_PLAYER, true);
        request.setResponseClass(BaseModel.class);
        request.addParam("userId", userId);
        request.addParam("gameBoardId", gameBoardId);
        request.addParam("joinId", joinId);
        // A fixed memo tells the player that the room owner asked them to leave.
        request.addParam("memo", "你已被房主请离房间");
        httpClient.execute(request);
    }


    /**
     * Lazily created like the other getters; kick replies write here in both handlers, so it must
     * be called before kickPlayer's reply returns.
     */
    public LiveData<BaseModel> getKickPlayerResult() {
        if (kickPlayerResult == null) {
            kickPlayerResult = new MutableLiveData<>();
        }
        return kickPlayerResult;
    }


    /**
     * Runs the base cleanup first, then unsubscribes every subscription; none is null here because
     * the constructor assigns all fourteen.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        firstSubscription.unsubscribe();
        secondSubscription.unsubscribe();
        thirdSubscription.unsubscribe();
        fourthSubscription.unsubscribe();
        fifthSubscription.unsubscribe();
        sixthSubscription.unsubscribe();
        seventhSubscription.unsubscribe();
        eighthSubscription.unsubscribe();
        ninthSubscription.unsubscribe();
        tenthSubscription.unsubscribe();
        eleventhSubscription.unsubscribe();
        twelfthSubscription.unsubscribe();
        thirteenthSubscription.unsubscribe();
        fourteenthSubscription.unsubscribe();
    }

    /**
     * After the base handling, parses the error body with Gson into the same model class the
     * request declared, so observers get a model on failure as well as on success; when no body is
     * given, null is posted and observers must handle it.
     */
    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean isPublic) throws Exception {
        super.onFailed(liveRoom, jsonObject, isPublic);
        // A fresh Gson is created on each call; it is used only in the branches that parse a
        // non-null body.
        Gson gson = new Gson();
        // The request's API is compared with == against each ServiceApi constant in turn; an API
        // without a branch falls through and nothing is posted.
        if (liveRoom.getApi() == ServiceApi.GAME_BOARD_DISSOLVE) {
            if (jsonObject != null) {
                dissolveResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
            } else {
                dissolveResult.setValue(null);
            }
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_EVALUATE) {
            if (jsonObject != null) {
                evaluateResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
            } else {
                evaluateResult.setValue(null);
            }
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_OCCUPY_SEAT) {
            if (jsonObject != null) {
                occupySeatResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
            } else {
                occupySeatResult.setValue(null);
            }
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_CANCEL_SEAT) {
            if (jsonObject != null) {
                cancelSeatResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
            } else {
                cancelSeatResult.setValue(null);
            }
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_ROOM_CALL_LED) {
            if (jsonObject != null) {
                roomCallLedResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
            } else {
                roomCallLedResult.setValue(null);
            }
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_JOIN) {
            // Join failures are parsed as GangRoomReadyModel so the value matches joinResult's
            // type, unlike the BaseModel branches around it.
            if (jsonObject != null) {
                joinResult.setValue(gson.fromJson(jsonObject.toString(), GangRoomReadyModel.class));
            } else {
                joinResult.setValue(null);
            }
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_AUTO_DISSOLUTION_TIME_CONFIG_QUERY) {
            if (jsonObject != null) {
                autoDissolutionTimeConfig.setValue(gson.fromJson(jsonObject.toString(), GangRoomConfigQueryModel.class));
            } else {
                autoDissolutionTimeConfig.setValue(null);
            }
        } else if (liveRoom.getApi() == ServiceApi.PURCHASE_ORDER_CANCEL) {
            if (jsonObject != null) {
                purchaseOrderCancelResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
            } else {
                purchaseOrderCancelResult.setValue(null);
            }
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_START) {
            if (jsonObject != null) {
                startResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
            } else {
                startResult.setValue(null);
            }
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_FINISH_TIME_CONFIG_QUERY) {
            if (jsonObject != null) {
                finishTimeConfig.setValue(gson.fromJson(jsonObject.toString(), GangRoomConfigQueryModel.class));
            } else {
                finishTimeConfig.setValue(null);
            }
        } else if (liveRoom.getApi() == ServiceApi.USER_GAME_KICK_PLAYER) {
            if (jsonObject != null) {
                kickPlayerResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
            } else {
                kickPlayerResult.setValue(null);
            }

        } else if (liveRoom.getApi() == ServiceApi.GAME_GROUP_QRCODEURL_QUERY) {
            if (jsonObject != null) {
                groupQrUrl.setValue(gson.fromJson(jsonObject.toString(), GangRoomGroupQRQueryModel.class));
            } else {
                groupQrUrl.setValue(null);
            }

        } else if (liveRoom.getApi() == ServiceApi.LEAVE_GAME_BOARD) {
            if (jsonObject != null) {
                leaveBoardResult.setValue(gson.fromJson(jsonObject.toString(), BaseModel.class));
            } else {
                leaveBoardResult.setValue(null);
            }

        } else if (liveRoom.getApi() == ServiceApi.LEAVE_GAME_ROOM_TIME_CONFIG_QUERY) {
            if (jsonObject != null) {
                leaveRoomTimeConfig.setValue(gson.fromJson(jsonObject.toString(), GangRoomConfigQueryModel.class));
            } else {
                leaveRoomTimeConfig.setValue(null);
            }
        }
    }

    /**
     * Casts the parsed model to the class that the matching request method passed to
     * setResponseClass; if the two ever differ, the cast throws ClassCastException.
     * LiveData.setValue must run on the main thread, so this handler relies on being invoked
     * there.
     */
    @Override
    public void onSuccess(LiveRoom liveRoom, Object model) throws JSONException {
        super.onSuccess(liveRoom, model);
        if (liveRoom.getApi() == ServiceApi.GAME_BOARD_DISSOLVE) {
            dissolveResult.setValue((BaseModel) model);
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_EVALUATE) {
            evaluateResult.setValue((BaseModel) model);
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_OCCUPY_SEAT) {
            occupySeatResult.setValue((BaseModel) model);
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_CANCEL_SEAT) {
            cancelSeatResult.setValue((BaseModel) model);
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_ROOM_CALL_LED) {
            roomCallLedResult.setValue((BaseModel) model);
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_JOIN) {
            joinResult.setValue((GangRoomReadyModel) model);
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_AUTO_DISSOLUTION_TIME_CONFIG_QUERY) {
            autoDissolutionTimeConfig.setValue((GangRoomConfigQueryModel) model);
        } else if (liveRoom.getApi() == ServiceApi.PURCHASE_ORDER_CANCEL) {
            purchaseOrderCancelResult.setValue((BaseModel) model);
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_START) {
            startResult.setValue((BaseModel) model);
        } else if (liveRoom.getApi() == ServiceApi.GAME_BOARD_FINISH_TIME_CONFIG_QUERY) {
            finishTimeConfig.setValue((GangRoomConfigQueryModel) model);
        } else if (liveRoom.getApi() == ServiceApi.USER_GAME_KICK_PLAYER) {
            kickPlayerResult.setValue((BaseModel) model);
        } else if (liveRoom.getApi() == ServiceApi.GAME_GROUP_QRCODEURL_QUERY) {
            groupQrUrl.setValue((GangRoomGroupQRQueryModel) model);
        } else if (liveRoom.getApi() == ServiceApi.LEAVE_GAME_BOARD) {
            leaveBoardResult.setValue((BaseModel) model);
        } else if (liveRoom.getApi() == ServiceApi.LEAVE_GAME_ROOM_TIME_CONFIG_QUERY) {
            leaveRoomTimeConfig.setValue((GangRoomConfigQueryModel) model);
        }
    }
}
