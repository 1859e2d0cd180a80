/*
 * View model for paying a team-room order and reading the account balance. Both requests go
 * through the inherited httpClient with loading display off, and the overridden callbacks route
 * results by api. A success posts the parsed model. A failure parses the error JSON with Gson into
 * the same type, or posts null when there is no JSON, so each request feeds one LiveData whatever
 * the outcome.
 */
package com.misavan.android.espw.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.google.gson.Gson;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.common_business_lib.model.BaseModel;
import com.misavan.common_business_lib.model.http.GameCardQueryModel;
import com.misavan.mine_lib.purse.bean.AccountInfoQueryBean;

import app.channel.purse.api.AccountApi;

import org.json.JSONException;
import org.json.JSONObject;

public class GangRoomPayViewModel extends HttpViewModel {

    /**
     * Private and created only by its getter, which must run before a result arrives because the
     * callbacks set it directly.
     */
    private MutableLiveData<BaseModel> payLiveData;
    private MutableLiveData<AccountInfoQueryBean> accountInfoLiveData;

    public GangRoomPayViewModel() {
        httpClient.setShowLoading(false);
    }

    public void payOrder(String orderNo, String payType, float paidFee) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.PURCHASE_ORDER_PAY, true);
        request.setModelClass(GameCardQueryModel.class);
        request.addParam("orderNo", orderNo);
        request.addParam("payType", payType);
        // The fee is sent as a float.
        request.addParam("paidFee", paidFee);
        httpClient.send(request);
    }

    public LiveData<BaseModel> getPayLiveData() {
        if (payLiveData == null) {
            payLiveData = new MutableLiveData<>();
        }
        return payLiveData;
    }

    // 查询余额
    public void queryAccountInfo() {
        LiveRoom request = new EncryptedRequest(AccountApi.ACCOUNT_INFO_QUERY, true);
        request.setModelClass(AccountInfoQueryBean.class);
        httpClient.send(request);
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject object, boolean isPoorNetwork) throws Exception {
        super.onFailed(liveRoom, object, isPoorNetwork);
        // For the pay request, a failure still yields a BaseModel, so observers read the server's
        // error fields from the same LiveData as a success.
        if (liveRoom.getApi() == ServiceApi.PURCHASE_ORDER_PAY) {
            if (object != null) {
                Gson gson = new Gson();
                payLiveData.setValue(gson.fromJson(object.toString(), BaseModel.class));
            } else {
                // No body to parse, so null is posted; observers must treat null as a failure with
                // no details.
                payLiveData.setValue(null);
            }
        } else if (liveRoom.getApi() == AccountApi.ACCOUNT_INFO_QUERY) {
            if (object != null) {
                Gson gson = new Gson();
                // A failed balance query is parsed into the same bean type as a successful one.
                accountInfoLiveData.setValue(gson.fromJson(object.toString(), AccountInfoQueryBean.class));
            } else {
                accountInfoLiveData.setValue(null);
            }
        }
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object object) throws JSONException {
        // Base handling runs before the result is routed by api.
        super.onSuccess(liveRoom, object);
        if (liveRoom.getApi() == ServiceApi.PURCHASE_ORDER_PAY) {
            payLiveData.setValue((BaseModel) object);
        } else if (liveRoom.getApi() == AccountApi.ACCOUNT_INFO_QUERY) {
            accountInfoLiveData.setValue((AccountInfoQueryBean) object);
        }
    }

    public LiveData<AccountInfoQueryBean> getAccountInfoLiveData() {
        if (accountInfoLiveData == null) {
            accountInfoLiveData = new MutableLiveData<>();
        }
        return accountInfoLiveData;
    }

}
