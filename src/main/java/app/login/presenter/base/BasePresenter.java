/*
 * Base for presenters outside the login flow. It provides a ServiceUrlRequest as requestHelper and
 * builds encrypted requests with 2 as the third argument.
 */
package app.login.presenter.base;

import app.config.ServiceUrlRequest;
import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.RequestHelper;
import com.android.library.core.request.config.ServiceInfo;
import com.android.library.widget.ProgressView;
import com.android.library.widget.presenter.BaseMvpPresenter;

public abstract class BasePresenter<V extends ProgressView> extends BaseMvpPresenter<V> {

    /** 网络请求帮助 */
    protected RequestHelper requestHelper = new ServiceUrlRequest(this, getContext());

    public BasePresenter(V view) {
        super(view);
    }

    protected EncryptedRequest createRequest(ServiceInfo api, boolean isLogin) {
        return new EncryptedRequest(api, isLogin, 2);
    }
}
