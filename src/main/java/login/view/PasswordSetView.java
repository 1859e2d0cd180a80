/*
 * Progress view given 1 if a login password is set, otherwise 0.
 */
package login.view;

import com.android.library.widget.ProgressView;

public interface PasswordSetView extends ProgressView {

    void showPasswordSet(int passwordSet);

}
