/*
 * Progress view told how many seconds to count down before a resend, along with the smsId.
 */
package login.view.base;

import com.android.library.widget.ProgressView;

public interface SmsWaitView extends ProgressView {

    void showSmsWait(long seconds, String smsId);

}
