/*
 * Session view that displays a user list bean.
 */
package login.view;

import com.common.lib.login.bean.UserListBean;
import login.view.base.SessionView;

public interface UserListView extends SessionView {

    void showUserList(UserListBean userListBean);

}
