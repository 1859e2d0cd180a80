/*
 * Turns a network ResultCallback into a ChannelCallback for queryMicUsers. It forwards a
 * MicUserListBean on success. On failure it reports code 10000 or 10001, depending on
 * requestFailed, with the repository's extracted message.
 */
package app.channel.api;

import com.misavan.lib_im.bean.MicUserListBean;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

import org.json.JSONObject;

/**
 * 查询上麦用户
 */
class MicUserListListener implements ResultCallback {

    private final ChannelRepository repository;
    private final ChannelCallback callback;

    MicUserListListener(ChannelRepository repository, ChannelCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final LiveRoom command, Object obj) {
        // Any other result object is dropped, so the caller gets no callback at all.
        if (obj instanceof MicUserListBean) {
            callback.onSuccess((MicUserListBean) obj);
        }
    }

    @Override
    public void onFailed(LiveRoom command, JSONObject result, boolean requestFailed) throws Exception {
        callback.onError(requestFailed ? 10000 : 10001, repository.extractErrorMessage(result));
    }
}
