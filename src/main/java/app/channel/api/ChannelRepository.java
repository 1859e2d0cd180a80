/*
 * Builds and sends the channel's network requests. Each public method wraps the caller's
 * ChannelCallback in a ResultCallback listener and puts that listener in a new RequestExecutor. It
 * then fills an EncryptedRequest with a ChannelCommand, a response class and named parameters, and
 * sends it. Query methods use a listener that forwards one bean type, and action methods use
 * BooleanResultListener. Listeners call back into this single instance only for
 * extractErrorMessage, and no request state is kept here, so calls need no fixed order. Most
 * methods parse channelId with Long.valueOf, so a null or non-numeric id throws
 * NumberFormatException to the caller before anything is sent.
 */
package app.channel.api;

import android.text.TextUtils;

import com.android.library.bean.BaseResponse;
import com.android.library.bean.ErrorBean;
import com.android.library.request.EncryptedRequest;
import com.android.library.request.RequestExecutor;
import com.android.library.request.ResultCallback;
import com.misavan.lib_im.bean.DetailRoomBean;
import com.misavan.lib_im.bean.IsMuteBean;
import com.misavan.lib_im.bean.MicUserListBean;
import com.misavan.lib_im.bean.MuteUserListBean;
import com.misavan.lib_im.bean.OnlineUserListBean;
import com.misavan.lib_im.model.MicBehaviorType;

import app.channel.command.ChannelCommand;
import app.config.LoginInfoHelper;

import org.json.JSONObject;

public class ChannelRepository {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile ChannelRepository INSTANCE;

