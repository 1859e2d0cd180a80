/*
 * In debug builds only, wraps an activity's content in a side drawer that holds a debug panel.
 * showDebugPanel moves the content view into an inflated DrawerLayout, fills in name labels and
 * attaches click listeners. Those listeners call the static start methods here to open the crash
 * or HTTP log screens, or switch the base URL through the domain listener.
 */
package com.misavan.common_business_lib.tag.debug;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.tools.domain.base.ApplicationInitializer;
import com.misavan.android.chuck.CrashLogListActivity;
import com.misavan.android.chuck.HttpLogListActivity;
import com.misavan.common_business_lib.LayoutIds;
import com.misavan.common_business_lib.ResourceIds;

/**
 * Debug相关工具
 */
public class DebugHelper {

    static void startCrashLogList(Activity activity) {
        Intent intent = new Intent(activity, CrashLogListActivity.class);
        activity.startActivity(intent);
    }

    static void startHttpLogList(Activity activity) {
        Intent intent = new Intent(activity, HttpLogListActivity.class);
        intent.putExtra("pageName", activity.getClass().getSimpleName());
        activity.startActivity(intent);
    }

    public static void showDebugPanel(BaseActivity activity) {
        // Returns without touching the window when the app-wide debug flag is off, so the original
        // view tree is kept.
        if (!ApplicationInitializer.debug) {
            return;
        }
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view's first child holds the activity content. It must exist when this runs,
        // because it is detached and reparented below.
        ViewGroup contentFrameLayout = (ViewGroup) rootView.getChildAt(0);
        // The decor is passed as parent only for layout params (attach is false). The drawer is
        // added by hand once the content has moved.
        ViewGroup drawer = (DrawerLayout) LayoutInflater.from(activity).inflate(LayoutIds.layout_drawer_layout, rootView, false);
        rootView.removeView(contentFrameLayout);
        // Index 0 puts the content before the panel views, the position DrawerLayout expects for
        // its main content.
        drawer.addView(contentFrameLayout, 0);
        rootView.addView(drawer);
        RadioGroup radioGroup = drawer.findViewById(ResourceIds.changeDomainRg);
        EditText branchNumEt = drawer.findViewById(ResourceIds.branch_num_et);
        View changeDomainBtn = drawer.findViewById(ResourceIds.changeDomainBtn);
        TextView tv_current_activity = drawer.findViewById(ResourceIds.tv_current_activity);
        TextView tv_full_class_name = drawer.findViewById(ResourceIds.tv_full_class_name);
        tv_current_activity.setText(activity.getClass().getSimpleName());
        // This label shows the package name, not the class name.
        tv_full_class_name.setText(activity.getClass().getPackage().getName());

        TextView tv_http_log = drawer.findViewById(ResourceIds.tv_http_log);
        View tv_crash_log = drawer.findViewById(ResourceIds.tv_crash_log);
        tv_http_log.setOnClickListener(new HttpLogClickListener(activity));
        tv_crash_log.setOnClickListener(new CrashLogClickListener(activity));
        changeDomainBtn.setOnClickListener(new ChangeDomainClickListener(radioGroup, branchNumEt));
    }




}
