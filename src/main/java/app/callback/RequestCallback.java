/*
 * Abstract callback that receives either a typed result or an integer error code with a message.
 */
package app.callback;

public abstract class RequestCallback<T> {
    public abstract void onSuccess(T t);
    public abstract void onError(int code, String msg);
}
