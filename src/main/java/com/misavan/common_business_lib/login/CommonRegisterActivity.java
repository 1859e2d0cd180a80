/*
 * Phone registration screen built on RegisterPhoneActivity that hides the quick-register button
 * after the parent has set up registerPhoneView.
 */
package com.misavan.common_business_lib.login;

import android.view.View;

import com.custom.lib.login.view.activity.RegisterPhoneActivity;
import com.misavan.common_business_lib.ResourceIds;

public class CommonRegisterActivity extends RegisterPhoneActivity {


    @Override
    protected void initView() {
        super.initView();
        registerPhoneView.findViewById(ResourceIds.btn_quick_register).setVisibility(View.GONE);
    }
}
