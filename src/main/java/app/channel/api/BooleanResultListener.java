/*
 * Turns a network ResultCallback into a ChannelCallback<Boolean> for requests whose answer is only
 * success or failure. ChannelRepository builds one per request through createBooleanCallback.
 * Failures carry an error code and a message from the repository's extractErrorMessage.
 */
package app.channel.api;

import com.android.library.bean.BaseResponse;

import com.android.library.request.ResultCallback;
import com.android.library.net.request.base.LiveRoom;

import org.json.JSONObject;

/**
 * 通用成功失败返回
 *  CHANNEL_MIC_USER_ADD 添加麦位用户
 *  CHANNEL_MIC_USER_REMOVE 删除麦位用户
 *  CHANNEL_MIC_USER_GIVE_MIC 设置用户上麦或下麦
 *  CHANNEL_MIC_CLOSE_SET 设置麦位关或开
 *  CHANNEL_USER_FORBIDDEN_CHAT_SET 设置频道用户禁言
 *  CHANNEL_USER_FORBIDDEN_CHAT_CANCEL 取消频道用户禁言
 *  USER_ENTER_CHANNEL 进入频道
 *  USER_LEAVE_CHANNEL 离开频道
 */
class BooleanResultListener implements ResultCallback {

    /**
     * Used only to reach extractErrorMessage.
     */
    private final ChannelRepository repository;
    private final ChannelCallback callback;

    BooleanResultListener(ChannelRepository repository, ChannelCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final LiveRoom command, Object obj) {
        // Any other object, or a BaseResponse whose success flag is false, calls neither onSuccess
        // nor onError.
        if (obj instanceof BaseResponse && ((BaseResponse) obj).success) {
            callback.onSuccess(true);
        }
    }

    @Override
    public void onFailed(LiveRoom command, JSONObject result, boolean requestFailed) throws Exception {
        // requestFailed true gives code 10000, and false gives 10001.
        callback.onError(requestFailed ? 10000 : 10001, repository.extractErrorMessage(result));
    }
}
