package app.login.presenter.base;

import app.net.request.RequestManager;
import login.view.base.BaseActivityView;

public abstract class RoleLoginPresenter<V extends BaseActivityView> extends BaseLoginPresenter<V> {

    public RoleLoginPresenter(V view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除登录监听
        RequestManager.getInstance().clearListener();
    }

    /**
     * Each call sets a new adapter as the data listener, then starts the manager.
     */
    protected void registerCallback() {
        RequestManager.getInstance().setListener(new LoginCallbackAdapter(this));
        RequestManager.getInstance().start();
    }
}
