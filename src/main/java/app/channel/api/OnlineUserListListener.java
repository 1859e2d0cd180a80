/*
 * Turns a network ResultCallback into a ChannelCallback for queryOnlineUsers. It forwards an
 * OnlineUserListBean on success. On failure it reports code 10000 or 10001, depending on
 * requestFailed, with the repository's extracted message.
 */
package app.channel.api;

import com.misavan.lib_im.bean.OnlineUserListBean;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

import org.json.JSONObject;

/**
 * 查询在线用户
 */
class OnlineUserListListener implements ResultCallback {

    private final ChannelRepository repository;
    private final ChannelCallback callback;

    OnlineUserListListener(ChannelRepository repository, ChannelCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final LiveRoom command, Object obj) {
        // Any other result object is dropped, so the caller gets no callback at all.
        if (obj instanceof OnlineUserListBean) {
            callback.onSuccess((OnlineUserListBean) obj);
        }
    }

    @Override
    public void onFailed(LiveRoom command, JSONObject result, boolean requestFailed) {
        callback.onError(requestFailed ? 10000 : 10001, repository.extractErrorMessage(result));
    }
}
