/*
 * Process-wide holder that forwards login calls to whichever LoginListener was set last.
 */
package app.login.presenter;

import app.login.presenter.base.LoginListener;

public class LoginManager {

    private static LoginManager instance;
    public static boolean enabled = true;
    private LoginListener listener;

    public static LoginManager getInstance(){
        if (instance == null){
            instance = new LoginManager();
        }
        return instance;
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    /**
     * setListener must be called first; with no listener this throws NullPointerException.
     */
    public void login(String name, String password, Boolean isAuto){
        listener.login(name,password,isAuto);
    }

}
