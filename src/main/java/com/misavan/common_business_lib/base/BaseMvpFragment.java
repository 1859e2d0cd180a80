/*
 * Base fragment for MVP screens: onCreate runs the superclass setup and then the subclass's
 * initView. onDestroy detaches the view from the presenter, but only when a subclass has assigned
 * one.
 */
package com.misavan.common_business_lib.base;

import android.os.Bundle;

import com.android.library.View.Fragment.BaseFragment;
import com.android.library.ui.callback.BasePresenter;

/**
 * MVP模式的Fragment基类
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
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
