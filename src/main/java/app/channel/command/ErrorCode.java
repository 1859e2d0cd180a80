package app.channel.command;

/**
 * Errors of the chat room and voice room calls, reported to RoomCallback.onFailure with their code.
 */
public enum ErrorCode {
    UNKNOWN(-1, "未知错误"),
    IM_ERROR(1001, "IM 操作失败"),
    ROOM_NOT_JOIN_TO_ROOM(1002, "未加入房间"),
    ROOM_SEND_MSG_ERROR(1003, "消息发送失败"),
    RTC_JOIN_ROOM_ERROR(1004, "加入语音房间失败"),
    NOT_IN_CHATROOM(1005, "不在聊天室中");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error with this code, or UNKNOWN. */
    public static ErrorCode fromCode(int code) {
        for (ErrorCode e : values()) {
            if (e.code == code) return e;
        }
        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
