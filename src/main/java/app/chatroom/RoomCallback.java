/*
 * Result callback for room operations: either a typed result, or an error code and message.
 */
package app.chatroom;

/**
 * Room-related callbacks
 *
 */
public interface RoomCallback<Result> {

    void onSuccess(Result result);


    void onFailure(int errorCode,String message);

}
