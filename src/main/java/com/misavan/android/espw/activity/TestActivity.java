/*
 * Test screen whose two button handlers fire the same encrypted request through the inherited HTTP
 * helper, so the error layer on the content view can be exercised.
 */
package com.misavan.android.espw.activity;

import android.os.Bundle;
import android.view.View;

import com.android.library.request.EncryptedRequest;
import com.android.library.net.request.base.LiveRoom;
import com.misavan.android.espw.R;
import com.misavan.android.espw.api.ServiceApi;

public class TestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        setTitle("测试");
        // Registers the load-state layer on the content view, so the error hooks in BaseActivity
        // have a presenter to switch.
        load(findViewById(R.id.contentView));
    }

    public void serverError(View v) {
        EncryptedRequest request = new EncryptedRequest(ServiceApi.ADD_FRIEND, false);
        mHttpHelper.startRequest(request);
    }

    public void netError(View v) {
        LiveRoom request = new EncryptedRequest(ServiceApi.ADD_FRIEND, false);
        // Replaces the request URL, so this request goes to an outside host instead of the API
        // endpoint.
        request.setUrl("https://www.hao1234.com/");
        mHttpHelper.startRequest(request);

    }
}
