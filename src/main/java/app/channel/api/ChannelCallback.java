/*
 * Receives a channel request's outcome: a typed result, or a code and message.
 */
package app.channel.api;

public interface ChannelCallback<R> {

    void onError(int code, String msg);

    void onSuccess(R result);
}
