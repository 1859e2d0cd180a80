/*
 * Base fragment that inflates the subclass layout from getLayoutId() and hands rootView to the
 * onCreateView() hook. Progress, toasts, errors and request starts are routed to the host
 * BaseActivity. It also listens for request results: a finish hides progress, a failure goes to
 * the activity's operateErrorResponseMessage, and a success does nothing unless a subclass
 * overrides onSuccess. The host must be a BaseActivity, because the casts in onAttach and
 * onCreateView throw ClassCastException otherwise.
 */
package com.android.library.View.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.View.livemodel.HttpViewModel;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.RequestListener;
import com.android.library.widget.ProgressView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the library's fragments: inflates getLayoutId() into rootView, then runs the
 * onCreateView() hook. Progress and errors are shown by the host BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements ProgressView, RequestListener<Object> {

    public BaseActivity mActivity;
    public View rootView;
    protected ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    /**
     * Runs once rootView is inflated.
     */
    protected abstract void onCreateView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Subclasses reach the host from onCreate already (HomeFragment.initData).
        mActivity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = (BaseActivity) getActivity();
        // Created against the host so that hideProgressDialog can dismiss it; a new one is made
        // each time the view is created.
        progressDialog = new ProgressDialog(mActivity);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        onCreateView();
        return rootView;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setHttpErrorAndHttpStatusObservers(HttpViewModel viewModel) {
        // The activity attaches the observers on this fragment's behalf.
        mActivity.setHttpErrorAndHttpStatusObservers(this, viewModel);
    }

    @Override
    public void showProgressDialog(String msg) {
        mActivity.showProgressDialog(msg);
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
        mActivity.hideProgressDialog();
    }

    @Override
    public void showErrorMsg(JSONObject errorJSON) {
        mActivity.showErrorMsg(errorJSON);
    }

    @Override
    public void showToast(String msg) {
        mActivity.showToast(msg);
    }

    @Override
    public void onStartRequest() {
        mActivity.onStartRequest();
    }

    @Override
    public void onFinishRequest(boolean success) {
        // Every finish, successful or not, hides the progress of both this fragment and the host.
        hideProgressDialog();
    }

    @Override
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
    }

    @Override
    public void onFailed(LiveRoom request, JSONObject result, boolean rejectedService) throws Exception {
        mActivity.operateErrorResponseMessage(result);
    }
}
