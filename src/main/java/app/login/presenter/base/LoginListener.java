/*
 * Contract for presenters that log in with cell, password and remember flag.
 */
package app.login.presenter.base;

public interface LoginListener {

    void login(String cell, String loginPassword, Boolean remember);

}
