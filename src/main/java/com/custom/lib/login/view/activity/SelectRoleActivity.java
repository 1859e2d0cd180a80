/*
 * Lists the account's roles and logs in as the chosen one. UserListPresenter fills userList on
 * each onResume. The adapter marks the default role, and a role item's checked flag marks the
 * choice. Confirm sends that role, and the "default" checkbox, to selectUserAuth. On
 * refreshSession, a screen opened after login moves on to the main screen and clears the task.
 * Otherwise it just closes.
 */
package com.custom.lib.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.titlebar.TitleBarBuilder;
import com.common.lib.login.bean.UserListBean;
import com.common.lib.login.bean.UserSimple;

import java.util.ArrayList;
import java.util.List;

import app.login.adapter.SelectRoleAdapter;
import app.login.presenter.UserListPresenter;
import app.login.route.ActivityRouter;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import login.view.UserListView;

/**
 * 选择角色: lists the account's roles; the chosen one logs in (optionally as the new default).
 */
public class SelectRoleActivity extends BaseActivity implements UserListView, View.OnClickListener {

    /**
     * Shared with the adapter, so it is cleared and refilled in place, not replaced, and
     * notifyDataSetChanged is needed afterwards.
     */
    List<UserSimple> userList = new ArrayList<>();
    SelectRoleAdapter roleAdapter;
    Button confirmButton;
    private CheckBox defaultCheckBox;
    private UserListPresenter presenter;
    /** Started by a login: the main screen follows the choice. */
    private boolean fromLogin;

    public static void start(Context context, boolean fromLogin) {
        Intent intent = new Intent(context, ActivityRouter.findActivity(ActivityRouter.selectRoleActivityName));
        intent.putExtra("fromLogin", fromLogin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_activity_select_role);
        fromLogin = getIntent().getBooleanExtra("fromLogin", false);
        TitleBarBuilder builder = new TitleBarBuilder("选择角色");
        // After a login there is no back arrow, so a role must be chosen first.
        builder.setBackVisible(!fromLogin);
        builder.setDefaultStyle(true);
        builder.setRightText("创建角色");
        builder.setRightClickListener(new SelectRoleCreateListener(this));
        builder.apply(iTitleBar);

        RecyclerView roleList = findViewById(ViewIds.rcv_role);
        roleList.setLayoutManager(new LinearLayoutManager(this));
        roleAdapter = new SelectRoleAdapter(userList);
        roleAdapter.addHeaderView(LayoutInflater.from(this).inflate(LayoutIds.view_header_select_role, roleList, false));
        roleAdapter.setOnItemClickListener(new RoleItemClickListener(this));
        roleList.setAdapter(roleAdapter);
        defaultCheckBox = findViewById(ViewIds.cb_select_role);
        confirmButton = findViewById(ViewIds.btn_confirm);
        // Stays disabled until a role is picked; this screen's own code never enables it.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(this);

        presenter = new UserListPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, for example after creating a role from the title bar.
        presenter.queryUserList();
    }

    @Override
    public void showUserList(UserListBean userListBean) {
        userList.clear();
        // The new list fully replaces the old one, so earlier checked flags are lost with the old
        // objects.
        userList.addAll(userListBean.getUserSimples());
        roleAdapter.setSelectedUserId(userListBean.getDefaultUserId());
        roleAdapter.notifyDataSetChanged();
        // Disabled again on each reload, because no new item is checked yet.
        confirmButton.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Sends the first checked role in list order; if none is checked, nothing happens.
        for (UserSimple user : userList) {
            if (user.isChecked()) {
                // The checkbox decides whether the chosen role also becomes the default.
                presenter.selectUserAuth(user.getUserId(), defaultCheckBox.isChecked(), null, null);
                return;
            }
        }
    }

    /** The chosen role is logged in. */
    @Override
    public void refreshSession() {
        hideProgressDialog();
        // Only a login flow continues to the main screen; from settings the screen just closes.
        if (fromLogin) {
            Class hostClass = ActivityRouter.findActivity(ActivityRouter.mainActivityName);
            if (hostClass != null) {
                Intent intent = new Intent(this, hostClass);
                // NEW_TASK with CLEAR_TASK removes the login screens, so Back from the main screen
                // cannot return to them.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
