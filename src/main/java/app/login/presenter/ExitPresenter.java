/*
 * Hooks the base presenter's info-modified callback so that a finished modification makes the view
 * exit the app.
 */
package app.login.presenter;

import app.login.presenter.base.BasicInfoModifyPresenter;
import login.view.ExitView;

public class ExitPresenter extends BasicInfoModifyPresenter<ExitView> {

    public ExitPresenter(ExitView view) {
        super(view);
    }

    @Override
    protected void onBasicInfoModified() {
        view.exitApp();
    }
}
