/*
 * Progress view told once the new password has been set.
 */
package login.view;

import com.android.library.widget.ProgressView;

public interface ResetPasswordView extends ProgressView {

    void onPasswordReset();

}
