/*
 * Reports a finished password check and asks the receiver to clear the password.
 */
package login.callback;

public interface PasswordCallback {

    /**密码校验回调*/
    void onPasswordChecked();

    /**清空密码*/
    void clearPassword();

}
