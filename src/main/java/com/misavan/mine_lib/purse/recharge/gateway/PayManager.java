/*
 * Routes a payment to one of four handler types chosen by channel key. selectChannel obtains a
 * handler from the matching factory and stores it, handing over any listener set earlier.
 * notifyStatus then starts a deposit on that stored handler, so selectChannel must run first.
 * createHandler returns a handler without storing it or attaching the listener.
 */
package com.misavan.mine_lib.purse.recharge.gateway;

import android.app.Activity;

import pay.presenter.RequestPresenter;
import pay.provider.base.BasePayment.PaymentListener;

/**
 *   支付管理中心，根据用户选择的支付渠道分发至 具体支付handler
 */
public class PayManager {

    /**
     * The instance is created on the first getInstance call. The constructor is public too, so
     * other instances with their own state can exist.
     */
    private static PayManager instance;
    private PayDelegate handler;
    private RequestPresenter<WapPayHandler> wapFactory;
    private RequestPresenter<AliPayHandler> aliFactory;
    private RequestPresenter<WeChatPayHandler> wxFactory;
    private RequestPresenter<LianLianPayHandler> lianLianFactory;
    /**
     * The listener is stored only here and reaches a handler on the next selectChannel. Setting it
     * afterwards does not affect the current handler.
     */
    private PaymentListener listener;

    public static PayManager getInstance() {
        if (instance == null)
            instance = new PayManager();
        return instance;
    }

    public PayManager() {
        wapFactory = new WapPayFactory(this);
        aliFactory = new AliPayFactory(this);
        wxFactory = new WeChatPayFactory(this);
        lianLianFactory = new LianLianPayFactory(this);
    }

    /**
     * The accepted keys are wx, ali, wap and lianlian. Any other key leaves the stored handler as
     * it was, and a null key throws when the switch runs.
     */
    public void selectChannel(Activity act, String channel) {
        switch (channel) {
            case "wx":
                handler = wxFactory.obtain(act);
                break;
            case "ali":
                handler = aliFactory.obtain(act);
                break;
            case "wap":
                handler = wapFactory.obtain(act);
                break;
            case "lianlian": //连连支付
                handler = lianLianFactory.obtain(act);
                break;
        }

        // If no handler was ever chosen, because the first key was unknown, handler is null at
        // this point.
        if (listener != null)
            handler.setListener(listener);
    }

    /**
     * This uses the handler picked by the last selectChannel, and that handler's requestDeposit
     * shows the progress dialog before sending.
     */
    public void notifyStatus(int amount, String memo) {
        handler.requestDeposit(amount, memo);
    }

    public PayDelegate createHandler(Activity act, String channel) {
        switch (channel) {
            case "wx":
              return  wxFactory.obtain(act);
            case "ali":
               return aliFactory.obtain(act);
            case "wap":
                return wapFactory.obtain(act);
            case "lianlian": //连连支付
                return lianLianFactory.obtain(act);
        }

        // An unknown channel key gives null.
        return null;
    }

    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }
}
