/*
 * Progress view that displays the content text fetched by ProtocolPresenter.
 */
package login.view;

import com.android.library.widget.ProgressView;

public interface ProtocolView extends ProgressView{

    void showProtocol(String content);

}
