/*
 * Single-method callback that receives a user id as a long.
 */
package request.callback;

public interface RequestCallback {
    public void request(long userId);
}
