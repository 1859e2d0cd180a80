package login.view.base;

import com.android.library.widget.ProgressView;

/**
 * 基类View
 */
public interface BaseActivityView extends ProgressView {
}
