/*
 * SMS countdown view handed the cell, sign and random string after validation.
 */
package login.view;

import login.view.base.SmsWaitView;

public interface FindPasswordCellView extends SmsWaitView {

    void onCellResetValidated(String cell, String verifyCellSign, String randomString);

}
