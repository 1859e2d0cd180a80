// Stand-in for RongCloud IMKit's io.rong.imkit.userInfoCache.RongUserInfoManager.
package io.rong.imkit.userInfoCache;

import java.util.HashMap;
import java.util.Map;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * The user and group caches. A miss asks the provider the app set (RongIM.setUserInfoProvider /
 * setGroupInfoProvider); an answer given later comes in through RongIM.refreshUserInfoCache or
 * refreshGroupInfoCache. Every new entry is posted on io.rong.eventbus.
 */
public class RongUserInfoManager {
    private static final RongUserInfoManager instance = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private RongIM.UserInfoProvider userInfoProvider;
    private RongIM.GroupInfoProvider groupInfoProvider;
    private boolean cacheUserInfo;
    private boolean cacheGroupInfo;

    public static RongUserInfoManager getInstance() {
        return instance;
    }

    /** RongIM.init: empty caches, no providers. */
    public synchronized void init() {
        users.clear();
        groups.clear();
        userInfoProvider = null;
        groupInfoProvider = null;
    }

    public synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean cache) {
        userInfoProvider = provider;
        cacheUserInfo = cache;
    }

    public synchronized void setGroupInfoProvider(RongIM.GroupInfoProvider provider, boolean cache) {
        groupInfoProvider = provider;
        cacheGroupInfo = cache;
    }

    public UserInfo getUserInfo(String userId) {
        RongIM.UserInfoProvider provider;
        synchronized (this) {
            UserInfo info = users.get(userId);
            if (info != null || userId == null) {
                return info;
            }
            provider = userInfoProvider;
        }
        UserInfo info = provider == null ? null : provider.getUserInfo(userId);
        if (info != null && cacheUserInfo) {
            setUserInfo(info);
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        RongIM.GroupInfoProvider provider;
        synchronized (this) {
            Group group = groups.get(groupId);
            if (group != null || groupId == null) {
                return group;
            }
            provider = groupInfoProvider;
        }
        Group group = provider == null ? null : provider.getGroupInfo(groupId);
        if (group != null && cacheGroupInfo) {
            setGroupInfo(group);
        }
        return group;
    }

    /** A user's nickname in a group: the app sets no provider of those, so there is none. */
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        // Always null in this stub, unlike IMKit, which asks the provider set through
        // RongIM.setGroupUserInfoProvider.
        return null;
    }

    public synchronized UserInfo getCachedUserInfo(String userId) {
        return users.get(userId);
    }

    public synchronized Group getCachedGroupInfo(String groupId) {
        return groups.get(groupId);
    }

    public void setUserInfo(UserInfo info) {
        synchronized (this) {
            users.put(info.getUserId(), info);
        }
        EventBus.getDefault().post(info);
    }

    public void setGroupInfo(Group group) {
        synchronized (this) {
            groups.put(group.getId(), group);
        }
        EventBus.getDefault().post(group);
    }
}
