/*
 * Compound view with up to three quick-login rows that starts hidden and is revealed by
 * setQuickType. A click on a row goes to the callback as a phone, Weixin or QQ login request.
 * submitPhone hands a phone number to the presenter, and user info loaded for it comes back
 * through onWeixinUserLoaded to the callback. A custom layout may replace the default, but it must
 * still contain the three row ids that findViews looks up.
 */
package com.common.lib.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import app.login.presenter.WeixinLoginPresenter;
import login.callback.WeixinUserCallback;
import login.view.WeixinLoginView;

import com.common.lib.login.bean.WeixinUserInfo;
import com.common.lib.login.widget.base.BaseCommonLoginView;

public class CommonMoreQuickLoginView extends BaseCommonLoginView<WeixinLoginPresenter, WeixinUserCallback> implements View.OnClickListener, WeixinLoginView {

    private View phoneView;
    private View wxView;
    private View qqView;

    public CommonMoreQuickLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonMoreQuickLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        // Reads the optional layout override. getResourceId falls back to the default quick-login
        // layout when the attribute is absent, and recycle comes only after the read because it
        // returns the array to a shared pool.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int layoutId = ta.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id, LayoutIds.widget_view_quick_login);
        ta.recycle();
        // With a non-null parent, inflate attaches the layout to this view and returns this view,
        // so rootView is the widget itself.
        rootView = LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    protected void bindClicks() {
        // Expects findViews to have filled the three row fields first.
        phoneView.setOnClickListener(this);
        wxView.setOnClickListener(this);
        qqView.setOnClickListener(this);
    }

    @Override
    public void onWeixinUserLoaded(WeixinUserInfo weixinUserInfo) {
        if (callback != null) {
            callback.onWeixinUser(weixinUserInfo);
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new WeixinLoginPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.rl_quick_login_phone) {
            // to phone login
            callback.toPhoneLogin();


        } else if (v.getId() == ResourceIds.rl_quick_login_wx) {
            //to wx login
             callback.toWeixinLogin();

        } else if (v.getId() == ResourceIds.rl_quick_login_qq) {
            // to qq login
            callback.toQqLogin();
        }
    }

    @Override
    protected void findViews() {
        // The whole widget is hidden until setQuickType is called with at least one argument; each
        // row keeps the visibility its layout declares.
        setVisibility(GONE);
        phoneView = rootView.findViewById(ResourceIds.rl_quick_login_phone);
        wxView = rootView.findViewById(ResourceIds.rl_quick_login_wx);
        qqView = rootView.findViewById(ResourceIds.rl_quick_login_qq);
    }

    /**
     * Type 0 shows the phone row, 1 the Weixin row and 2 the QQ row, and any other value is
     * ignored. Rows are only ever shown, never hidden, so repeated calls add up. For example,
     * setQuickType(0, 2) shows the widget with its phone and QQ rows, and setQuickType() with no
     * arguments changes nothing.
     */
    public void setQuickType(int... quickType) {
        // show this view when any type is given
        if (quickType.length > 0) {
            setVisibility(VISIBLE);
        }
        for (int type : quickType) {
            if (type == 0) {
                phoneView.setVisibility(VISIBLE);
            } else if (type == 1) {
                wxView.setVisibility(VISIBLE);
            } else if (type == 2) {
                qqView.setVisibility(VISIBLE);
            }
        }
    }

    public void submitPhone(String phone) {
        presenter.loginWeixin(phone);
    }
}
