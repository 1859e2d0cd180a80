/*
 * Single callback reporting a checked SMS together with its smsId.
 */
package login.callback;

public interface SmsCallback {

    /**短信校验回调*/
    void onSmsChecked(String smsId);

}
