/*
 * SMS countdown view told when the change of bound phone is done.
 */
package login.view;

import login.view.base.SmsWaitView;

public interface OneAuthView extends SmsWaitView {

    void onOneAuthDone();

}
