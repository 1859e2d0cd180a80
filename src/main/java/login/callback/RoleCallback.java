/*
 * Reports a checked role, a selection of all roles as JSON text, and clearing of the role.
 */
package login.callback;

public interface RoleCallback {

    /**角色校验回调*/
    void onRoleChecked(String userId, String userName, String userImageUrl);

    /**角色选择回调*/
    void onRoleSelected(String allRoleJsonStr);

    /**清空角色*/
    void clearRole();

}
