/*
 * Creates a user role from a name, sex, default flag and optional avatar file. A progress dialog
 * shows while the call runs, and the new user id is then passed to the view. onSuccess also
 * forwards image upload replies to the view as an image URL.
 */
package app.login.presenter;

import com.common.lib.login.bean.CreateRoleBean;
import com.common.lib.login.bean.FileUploadBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import app.config.UserApi;
import app.login.presenter.base.SelectUserAuthPresenter;
import login.view.ChangeCellView;

import java.io.File;

public class CreateRolePresenter extends SelectUserAuthPresenter<ChangeCellView> {

    public CreateRolePresenter(ChangeCellView view) {
        super(view);
    }

    /**创建角色*/
    public void createRole(String userName, String sex, String imagePath, boolean setDefault) {
        view.showProgressDialog("");
        EncryptedRequest request = createRequest(UserApi.USER_CREATE,
                true);
        request.setResponseClass(CreateRoleBean.class);
        // A null imagePath sends imageUpload=false and no file. Otherwise the file is attached
        // under the part name file and the flag is true; the path is not checked for existence
        // here.
        if (imagePath == null) {
            request.addParam("imageUpload", false);
        } else {
            File file = new File(imagePath);
            request.addFile("file", imagePath, file);
            request.addParam("imageUpload", true);
        }
        request.addParam("userName", userName);
        request.addParam("setDefault", setDefault);
        request.addParam("sex", sex);
        request.addParam("sex", sex);
        httpClient.send(request);
    }

    @Override
    public void onSuccess(LiveRoom bean,Object data) {
        // The base class handles its own replies first, then this class checks the create and
        // upload APIs.
        super.onSuccess(bean,data);
        if (bean.getApiName().equals(UserApi.USER_CREATE)){
            if (data instanceof CreateRoleBean){
                CreateRoleBean changeCellBean = (CreateRoleBean) data;
                // The dialog opened in createRole is hidden only when the reply carries a
                // CreateRoleBean.
                view.hideProgressDialog();
                view.showCellChangeSms(changeCellBean.getCreateUserId());
            }
        } else if (bean.getApiName().equals(UserApi.IMAGE_TEMP_UPLOAD)){
            if (data instanceof FileUploadBean){
                view.showCellChangeResult(((FileUploadBean)data).getImageUrl());
            }
        }
    }

}
