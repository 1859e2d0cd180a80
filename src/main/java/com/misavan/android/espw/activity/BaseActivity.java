/*
 * Adds a status-bar icon colour switch and a LoadSir load-state layer on top of the library base
 * activity. A subclass calls load with a view or activity to create presenter. After that, the
 * parent's request-finished and error-response hooks switch the layer through showWithConvertor,
 * which hands a code to the ErrorViewSelector passed at registration.
 */
package com.misavan.android.espw.activity;

import android.os.Build;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.misavan.common_business_lib.tag.status.ErrorViewSelector;

import org.json.JSONObject;

public class BaseActivity extends com.android.library.View.Activity.BaseActivity {

    /**
     * Null until load runs, and both hooks below check it, so a screen that never calls load
     * simply skips the load-state switch.
     */
    protected LoadService presenter;

    /**
     * 设置状态栏图标为深色和白色
     *
     * @param dark 是否把状态栏字符的颜色设置为黑色
     */
    protected void setLightStatusBar(boolean dark) {
        // The light-status-bar flag exists only from API 23 (M); on older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Read, modify and write back, so other system UI flags already on the decor view are
            // kept and only the light-status-bar bit changes.
            int decor = getWindow().getDecorView().getSystemUiVisibility();
            if (dark) {
                decor |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                decor &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(decor);
        }
    }

    @Override
    public void onFinishRequest(boolean request) {
        super.onFinishRequest(request);
        // The layer is switched only when the request flag is true, with code -1.
        if (presenter != null && request) {
            presenter.showWithConvertor(-1);
        }
    }

    @Override
    public void operateErrorResponseMessage(JSONObject jsonObject) {
        super.operateErrorResponseMessage(jsonObject);
        if (presenter != null) {
            // A null error body and a non-null one pass different codes, so the selector can tell
            // the two cases apart.
            presenter.showWithConvertor(jsonObject == null ? 10000 : 10001);
        }
    }

    protected void load(Object target) {
        load(target, null);
    }

    protected void load(Object target, Callback.OnReloadListener callback) {
        // Each call replaces the previous registration; the reload listener may be null, as the
        // one-argument overload passes.
        presenter = LoadSir.getDefault().register(target, callback, new ErrorViewSelector());
    }
}
