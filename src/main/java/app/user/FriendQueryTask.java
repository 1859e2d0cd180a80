/*
 * Looks up one friend by user ID in SealUserInfoManager's friend table and reports either the row
 * or a failure to a callback. getFriendAsync posts it to the manager's handler thread, so the
 * database query runs off the caller's thread and the callback fires on that worker thread.
 */
package app.user;

import com.misavan.android.lib.lib_mim_rong.rong.SealAppContext;
import com.misavan.android.lib.lib_mim_rong.rong.db.Friend;
import com.misavan.android.lib.lib_mim_rong.rong.db.FriendDao;

import org.greenrobot.greendao.query.QueryBuilder;

class FriendQueryTask implements Runnable {
    FriendQueryTask(SealUserInfoManager mgr, String userId, SealAppContext.ResultCallback callback) {
        this.owner = mgr;
        this.userId = userId;
        this.callback = callback;
    }

    final SealUserInfoManager owner;
    final String userId;
    final SealAppContext.ResultCallback callback;

    @Override
    public void run() {
        Friend result = null;
        // friendDao is null until onConnected opens the database; the result then stays null and
        // the callback gets onFail, the same as when unique finds no row.
        if (owner.friendDao != null) {
            QueryBuilder<Friend> queryBuilder = owner.friendDao.queryBuilder();
            queryBuilder.where(FriendDao.Properties.UserId.eq(userId));
            result = queryBuilder.unique();
        }
        if (callback != null) {
            if (result != null) {
                callback.onCallback(result);
            } else {
                callback.onFail("Appointed UserInfo does not existed.");
            }
        }
    }
}
