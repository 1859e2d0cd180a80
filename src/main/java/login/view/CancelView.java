/*
 * Progress view that can also be told an operation was cancelled.
 */
package login.view;

import com.android.library.widget.ProgressView;

public interface CancelView extends ProgressView {

    void onCancel();

}
