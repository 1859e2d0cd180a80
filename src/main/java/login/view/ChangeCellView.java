/*
 * Session view that CreateRolePresenter gives a new user id and an uploaded image URL.
 */
package login.view;

import login.view.base.SessionView;

public interface ChangeCellView extends SessionView {

    void showCellChangeSms(String userId);

    void showCellChangeResult(String imageUrl);

}
