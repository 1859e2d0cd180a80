/*
 * Progress view that ExitPresenter asks to exit the app.
 */
package login.view;

import com.android.library.widget.ProgressView;

public interface ExitView extends ProgressView {

    void exitApp();

}
