package pay.provider.base;

import com.common.lib.pay.bean.DepositApplyBean;

/**
 * Description:     支付
 */

public interface PaymentApi {
    /**
     * 发起支付申请召唤出支付界面
     */
    void requestDeposit(int fundChannel, String amount);

    /**
     * 完成充值,同步请求后台
     */
    void finishDeposit();

    /**
     * 获取支付名称
     */
    String getProviderName();

    /**
     * 支付
     */
    void pay(DepositApplyBean data);

    /**
     * 设置监听
     */
    void setListener(BasePayment.PaymentListener listener);
}
