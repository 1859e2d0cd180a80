/*
 * Single callback that tells the receiver to clear its state.
 */
package login.callback;

public interface ClearCallback {

    /**清空*/
    void onClear();

}
