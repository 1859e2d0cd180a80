package com.android.library.View.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.RequestListener;
import com.android.library.tools.http.WrapperHttpHelper;
import com.android.library.ui.titlebar.TitleBar;
import com.android.library.ui.titlebar.TitleBarActions;
import com.android.library.util.common.StatusBarUtils;
import com.android.library.widget.ProgressView;
import com.android.library.widget.dialog.DialogFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the library's screens: the title bar, the sender mHttpHelper answering this screen,
 * a progress dialog while requests run, and the handling of error answers (through
 * ActivityCallbackHolder, then an error dialog that can open the detail screen).
 */
public class BaseActivity extends AppCompatActivity implements ProgressView, RequestListener<Object>,
        View.OnClickListener {

    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected TitleBarActions iTitleBar;
    protected WrapperHttpHelper mHttpHelper;
    private ProgressDialog progressDialog;
    private NetChangeReceiver netChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        iTitleBar = new TitleBar(this);
        mHttpHelper = new WrapperHttpHelper(this);
        netChangeReceiver = new NetChangeReceiver(this);
        registerReceiver(netChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(netChangeReceiver);
        hideProgressDialog();
        iTitleBar.releaseActivity();
        super.onDestroy();
    }

    /**
     * Shows view-model request states (progress) and errors on this screen.
     */
    public void setHttpErrorAndHttpStatusObservers(LifecycleOwner owner, HttpViewModel viewModel) {
        viewModel.errorResult.observe(owner, new ErrorMessageObserver(this));
        viewModel.requestState.observe(owner, new RequestStateObserver(this));
    }

    @Override
    public void showProgressDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onStartRequest() {
        showProgressDialog(null);
    }

    @Override
    public void onFinishRequest(boolean success) {
        hideProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) throws Exception {
        operateErrorResponseMessage(result);
    }

    public void operateErrorResponseMessage(JSONObject jsonObject) {
        try {
            operateErrorResponseMessage(jsonObject, true);
        } catch (JSONException e) {
            showToast(e.getMessage());
        }
    }

    /**
     * A null answer means the request never got one (network error). Any other answer goes to
     * ActivityCallbackHolder, which shows it here through showErrorMsg unless its handler takes it.
     */
    public void operateErrorResponseMessage(JSONObject jsonObject, boolean isShowMsg) throws JSONException {
        hideProgressDialog();
        if (!isShowMsg) {
            return;
        }
        if (jsonObject == null) {
            showToast("网络连接失败，请检查网络");
            return;
        }
        ActivityCallbackHolder.getInstance().onActivityEvent(this, jsonObject, false);
    }

    /**
     * The error dialog: the answer's error message, and a detail button when it carries a
     * detailMessage.
     */
    @Override
    public void showErrorMsg(JSONObject errorJSON) {
        if (errorJSON == null || isFinishing()) {
            return;
        }
        JSONObject error = errorJSON.optJSONObject("error");
        String message = error == null ? "" : error.optString("message");
        String detail = errorJSON.optString("detailMessage");
        if (TextUtils.isEmpty(detail)) {
            DialogFactory.showMessageDialog(this, null, null, message);
        } else {
            DialogFactory.showTwoButtonDialog(this, null, null, null, "查看详情",
                    new ErrorDetailClickListener(this, detail), message);
        }
    }

    /**
     * Turns the escaped line breaks and tabs of a server detail message into real ones.
     */
    public String formatMessage(String message) {
        if (message == null) {
            return "";
        }
        return message.replace("\\n", "\n").replace("\\t", "\t");
    }

    /**
     * A failure this screen cannot go on from: its dialog closes the screen.
     */
    public Dialog showFaildDialog(String message) {
        return DialogFactory.showMessageDialog(this, null, new FinishClickListener(this), message);
    }

    public void onNetChange(boolean connected) {
        if (!connected) {
            showToast("网络已断开");
        }
    }

    /**
     * Lets the screen draw under a status bar of the given colour, the view (a title bar) moved
     * below it.
     */
    public void compat(View view, int color) {
        StatusBarUtils.setStatusBarColor(this, color);
        StatusBarUtils.setTopPadding(view);
    }

    public void compat(View view) {
        compat(view, Color.TRANSPARENT);
    }

    @Override
    public void onClick(View v) {
    }
}
