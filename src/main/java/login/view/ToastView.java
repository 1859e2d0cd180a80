package login.view;

import com.android.library.widget.ProgressView;

public interface ToastView extends ProgressView{

    /**
     * Called once the server has set the new login password.
     */
    void onPasswordSet();

}
