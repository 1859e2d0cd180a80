/*
 * Progress view told once the password change request succeeds.
 */
package login.view;

import com.android.library.widget.ProgressView;

public interface ChangePasswordView extends ProgressView{

    void onPasswordChanged();

}
