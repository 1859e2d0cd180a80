/*
 * SMS countdown view that also shows a validated cell with its sign.
 */
package login.view;

import login.view.base.SmsWaitView;

public interface CellValidateView extends SmsWaitView {

    void showCellValidation(String cell, String verifyCellSign, String randomString);

}
