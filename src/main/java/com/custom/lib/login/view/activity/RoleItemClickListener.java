/*
 * Handles taps on the role list. A forbidden role only shows a toast; any other role becomes the
 * one checked entry, and the confirm button is enabled.
 */
package com.custom.lib.login.view.activity;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.lib.login.bean.UserSimple;

class RoleItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SelectRoleActivity activity;

    RoleItemClickListener(SelectRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes userList directly, so the adapter must show the same list in the same
        // order.
        UserSimple userSimple = activity.userList.get(position);
        if (userSimple.isForbidden()) {
            Toast.makeText(activity, "该角色已被停用，不可切换", Toast.LENGTH_SHORT).show();
            return;
        }

        // Clearing every flag first keeps at most one role checked. For example, tapping entry 2
        // after entry 0 leaves only entry 2 checked.
        for (UserSimple user : activity.userList) {
            user.setChecked(false);
        }
        userSimple.setChecked(true);
        activity.roleAdapter.notifyDataSetChanged();
        activity.confirmButton.setEnabled(true);
    }
}
