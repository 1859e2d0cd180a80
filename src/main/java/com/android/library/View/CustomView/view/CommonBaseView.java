package com.android.library.View.CustomView.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.library.widget.ProgressView;

import org.json.JSONObject;

/**
 * A self-contained form (login, register ...) built from its own layout: the constructor
 * inflates it, finds the views, creates the presenter P and wires the listeners, then runs the
 * start-up hooks. The host screen hears of results through callback T and shows progress and
 * errors for it.
 */
public abstract class CommonBaseView<P, T> extends FrameLayout implements ProgressView {

    protected View rootView;
    public P presenter;
    protected T callback;

    public CommonBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs);
        findViews();
        createPresenter();
        setListeners();
        bindClicks();
        readIntent();
        loadIntentData();
        initData();
        showDefaultPortrait();
        resetState();
    }

    protected abstract void inflateLayout(AttributeSet attrs);

    protected abstract void findViews();

    protected abstract void createPresenter();

    protected void setListeners() {
    }

    protected void bindClicks() {
    }

    protected void readIntent() {
    }

    protected void loadIntentData() {
    }

    protected void initData() {
    }

    protected void showDefaultPortrait() {
    }

    protected void resetState() {
    }

    /**
     * Called whenever the progress dialog is hidden.
     */
    public void dismissProgress() {
    }

    public void setListener(T callback) {
        this.callback = callback;
    }

    private ProgressView host() {
        return getContext() instanceof ProgressView ? (ProgressView) getContext() : null;
    }

    @Override
    public void showProgressDialog(String msg) {
        if (host() != null) {
            host().showProgressDialog(msg);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (host() != null) {
            host().hideProgressDialog();
        }
        dismissProgress();
    }

    @Override
    public void showErrorMsg(JSONObject errorJSON) {
        if (host() != null) {
            host().showErrorMsg(errorJSON);
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStartRequest() {
        if (host() != null) {
            host().onStartRequest();
        }
    }
}
