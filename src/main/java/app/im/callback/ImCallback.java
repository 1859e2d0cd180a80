package app.im.callback;

import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;
import com.misavan.android.lib.lib_mim_rong.rong.db.GroupMember;
import com.misavan.android.lib.lib_mim_rong.rong.db.UserInfoBean;

import io.rong.imlib.model.UserInfo;

import java.util.List;

public interface ImCallback {
    void onConnected();

    void onDisconnected();

    /**
     * 获取用户信息的方法
     *
     * @param userId
     */
    void getUserInfo(String userId);


    /**
     * 获取群组信息的方法
     *
     * @param groupId
     */
    void getGroupInfo(String groupId);


    void loadGroupMembers(String groupId, SealAppContext.ResultCallback<List<GroupMember>> callback);

    String getDisplayName(UserInfo userInfo);

    String getDisplayName(UserInfoBean userInfo);
}
