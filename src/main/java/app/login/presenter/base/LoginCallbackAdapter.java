/*
 * Holds the presenter whose registerCallback made it RequestManager's data listener.
 */
package app.login.presenter.base;

import app.net.request.DataListener;

class LoginCallbackAdapter implements DataListener {

    final RoleLoginPresenter presenter;

    LoginCallbackAdapter(RoleLoginPresenter presenter) {
        this.presenter = presenter;
    }
}
