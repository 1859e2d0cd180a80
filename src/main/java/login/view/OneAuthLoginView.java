/*
 * Combines the SMS countdown view with the login result callbacks and adds nothing else.
 */
package login.view;

import login.view.base.SmsWaitView;

public interface OneAuthLoginView extends SmsWaitView,LoginResultView {
}
