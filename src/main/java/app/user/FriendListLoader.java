/*
 * Fetches the current user's friend list from the server and turns it into Friend rows.
 * requestFriendList sends an encrypted query. onSuccess maps each returned user to a Friend,
 * stores the batch in SealUserInfoManager's friend table and passes the list to the registered
 * callback, while onFailed passes on the server message. One shared instance and one shared
 * callback serve every caller, so the callback has to be set before the request, as
 * SealUserInfoManager.fetchFriendList does.
 */
package app.user;

import android.content.Context;
import android.net.Uri;

import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.RequestCallback;
import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;
import com.misavan.android.lib.lib_mim_rong.rong.db.Friend;

import io.rong.contactcard.config.bean.FriendListBean;
import io.rong.contactcard.config.bean.UserSimpleBean;
import io.rong.contactcard.ui.contacts.bean.ContactsEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FriendListLoader implements RequestCallback {
    private static FriendListLoader instance;

    private RequestHelper requestHelper;
    private FriendListLoader(Context context) {
        this.context = context;
        requestHelper = new RequestHelper(this);
    }

    /**
     * Creates the single instance on first use; later calls return it and ignore their context
     * argument.
     */
    public static FriendListLoader getInstance(Context context) {
        if(instance == null) {
            instance = new FriendListLoader(context);
        }
        return instance;
    }

    public void requestFriendList() {
        // setResultClass names the bean the reply is decoded into, which onSuccess then checks
        // with instanceof.
        EncryptedRequest encryptedRequest = new EncryptedRequest(ContactsEnum.USER_FRIEND_QUERY, true);
        encryptedRequest.setResultClass(FriendListBean.class);
        requestHelper.execute(encryptedRequest);
    }

    private Context context;

    @Override
    public void onSuccess(LiveRoom liveRoom, Object object) {
        // The helper reports every request through this one method, so the service info picks out
        // the friend query and other replies are ignored.
        if (liveRoom.getServiceInfo() == ContactsEnum.USER_FRIEND_QUERY) {
            if (object instanceof FriendListBean) {
                List<UserSimpleBean> bean = ((FriendListBean) object).getUserSimpleList();
                List<Friend> list = new ArrayList<>();
                for (UserSimpleBean userInfo : bean) {
                    list.add(new Friend(userInfo.getUserId(), userInfo.getLoginName(),
                            Uri.parse(userInfo.getUserLogoUrl())));
                }

                // Kept in the friend table, where getFriend and getFriendAsync look friends up.
                SealUserInfoManager manager = SealUserInfoManager.getInstance();
                // Storage is skipped when SealUserInfoManager.init has not run or onConnected has
                // not opened the database, but the callback still gets the list.
                if (manager != null && manager.friendDao != null) {
                    // Writes the whole list in one transaction and replaces rows with the same
                    // primary key, so fetching again updates friends instead of adding them twice.
                    manager.friendDao.insertOrReplaceInTx(list);
                }
                if(this.callback != null) {
                    callback.onCallback(list);
                }
            }
        }
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject, boolean isCheckToken) {
        if (this.callback != null) {
            // A null reply body yields onFail(null); otherwise optString gives the message field,
            // or an empty string if it is missing.
            callback.onFail(jsonObject == null ? null : jsonObject.optString("message"));
        }
    }

    private SealAppContext.ResultCallback<List<Friend>> callback;

    public void setCallback(SealAppContext.ResultCallback<List<Friend>> callback) {
        this.callback = callback;
    }
}
