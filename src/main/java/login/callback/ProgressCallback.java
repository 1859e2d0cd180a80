/*
 * Lets a caller show and hide a progress box through its receiver.
 */
package login.callback;

public interface ProgressCallback {

    /**显示进度框*/
    void showProgress();

    /**隐藏进度框*/
    void hideProgress();

}
