/*
 * Receives the three outcomes of CellBindPresenter: a finished plain bind, a WeChat validation
 * result to continue with, and the final WeChat bind result as a phone login bean.
 */
package login.view;

import com.common.lib.login.bean.PhoneQuickLoginBean;
import com.common.lib.login.bean.WeiXinLoginCellBindBean;
import login.view.base.SmsWaitView;

public interface CellBindView extends SmsWaitView,LoginResultView {

    /**仅用于快速登录跳转绑定手机时调用*/
    void onCellBindFinished();

    /**仅用于微信登录跳转绑定手机时调用*/
    void onWeiXinCellBindSuccess(WeiXinLoginCellBindBean bindBean);

    /**用于微信登录，最终绑定成功，执行登录*/
    void onPhoneLoginSuccess(PhoneQuickLoginBean phoneQuickLoginBean);

}
