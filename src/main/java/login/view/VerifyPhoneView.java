/*
 * SMS countdown view that also shows a phone verification bean.
 */
package login.view;

import com.common.lib.login.bean.VerifyPhoneBean;
import login.view.base.SmsWaitView;

public interface VerifyPhoneView extends SmsWaitView {

    void showVerifyPhone(VerifyPhoneBean verifyPhoneBean);

}
