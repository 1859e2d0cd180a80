/*
 * Asks the server for a promotion activity URL for a business category and hands the returned
 * title and URL to the subclass's openActivity.
 */
package app.login.presenter.base;

import app.config.ActivityApi;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.widget.ProgressView;
import com.android.library.ui.toast.Toaster;
import com.common.lib.login.bean.PopularizationActivityUrlCreateBean;

public abstract class PopularizationUrlPresenter<V extends ProgressView> extends BasePresenter<V> {

    public PopularizationUrlPresenter(V view) {
        super(view);
    }

    /**
     * Sent as a logged-in request through requestHelper, with the category under the key
     * bussinessCategory.
     */
    public void requestPopularizationUrl(String bussinessCategory) {
        EncryptedRequest request = this.createRequest(ActivityApi.POPULARIZATION_ACTIVITY_URL_CREATE, true);
        request.setResponseClass(PopularizationActivityUrlCreateBean.class);
        request.addParam("bussinessCategory", bussinessCategory);
        requestHelper.send(request);
    }

    @Override
    public void onSuccess(LiveRoom request, Object object) {
        if (request.getApiName().equals(ActivityApi.POPULARIZATION_ACTIVITY_URL_CREATE)) {
            if (object instanceof PopularizationActivityUrlCreateBean) {
                PopularizationActivityUrlCreateBean bean = (PopularizationActivityUrlCreateBean) object;
                String url = bean.getUrl();
                // A null URL shows a toast and returns without calling openActivity; an empty
                // string is still passed on.
                if (url == null) {
                    Toaster.showMessage("当前还没有活动");
                    return;
                }
                this.openActivity(bean.getActivityTitle(), url);
            }
        }
    }

    /**
     * Receives only non-null URLs; the title is passed on unchecked.
     */
    protected abstract void openActivity(String title, String url);
}
