/*
 * Stateless singleton listener, shared by every view using it, that navigates to the /app/setting
 * route through ARouter.
 */
package com.misavan.android.espw.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OpenSettingListener : View.OnClickListener {

    override fun onClick(view: View) {
        ARouter.getInstance().build("/app/setting").navigation()
    }
}