    /**
     * The first unsynchronized check skips the lock once the instance exists. The second check,
     * inside the lock, stops two threads that both saw null from creating two instances.
     */
    public static ChannelRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (ChannelRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ChannelRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to obtain the repository.
     */
    private ChannelRepository() {

    }

    /**
     * 查询在线用户列表
     */
    public void queryOnlineUsers(String channelId, int page, ChannelCallback<OnlineUserListBean> callback) {
        // OnlineUserListListener forwards only an OnlineUserListBean, the same class added as a
        // parameter below. page is sent unchanged as currentPage, with no range check here.
        RequestExecutor onlineUserListRequestExecutor = new RequestExecutor(new OnlineUserListListener(this, callback));
        EncryptedRequest roomQueryCommand = new EncryptedRequest(ChannelCommand.CHANNEL_USER_QUERY, true);
        roomQueryCommand.addParam(OnlineUserListBean.class);
        roomQueryCommand.addParam("channelId", Long.valueOf(channelId).longValue());
        roomQueryCommand.addParam("currentPage", page);
        onlineUserListRequestExecutor.send(roomQueryCommand);
    }

    /**
     * 自己上麦
     */
    public void addMicUser(String channelId, ChannelCallback<Boolean> callback) {
        // Sends only channelId with no user id, unlike the two remove calls below, which name the
        // logged-in user.
        RequestExecutor micUserAdd1Executor = new RequestExecutor(createBooleanCallback(callback));
        EncryptedRequest roomMicUserAdd1Command = new EncryptedRequest(ChannelCommand.CHANNEL_MIC_USER_ADD, true);
        roomMicUserAdd1Command.addParam(BaseResponse.class);
        roomMicUserAdd1Command.addParam("channelId", Long.valueOf(channelId).longValue());
        micUserAdd1Executor.send(roomMicUserAdd1Command);
    }

    /**
     * 进入频道
     */
    public void enterChannel(String channelId, ChannelCallback<Boolean> callback){
        // The listener reports true only when the reply is a BaseResponse with success set.
        RequestExecutor roomEnterExecutor = new RequestExecutor(createBooleanCallback(callback));
        EncryptedRequest roomEnterCommand = new EncryptedRequest(ChannelCommand.USER_ENTER_CHANNEL, true);
        roomEnterCommand.addParam(BaseResponse.class);
        roomEnterCommand.addParam("channelId", Long.valueOf(channelId).longValue());
        roomEnterExecutor.send(roomEnterCommand);
    }

    /**
     * 自己下麦（removeType 1）
     */
    public void kickMicUser(String channelId, ChannelCallback<Boolean> callback){
        // Same request as dismissMicUser except for removeType, which is 1 here and 0 there. Both
        // take userId from LoginInfoHelper. The KICK case of performMicBehavior also sends
        // removeType 1, but with a userId given by the caller.
        RequestExecutor micUserRemoveExecutor = new RequestExecutor(createBooleanCallback(callback));
        EncryptedRequest roomMicUserRemoveCommand = new EncryptedRequest(ChannelCommand.CHANNEL_MIC_USER_REMOVE, true);
        roomMicUserRemoveCommand.addParam(BaseResponse.class);
        roomMicUserRemoveCommand.addParam("removeType", 1);
        roomMicUserRemoveCommand.addParam("channelId", Long.valueOf(channelId).longValue());
        roomMicUserRemoveCommand.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        micUserRemoveExecutor.send(roomMicUserRemoveCommand);
    }

    /**
     * 自己下麦（removeType 0）
     */
    public void dismissMicUser(String channelId, ChannelCallback<Boolean> callback){
        // removeType 0 is the only difference from kickMicUser.
        RequestExecutor micUserRemove0Executor = new RequestExecutor(createBooleanCallback(callback));
        EncryptedRequest roomMicUserRemove0Command = new EncryptedRequest(ChannelCommand.CHANNEL_MIC_USER_REMOVE, true);
        roomMicUserRemove0Command.addParam(BaseResponse.class);
        roomMicUserRemove0Command.addParam("removeType", 0);
        roomMicUserRemove0Command.addParam("channelId", Long.valueOf(channelId).longValue());
        roomMicUserRemove0Command.addParam("userId", LoginInfoHelper.getInstance().getUserId());
        micUserRemove0Executor.send(roomMicUserRemove0Command);
    }

    /**
     * 离开频道
     */
    public void leaveChannel(String channelId, ChannelCallback<Boolean> callback){
        RequestExecutor executor = new RequestExecutor(createBooleanCallback(callback));
        EncryptedRequest roomLeaveCommand = new EncryptedRequest(ChannelCommand.USER_LEAVE_CHANNEL, true);
        roomLeaveCommand.addParam(BaseResponse.class);
        // Only method that accepts a null channelId: it leaves the parameter out and still sends
        // the request. An empty string still reaches Long.valueOf and throws.
        if (channelId != null) {
            roomLeaveCommand.addParam("channelId", Long.valueOf(channelId).longValue());
        }
        executor.send(roomLeaveCommand);
    }

    /**
     * 查询用户禁言信息
     */
    public void queryMuteStatus(String channelId, String userId, ChannelCallback<IsMuteBean> callback){
        // userId is passed through as a string, while channelId is converted to long.
        RequestExecutor roomIsMuteExecutor = new RequestExecutor(new IsMuteListener(this, callback));
        EncryptedRequest roomIsMuteCommand = new EncryptedRequest(ChannelCommand.USER_CHAT_FORBID_CONSULT, true);
        roomIsMuteCommand.addParam(IsMuteBean.class);
        roomIsMuteCommand.addParam("channelId", Long.valueOf(channelId).longValue());
        roomIsMuteCommand.addParam("userId", userId);
        roomIsMuteExecutor.send(roomIsMuteCommand);
    }

    /**
     * 查询上麦用户
     */
    public void queryMicUsers(String channelId, ChannelCallback<MicUserListBean> callback){
        // MicUserListListener forwards only a MicUserListBean, matching the class added next.
        RequestExecutor roomMicUserQueryExecutor = new RequestExecutor(new MicUserListListener(this, callback));
        EncryptedRequest roomMicUserQueryCommand = new EncryptedRequest(ChannelCommand.CHANNEL_MIC_USER_QUERY, true);
        roomMicUserQueryCommand.addParam(MicUserListBean.class);
        roomMicUserQueryCommand.addParam("channelId", Long.valueOf(channelId).longValue());
        roomMicUserQueryExecutor.send(roomMicUserQueryCommand);
    }

    /**
     * 获取频道详情
     */
    public void queryRoomDetail(String channelId, ChannelCallback<DetailRoomBean> callback){
        // DetailRoomListener forwards only a DetailRoomBean, matching the class added next.
        RequestExecutor executor = new RequestExecutor(new DetailRoomListener(this, callback));
        EncryptedRequest roomInfoQueryCommand = new EncryptedRequest(ChannelCommand.CHANNEL_INFO_QUERY, true);
        roomInfoQueryCommand.addParam(DetailRoomBean.class);
        roomInfoQueryCommand.addParam("channelId", Long.valueOf(channelId).longValue());
        executor.send(roomInfoQueryCommand);
    }


    /**
     * 禁言用户
     */
    public void setUserChatForbidden(String channelId, String userId, ChannelCallback<Boolean> callback){
        // Takes the same parameters as cancelUserChatForbidden. Only the command differs.
        RequestExecutor roomUserForbiddenChatSetExecutor = new RequestExecutor(createBooleanCallback(callback));
        EncryptedRequest roomUserForbiddenChatSetCommand = new EncryptedRequest(ChannelCommand.CHANNEL_USER_FORBIDDEN_CHAT_SET, true);
        roomUserForbiddenChatSetCommand.addParam(BaseResponse.class);
        roomUserForbiddenChatSetCommand.addParam("channelId", Long.valueOf(channelId).longValue());
        roomUserForbiddenChatSetCommand.addParam("userId", userId);
        roomUserForbiddenChatSetExecutor.send(roomUserForbiddenChatSetCommand);
    }

    /**
     * 取消用户禁言
     */
    public void cancelUserChatForbidden(String channelId, String userId, ChannelCallback<Boolean> callback){
        RequestExecutor roomUserForbiddenChatCancelExecutor = new RequestExecutor(createBooleanCallback(callback));
        EncryptedRequest roomUserForbiddenChatCancelCommand = new EncryptedRequest(ChannelCommand.CHANNEL_USER_FORBIDDEN_CHAT_CANCEL, true);
        roomUserForbiddenChatCancelCommand.addParam(BaseResponse.class);
        roomUserForbiddenChatCancelCommand.addParam("channelId", Long.valueOf(channelId).longValue());
        roomUserForbiddenChatCancelCommand.addParam("userId", userId);
        roomUserForbiddenChatCancelExecutor.send(roomUserForbiddenChatCancelCommand);
    }

    /**
     * 查询频道禁言用户
     */
    public void queryMutedUsers(String channelId, int page, ChannelCallback<MuteUserListBean> callback){
        // Paged like queryOnlineUsers: page goes out unchanged as currentPage.
        RequestExecutor roomForbidChatUserQueryExecutor = new RequestExecutor(new MuteUserListListener(this, callback));
        EncryptedRequest roomForbidChatUserQueryCommand = new EncryptedRequest(ChannelCommand.CHANNEL_FORBID_CHAT_USER_QUERY, true);
        roomForbidChatUserQueryCommand.addParam(MuteUserListBean.class);
        roomForbidChatUserQueryCommand.addParam("channelId", Long.valueOf(channelId).longValue());
        roomForbidChatUserQueryCommand.addParam("currentPage", page);
        roomForbidChatUserQueryExecutor.send(roomForbidChatUserQueryCommand);
    }

    /**
     * 麦位操作
     */
    public void performMicBehavior(String channelId,
                                   String userId,
                                   MicBehaviorType type,
                                   boolean micUser,
                                   ChannelCallback<Boolean> callback){
        // The executor is built before the switch, so for an unmatched type it is created and then
        // dropped without sending.
        RequestExecutor executor = new RequestExecutor(createBooleanCallback(callback));
        EncryptedRequest command = null;
        // A null type throws NullPointerException here, because Java cannot switch on a null enum
        // value.
        switch (type) {
            // LOCK and UNLOCK share CHANNEL_MIC_CLOSE_SET and differ only in closeMic, true or
            // false. Neither case sends userId or micUser.
            case LOCK:
                command = new EncryptedRequest(ChannelCommand.CHANNEL_MIC_CLOSE_SET, true);
                command.addParam("closeMic", true);
                break;
            case UNLOCK:
                command = new EncryptedRequest(ChannelCommand.CHANNEL_MIC_CLOSE_SET, true);
                command.addParam("closeMic", false);
                break;
            // CARRY is the only case that uses the micUser argument.
            case CARRY:
                command = new EncryptedRequest(ChannelCommand.CHANNEL_MIC_USER_GIVE_MIC, true);
                command.addParam("userId", userId);
                command.addParam("micUser", micUser);
                break;
            // Same removeType 1 as kickMicUser, but it removes the given userId instead of the
            // logged-in user.
            case KICK:
                command = new EncryptedRequest(ChannelCommand.CHANNEL_MIC_USER_REMOVE, true);
                command.addParam("removeType", 1);
                command.addParam("userId", userId);
                break;
        }
        // A MicBehaviorType value without a case leaves command null. The method then returns
        // without sending a request or calling the callback, and before channelId is parsed.
        if (command == null){
            return;
        }
        // The shared response class and channelId are added after the switch, so each case adds
        // only its own parameters.
        command.addParam(BaseResponse.class);
        command.addParam("channelId", Long.valueOf(channelId).longValue());
        executor.send(command);
    }


    /*******************************      辅助方法      ********************************/

    String extractErrorMessage(JSONObject result) {
        // Uses detailMessage when it is non-empty, and otherwise falls back to the message from
        // getError(). Every listener's onFailed calls this method.
        ErrorBean errorInfo = new ErrorBean(result);
        if (!TextUtils.isEmpty(errorInfo.detailMessage)) {
            return errorInfo.detailMessage;
        } else {
            return errorInfo.getError().getMessage();
        }
    }

    /**
     * Creates a new BooleanResultListener for each request.
     */
    private ResultCallback createBooleanCallback(ChannelCallback<Boolean> callback) {
        return new BooleanResultListener(this, callback);
    }

}
