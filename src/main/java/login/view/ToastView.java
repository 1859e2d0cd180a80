package login.view;

import com.android.library.widget.ProgressView;

public interface ToastView extends ProgressView{

    /**
     * Single error hook on top of the library progress view.
     */
    void onRequestError();

}
