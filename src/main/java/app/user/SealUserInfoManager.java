/*
 * Links the RongIM session to local user, friend and group data. onConnected opens the database
 * once, starts a worker thread, fetches the DAOs and registers a listener on UserInfoLoader.
 * onDisconnected asks the server for a new Rong token, and onSuccess decrypts it, saves it and
 * reconnects. User info comes from an in-memory cache or from a query task posted to the worker
 * thread, friends are read from the friend table, and group info is fetched from the server and
 * pushed into RongIM's cache. Most lookups need onConnected to have run, because the handler and
 * the DAOs are created there.
 */
package app.user;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.config.LoginInfoHelper;
import app.im.callback.ImCallback;

import com.android.library.request.EncryptedRequest;
import com.android.library.core.request.RequestCallback;
import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.util.common.DesDecryptor;
import com.android.library.util.common.Logger;
import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;
import com.misavan.android.lib.lib_mim_rong.rong.db.DBManager;
import com.misavan.android.lib.lib_mim_rong.rong.db.Friend;
import com.misavan.android.lib.lib_mim_rong.rong.db.FriendDao;
import com.misavan.android.lib.lib_mim_rong.rong.db.GroupMember;
import com.misavan.android.lib.lib_mim_rong.rong.db.GroupMemberDao;
import com.misavan.android.lib.lib_mim_rong.rong.db.GroupsDao;
import com.misavan.android.lib.lib_mim_rong.rong.db.UserInfoBean;
import com.misavan.android.lib.lib_mim_rong.rong.server.utils.NLog;
import com.misavan.common_business_lib.login.LoginTokenManager;
import com.misavan.common_business_lib.login.bean.CommonLoginUrlEnum;
import com.misavan.common_business_lib.login.bean.RongTokenBean;

import org.greenrobot.greendao.query.QueryBuilder;

