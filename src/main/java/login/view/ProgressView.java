/*
 * Extends the library progress view of the same simple name with a dismissProgress call.
 */
package login.view;

public interface ProgressView extends com.android.library.widget.ProgressView{

    void dismissProgress();
}
