/*
 * Lists the service commands that channel requests can name. Each constant carries a command name
 * and a URL path, which the ServiceInfo getters return. All fifteen constants use the same path,
 * /client/service.json, so within this enum only the name tells one command from another.
 */
package app.channel.command;

import com.android.library.core.request.config.ServiceInfo;

public enum ChannelCommand implements ServiceInfo {

    CHANNEL_MIC_USER_ADD("CHANNEL_MIC_USER_ADD","/client/service.json"), //添加麦位用户
    CHANNEL_MIC_USER_REMOVE("CHANNEL_MIC_USER_REMOVE","/client/service.json"), //删除麦位用户
    CHANNEL_MIC_USER_GIVE_MIC("CHANNEL_MIC_USER_GIVE_MIC","/client/service.json"), //设置用户上麦或下麦
    CHANNEL_MIC_USER_HAVE_MIC("CHANNEL_MIC_USER_HAVE_MIC","/client/service.json"), //将麦位用户上麦
    CHANNEL_MIC_CLOSE_SET("CHANNEL_MIC_CLOSE_SET","/client/service.json"), //设置麦位关或开
    CHANNEL_USER_FORBIDDEN_CHAT_SET("CHANNEL_USER_FORBIDDEN_CHAT_SET","/client/service.json"), //设置频道用户禁言
    CHANNEL_USER_FORBIDDEN_CHAT_CANCEL("CHANNEL_USER_FORBIDDEN_CHAT_CANCEL","/client/service.json"), //取消频道用户禁言
    CHANNEL_INFO_QUERY("CHANNEL_INFO_QUERY","/client/service.json"), //获取频道信息
    USER_ENTER_CHANNEL("USER_ENTER_CHANNEL","/client/service.json"), //进入频道
    USER_LEAVE_CHANNEL("USER_LEAVE_CHANNEL","/client/service.json"),//离开频道
    USER_CHAT_FORBID_CONSULT("USER_CHAT_FORBID_CONSULT","/client/service.json"), //查询用户禁言信息
    CHANNEL_FORBID_CHAT_USER_QUERY("CHANNEL_FORBID_CHAT_USER_QUERY","/client/service.json"), //查询频道禁言用户
    CHANNEL_USER_QUERY("CHANNEL_USER_QUERY","/client/service.json"),  //查询聊天室在线用户信息
    CHANNEL_MIC_USER_QUERY("CHANNEL_MIC_USER_QUERY","/client/service.json"),  //查询正在上麦的用户
    GAME_BOARD_CHAT_ROOM_DETAIL_QUERY("GAME_BOARD_CHAT_ROOM_DETAIL_QUERY","/client/service.json"), //查询游戏聊天室详情
    ;


    /**
     * Set once in the constructor and returned by getName. For every constant it equals the
     * constant's own name; CHANNEL_INFO_QUERY, for example, carries "CHANNEL_INFO_QUERY".
     */
    private String commandName;
    private String commandUrl;

    /**
     * A new command needs both its name and its path here; getName and getUrl return them
     * unchanged.
     */
    ChannelCommand(String commandName, String commandUrl) {
        this.commandName = commandName;
        this.commandUrl = commandUrl;
    }

    @Override
    public String getName() {
        return commandName;
    }

    @Override
    public String getUrl() {
        return commandUrl;
    }


}
