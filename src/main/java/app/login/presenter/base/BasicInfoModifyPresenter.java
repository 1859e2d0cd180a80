/*
 * Sends a profile edit with a logo flag, name, sex, birthday and location, and calls the subclass
 * hook onBasicInfoModified when the server accepts it.
 */
package app.login.presenter.base;

import app.config.ActivityApi;
import com.android.library.bean.BaseResponse;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.widget.ProgressView;

public abstract class BasicInfoModifyPresenter<V extends ProgressView> extends BasePresenter<V> {

    public BasicInfoModifyPresenter(V view) {
        super(view);
    }

    /**
     * All five values are added as passed, and the request goes through BasePresenter's
     * requestHelper rather than httpClient.
     */
    public void modifyBasicInfo(boolean userLogoModify, String userName, String sex, String birthday, String location) {
        EncryptedRequest request = this.createRequest(ActivityApi.USER_BASIC_INFO_MODIFY, true);
        request.setResponseClass(BaseResponse.class);
        request.addParam("userLogoModify", userLogoModify);
        request.addParam("userName", userName);
        request.addParam("sex", sex);
        request.addParam("birthday", birthday);
        request.addParam("location", location);
        requestHelper.send(request);
    }

    /** The profile screen's edit: no new logo. */
    public void changeInfo(String sex, String nick, String birthday, String city) {
        // The arguments are reordered: nick goes to userName and city to location, while sex and
        // birthday keep their places.
        modifyBasicInfo(false, nick, sex, birthday, city);
    }

    @Override
    public void onSuccess(LiveRoom request, Object object) {
        if (request.getApiName().equals(ActivityApi.USER_BASIC_INFO_MODIFY)) {
            // Any success for this api fires the hook; the response body is not read.
            onBasicInfoModified();
        }
    }

    protected abstract void onBasicInfoModified();
}
