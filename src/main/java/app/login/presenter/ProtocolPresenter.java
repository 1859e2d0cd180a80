/*
 * Fetches a content item by its infoCode and shows the item's content text in the view.
 */
package app.login.presenter;

import com.common.lib.login.bean.ProtocolBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import app.config.UserApi;
import app.login.presenter.base.BaseLoginPresenter;
import login.view.ProtocolView;

public class ProtocolPresenter extends BaseLoginPresenter<ProtocolView> {

    public ProtocolPresenter(ProtocolView view) {
        super(view);
    }

    public void queryProtocol(String infoCode) {
        EncryptedRequest request = createRequest(UserApi.CMS_INFO_CONTENT_QUERY,
                false);
        request.setResponseClass(ProtocolBean.class);
        request.addParam("infoCode", infoCode);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        // Only a ProtocolBean reply for this API is shown, and its content is passed on as is,
        // even when null.
        if (bean.getApiName().equals(UserApi.CMS_INFO_CONTENT_QUERY) && data instanceof ProtocolBean){
            ProtocolBean protocolBean = (ProtocolBean) data;
            view.showProtocol(protocolBean.getContent());
        }
    }
}
