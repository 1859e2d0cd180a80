/*
 * Handles the click that ends role creation by looking up the main screen class through
 * ActivityRouter and starting it from the held activity. If no main activity is registered, it
 * shows a toast instead.
 */
package com.custom.lib.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.login.route.ActivityRouter;

class CreateRoleCompleteClickListener implements View.OnClickListener {

    final CreateRoleCompleteActivity activity;

    CreateRoleCompleteClickListener(CreateRoleCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //跳转到主界面
        Class aClass = ActivityRouter.findActivity(ActivityRouter.mainActivityName);
        // A null result means nothing is registered under mainActivityName, so returning here
        // avoids building an Intent with no target.
        if (aClass == null) {
            Toast.makeText(activity, "请先设置mainActivity", Toast.LENGTH_SHORT).show();
            return;
        }
        Activity current = activity;
        current.startActivity(new Intent(current, aClass));
    }
}
