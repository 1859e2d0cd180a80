/*
 * Click handler for the debug panel's domain button that sets the service base URL from the
 * checked radio button and then restarts the app at the login route. The radio group and branch
 * field are captured at construction from the panel's views.
 */
package com.misavan.common_business_lib.tag.debug;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.android.library.ui.toast.Toaster;
import com.misavan.common_business_lib.ResourceIds;
import app.config.ServiceUrlRequest;

final class ChangeDomainClickListener implements View.OnClickListener {
    final RadioGroup radioGroup;
    final EditText branchNumEt;

    ChangeDomainClickListener(RadioGroup radioGroup, EditText branchNumEt) {
        this.radioGroup = radioGroup;
        this.branchNumEt = branchNumEt;
    }

    @Override
    public void onClick(View v) {
        Toaster.showOrUpdate("暂不可用~");
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        // The test URL is the default, so the offline button and any other choice keep it unless
        // the online button is checked.
        ServiceUrlRequest.baseUrl = "http://mapi.platform.test.example";
        if (checkedRadioButtonId == ResourceIds.onlineRb) {
            ServiceUrlRequest.baseUrl = "http://mapi.platform.prod.example";
        } else if (checkedRadioButtonId != ResourceIds.offlineRb) {
            boolean branchNumEmpty = TextUtils.isEmpty(branchNumEt.getText().toString());
            if (branchNumEmpty) {
                Toaster.showOrUpdate("请输入分支号");
                return;
            }
        }
        com.alibaba.android.arouter.facade.Postcard arouterPostcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/common_business_lib/login");
        // NEW_TASK with CLEAR_TASK drops the existing back stack, so the login screen becomes the
        // only screen in the new task.
        arouterPostcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        arouterPostcard.navigation();
    }
}