import io.rong.contactcard.config.CommonUrlEnum;
import io.rong.contactcard.config.bean.GroupBean;
import io.rong.contactcard.config.bean.MyGroupQueryBean;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class SealUserInfoManager implements ImCallback, RequestCallback {
    /**
     * Set by init, which replaces any earlier instance; getInstance returns null until init has
     * run.
     */
    private static SealUserInfoManager instance;

    public SealUserInfoManager(Context context) {
        this.context = context;
    }

    private DBManager dbManager;

    final Context context;

    private RequestHelper requestHelper = new RequestHelper(this);

    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * Keyed by user ID. It is created empty in onConnected, so it is null before then and
     * getUserInfo skips it.
     */
    LinkedHashMap<String, UserInfo> userInfoCache;

    /**
     * Package-private so FriendListLoader and FriendQueryTask can use it. It is null until
     * onConnected, or when the database has no session.
     */
    FriendDao friendDao;

    private GroupsDao groupsDao;

    private GroupMemberDao groupMemberDao;

    /**
     * Each of these three getters returns null when the database or its session is missing, so any
     * of the DAO fields may be null.
     */
    private FriendDao getFriendDao2() {
        if (dbManager != null && dbManager.getDaoSession() != null) {
            return dbManager.getDaoSession().getFriendDao();
        }
        return null;
    }

    private GroupMemberDao getGroupMemberDao2() {
        if (dbManager != null && dbManager.getDaoSession() != null) {
            return dbManager.getDaoSession().getGroupMemberDao();
        }
        return null;
    }

    private GroupsDao getGroupsDao2() {
        if (dbManager != null && dbManager.getDaoSession() != null) {
            return dbManager.getDaoSession().getGroupsDao();
        }
        return null;
    }

    @Override
    public void onConnected() {
        Logger.log("SealUserInfoManager openDB");
        // Once the database is initialized, later connects return here, so the worker thread and
        // cache are not created twice and the cache keeps its entries across reconnects.
        if (dbManager != null) {
            if (dbManager.isInitialized()) {
                return;
            }
        }
        dbManager = DBManager.init(context);
        handlerThread = new HandlerThread("sealUserInfoManager");
        handlerThread.start();
        // The handler runs posted tasks one at a time, in order, on this thread; getUserInfo and
        // getFriendAsync post their queries here.
        handler = new Handler(handlerThread.getLooper());

        friendDao = getFriendDao2();
        groupsDao = getGroupsDao2();
        groupMemberDao = getGroupMemberDao2();
        userInfoCache = new LinkedHashMap<String, UserInfo>();
        setupUserInfoProvider();
    }

    @Override
    public void onDisconnected() {
        // 获取融云token
        EncryptedRequest encryptedRequest;
        // Losing the connection triggers a token request, and the reply is handled in onSuccess,
        // which reconnects.
        encryptedRequest = new EncryptedRequest(CommonLoginUrlEnum.RCLOUD_TLS_USER_TOKEN_GET, true);;
        encryptedRequest.setResultClass(RongTokenBean.class);
        encryptedRequest.putParam("loginKey", LoginInfoHelper.getInstance().getLoginKey());
        requestHelper.execute(encryptedRequest);
    }

    public void setupUserInfoProvider() {
        UserInfoLoader.getInstance(context).setListener(new UserInfoHandler(this));
    }

    @Override
    public void getUserInfo(String userId) {

        if (TextUtils.isEmpty(userId))
            return;

        UserInfo info = null;

        if (userInfoCache != null)
            info = userInfoCache.get(userId);
        if (info != null) {
            RongIM.getInstance().refreshUserInfoCache(info);
            NLog.d("SealUserInfoManager", "SealUserInfoManager getUserInfo from cache " + userId + " " + info.getName() + " " + info.getPortraitUri());
            return;
        }
        // A cache miss is resolved on the worker thread. handler is null before onConnected, so
        // onConnected has to run before this call.
        handler.post(new UserInfoQueryTask(this, userId));
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object object) {
        if (liveRoom.getServiceInfo() == CommonLoginUrlEnum.RCLOUD_TLS_USER_TOKEN_GET) {
            if (object instanceof RongTokenBean) {
                // The token arrives DES-encrypted under the key from the login info. An empty
                // result skips saving and reconnecting; otherwise the token is stored and
                // persisted before RongIM.connect uses it.
                String desKey = LoginInfoHelper.getInstance().getDesKey();
                DesDecryptor decryptor = new DesDecryptor(desKey);
                String rongToken = decryptor.decryptString(((RongTokenBean) object).getRCloudInfo().
                        getUserToken());
                if (!TextUtils.isEmpty(rongToken)) {
                    LoginTokenManager.getInstance().setToken(rongToken);
                    LoginTokenManager.getInstance().saveToken();
                    RongIM.connect(rongToken, SealAppContext.getInstance().getConnectCallback());
                }

            }
        }
        // A reply carries one service info, so at most one of these two blocks runs for it.
        if (liveRoom.getServiceInfo() == CommonUrlEnum.MY_GROUP_QUERY) {
            if (object instanceof MyGroupQueryBean) {
                // Each returned group replaces RongIM's cached entry for that group ID, with the
                // logo URL parsed into a Uri.
                for (GroupBean group : ((MyGroupQueryBean) object).getMyGroups()) {
                    RongIM.getInstance().refreshGroupInfoCache(new Group(group.getGroupId(), group.getGroupName(), Uri.parse(group.getGroupLogoUrl())));
                }
            }
        }
    }

    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject jsonObject,
                         boolean isCheckToken) {

    }

    /** The user's groups come back together, and each is handed to RongIM. */
    @Override
    public void getGroupInfo(String groupId) {
        // groupId is not used in the request.
        EncryptedRequest encryptedRequest = new EncryptedRequest(CommonUrlEnum.MY_GROUP_QUERY, true);
        encryptedRequest.setResultClass(MyGroupQueryBean.class);
        requestHelper.execute(encryptedRequest);
    }

    public static void init(Context context) {
        Logger.log("SealUserInfoManager init");
        instance = new SealUserInfoManager(context);
    }

    public static SealUserInfoManager getInstance() {
        return instance;
    }

    /**
     * Reads members from the local table. It returns null for an empty ID or before the database
     * is open, and an empty list when no rows match.
     */
    public List<GroupMember> getGroupMembers(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        if (groupMemberDao != null) {
            QueryBuilder<GroupMember> queryBuilder = groupMemberDao.queryBuilder();
            queryBuilder.where(GroupMemberDao.Properties.GroupId.eq(groupId));
            return queryBuilder.list();
        }
        return null;
    }

    @Override
    public void loadGroupMembers(String groupId, final SealAppContext.ResultCallback<List<GroupMember>> callback) {
    }


    // ######################################## FRIEND 查询 #####################################
    public void fetchFriendList(final SealAppContext.ResultCallback<List<Friend>> callback) {;
        // The callback is set before the request because FriendListLoader keeps one shared
        // callback. A second fetch made before the first one returns sends both results to the
        // newer callback.
        FriendListLoader.getInstance(context).setCallback(callback);
        FriendListLoader.getInstance(context).requestFriendList();
    }


    /**
     * Synchronous lookup on the caller's thread. It returns null for an empty ID, a missing
     * database, or no matching row.
     */
    public Friend getFriend(String userId) {

        if (TextUtils.isEmpty(userId))
            return null;

        if (friendDao != null) {
            QueryBuilder<Friend> queryBuilder = friendDao.queryBuilder();
            queryBuilder.where(FriendDao.Properties.UserId.eq(userId));
            return queryBuilder.unique();
        }
        return null;
    }

    /**
     * 异步查询好友
     *
     * @param userId 好友的用户id
     */
    public void getFriendAsync(String userId, final SealAppContext.ResultCallback<Friend> callback) {
        // An empty ID is reported through onError with null, and no task is run.
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(null);
            }
            return;
        }
        // handler is created in onConnected, so this call must not come before it.
        handler.post(new FriendQueryTask(this, userId, callback));
    }

    @Override
    public String getDisplayName(UserInfo userInfo) {
        if (userInfo == null)
            return null;

        UserInfo friendInfo = userInfo;

        if (friendInfo == null || TextUtils.isEmpty(friendInfo.getName()))
            return null;
        else
            return friendInfo.getName();
    }

    @Override
    public String getDisplayName(UserInfoBean userInfoBean) {
        if (userInfoBean == null)
            return null;
        else
            return TextUtils.isEmpty(userInfoBean.getName()) ? null : userInfoBean.getName();
    }
}
