/*
 * Shared two-step deposit flow for every provider. requestDeposit sends an encrypted DEPOSIT_APPLY
 * request; onSuccess checks that the returned provider type matches getProviderName, keeps the
 * deposit number and calls the subclass's pay. Once the provider reports success, finishDeposit
 * sends DEPOSIT_FALL_FINISH with that number, and its result goes to the optional PaymentListener.
 * The object is the callback of its own RequestClient, so both replies reach onSuccess and
 * onFailed, which tell them apart by request code.
 */
package pay.provider.base;

import android.app.Activity;
import android.text.TextUtils;

import app.module.lib.pay.config.DepositRequestCode;
import app.module.lib.pay.config.PayProvider;
import pay.presenter.RequestPresenter;

import com.android.library.bean.ErrorBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.RequestClient;
import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.ui.toast.Toaster;
import com.common.lib.pay.bean.DepositApplyBean;

import org.json.JSONObject;

/**
 * @description 支付公用类
 */

public abstract class BasePayment<T> extends RequestPresenter<T> implements PaymentApi, ResultCallback {
    public Activity activity;
    private RequestClient requestClient;

    private PaymentListener listener;
    /**
     * Set only by a successful apply reply whose provider matches; calling finishDeposit before
     * that sends a null depositNo.
     */
    private String depositNo;

    public BasePayment(Activity activity) {
        this.activity = activity;
        this.requestClient = new RequestClient(this);
    }

    @Override
    public void requestDeposit(int fundChannelId, String amount) {
        // The amount is passed on as the caller's string, with no parsing or range check here.
        EncryptedRequest request = new EncryptedRequest(DepositRequestCode.DEPOSIT_APPLY, true);
        request.addParam("amount", amount);

        String providerName = getProviderName();
        // Only the ANTFINANCIAL provider name (AlipayPayment) adds charset utf-8.
        if (TextUtils.equals(PayProvider.ANTFINANCIAL.name(), providerName)) {
            request.addParam("charset", "utf-8");
        }

        request.addParam("fundChannelId", String.valueOf(fundChannelId));

        request.setResultClass(DepositApplyBean.class);

        requestClient.send(request);
    }

    @Override
    public void finishDeposit() {
        EncryptedRequest request = new EncryptedRequest(DepositRequestCode.DEPOSIT_FALL_FINISH, true);
        request.addParam("depositNo", depositNo);
        requestClient.send(request);
    }

    @Override
    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailed(LiveRoom room, JSONObject response, boolean error) {
        if (room.getRequestCode() == DepositRequestCode.DEPOSIT_APPLY) {
            ErrorBean errorBean = new ErrorBean(response);
            // USER_IDENTIFY_NOT_EXISTS is mapped to a fixed real-name prompt, and any other apply
            // error forwards the server's message. A failed finish request reports 充值异常 whatever
            // the server said.
            if ("USER_IDENTIFY_NOT_EXISTS".equals(errorBean.getError().getName())) {
                if (listener != null) {
                    listener.onDepositFailed(this, "您还没有实名认证,请实名认证");
                }
            } else {
                if (listener != null) {
                    listener.onDepositFailed(this, errorBean.getError().getMessage());
                }
            }
        } else if (room.getRequestCode() == DepositRequestCode.DEPOSIT_FALL_FINISH) {
            if (listener != null) {
                listener.onDepositFailed(this, "充值异常");
            }
        }
    }

    @Override
    public void onSuccess(LiveRoom room, Object response) {
        if (room.getRequestCode() == DepositRequestCode.DEPOSIT_APPLY) {
            if (response instanceof DepositApplyBean) {
                DepositApplyBean data = (DepositApplyBean) response;
                // A mismatch, for example a WEIXINPAY reply reaching an AlipayPayment, stops the
                // flow before depositNo changes or pay runs. It also shows a toast as well as
                // notifying the listener.
                if (!TextUtils.equals(data.getProviderType().getName(), getProviderName())) {
                    Toaster.showOrUpdate("支付渠道名不匹配");
                    if (listener != null) {
                        listener.onDepositFailed(this, "支付渠道名不匹配");
                    }
                    return;
                }
                depositNo = data.getDepositNo();
                pay(data);
            }
        } else if (room.getRequestCode() == DepositRequestCode.DEPOSIT_FALL_FINISH) {
            if (listener != null) {
                // Success carries an empty message; an apply reply that is not a DepositApplyBean,
                // or any other request code, is ignored.
                listener.onDepositSuccess(this, "");
            }
        }
    }

    public interface PaymentListener {
        void onDepositSuccess(PaymentApi payment, String message);

        void onDepositFailed(PaymentApi payment, String message);
    }
}
