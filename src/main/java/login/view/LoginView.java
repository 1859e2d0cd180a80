/*
 * Login result view that can also show a login name and password.
 */
package login.view;

public interface LoginView extends LoginResultView {

    void showLoginResult(String loginName, String loginPassword);

}
