/*
 * Base activity for MVP screens: onCreate runs the superclass setup and then the subclass's
 * initView. onDestroy detaches the view from the presenter, but only if a subclass has assigned
 * one.
 */
package com.misavan.common_business_lib.base;

import android.os.Bundle;

import com.android.library.View.Activity.BaseActivity;
import com.android.library.ui.callback.BasePresenter;

/**
 * MVP模式的Activity基类
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 初始化View
     */
    public abstract void initView();

}
