package app.user;

/**
 * Asks the server for a user (or a guild, for a "K_" id) that the cache does not hold.
 */
class UserInfoQueryTask implements Runnable {

    final SealUserInfoManager owner;
    final String userId;

    UserInfoQueryTask(SealUserInfoManager owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void run() {
        UserInfoLoader.getInstance(owner.context).loadUserInfo(userId);
    }
}
