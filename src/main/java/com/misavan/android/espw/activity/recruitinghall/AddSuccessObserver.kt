/*
 * Reacts to an observed Boolean: only true toasts a success message and dismisses the activity's
 * action dialog if present; false or null does nothing.
 */
package com.misavan.android.espw.activity.recruitinghall

import android.arch.lifecycle.Observer

internal class AddSuccessObserver<T>(val activity:RecruitingHallActivity) :Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            activity.showToast("添加成功")
            activity.actionDialog?.dismiss()
        }
    }
}
