/*
 * Reports a phone signature check with its sign, random string and cell.
 */
package login.callback;

public interface CellSignCallback {

    /**手机号签名校验回调*/
    void onCellSignChecked(String verifyCellSign, String randomString, String cell);

}
