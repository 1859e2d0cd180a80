package app.user;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * Keeps a loaded user in the manager's cache and hands it to RongIM.
 */
class UserInfoHandler implements UserInfoLoader.UserInfoListener {

    final SealUserInfoManager owner;

    UserInfoHandler(SealUserInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        if (owner.userInfoCache != null) {
            owner.userInfoCache.put(userInfo.getUserId(), userInfo);
        }
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }
}
