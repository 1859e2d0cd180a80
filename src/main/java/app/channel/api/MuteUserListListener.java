/*
 * Turns a network ResultCallback into a ChannelCallback for queryMutedUsers. It forwards a
 * MuteUserListBean on success. On failure it reports code 10000 or 10001, depending on
 * requestFailed, with the repository's extracted message.
 */
package app.channel.api;

import com.misavan.lib_im.bean.MuteUserListBean;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

import org.json.JSONObject;

/**
 * 查询禁言用户
 */
class MuteUserListListener implements ResultCallback {

    private final ChannelRepository repository;
    private final ChannelCallback callback;

    MuteUserListListener(ChannelRepository repository, ChannelCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final LiveRoom command, Object obj) {
        // Any other result object is dropped, so the caller gets no callback at all.
        if (obj instanceof MuteUserListBean) {
            callback.onSuccess((MuteUserListBean) obj);
        }
    }

    @Override
    public void onFailed(LiveRoom command, JSONObject result, boolean requestFailed) throws Exception {
        callback.onError(requestFailed ? 10000 : 10001, repository.extractErrorMessage(result));
    }
}
