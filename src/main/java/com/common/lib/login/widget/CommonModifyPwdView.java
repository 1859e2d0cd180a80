/*
 * Change-password form with old, new and confirm fields. A submit checks the new pair with
 * InputValidator and passes the old and new passwords to ChangePasswordPresenter.changePassword,
 * which reports success through onPasswordChanged. The ProgressCallback carries two signals:
 * showProgress when the forgot-password link is tapped, and hideProgress after a successful
 * change.
 */
package com.common.lib.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.library.View.CustomView.view.CommonBaseView;
import com.android.library.View.CustomView.view.ShowOrHidePwdView;
import com.android.library.ui.toast.Toaster;

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import app.login.presenter.ChangePasswordPresenter;
import app.util.text.InputValidator;
import login.callback.ProgressCallback;
import login.view.ChangePasswordView;

/**
 * 描述:修改密码
 */
public class CommonModifyPwdView extends CommonBaseView<ChangePasswordPresenter, ProgressCallback> implements ChangePasswordView,
        TextWatcher, View.OnClickListener {

    /** 设置密码 */
    private ShowOrHidePwdView originPwdView, newPwdView, confirmPwdView;

    /** 确定修改 */
    private Button confirmButton;
    /** 忘记密码 */
    private TextView forgetPwdText;

    public CommonModifyPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonModifyPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        // The common_layout_id attribute can replace the default modify-password layout; only this
        // one attribute is read before recycling.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int resId = a.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id,
                LayoutIds.widget_view_modify_pwd);
        a.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(resId, this);
    }

    @Override
    protected void findViews() {
        originPwdView = rootView.findViewById(ResourceIds.et_pwd_origin);
        newPwdView = rootView.findViewById(ResourceIds.et_pwd_new);
        confirmPwdView = rootView.findViewById(ResourceIds.et_pwd_new_confirm);
        confirmButton = rootView.findViewById(ResourceIds.btn_confirm);
        forgetPwdText = rootView.findViewById(ResourceIds.tv_forget_pwd);
    }

    @Override
    protected void setListeners() {
        confirmButton.setOnClickListener(this);
        forgetPwdText.setOnClickListener(this);
        originPwdView.addTextChangedListener(this);
        newPwdView.addTextChangedListener(this);
        confirmPwdView.addTextChangedListener(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new ChangePasswordPresenter(this);
    }

    @Override
    public void onPasswordChanged() {
        // hideProgress is called only when a callback is set, but the success toast always shows.
        if (null != callback)
            callback.hideProgress();
        Toaster.show("修改密码成功");
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ResourceIds.btn_confirm) {
            // All three values are trimmed, but only the new pair is validated, so the old
            // password reaches the presenter even if it trims to empty.
            String oldPwd = originPwdView.getText().trim();
            String newPwd = newPwdView.getText().trim();
            String newPwdConfirm = confirmPwdView.getText().trim();
            if (!InputValidator.checkPasswordConfirm(getContext(), newPwd, newPwdConfirm))
                return;
            // The confirmation is not sent; once checkPasswordConfirm accepts the pair, only
            // newPwd is passed.
            presenter.changePassword(oldPwd, newPwd);

        } else if (viewId == ResourceIds.tv_forget_pwd) {
            // The forgot-password link only signals the callback through showProgress; nothing
            // else happens here.
            if (null != callback)
                callback.showProgress();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The confirm button enables only when all three fields are non-empty, judged on untrimmed
        // text.
        if (!TextUtils.isEmpty(originPwdView.getText()) && !TextUtils.isEmpty(newPwdView.getText())
                && !TextUtils.isEmpty(confirmPwdView.getText())) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }

        // Each field uses 13 sp when empty and 24 sp once it has text, and all three are
        // recomputed on every change in any of them.
        if (TextUtils.isEmpty(originPwdView.getText())) {
            originPwdView.setTextSize(13);
        } else {
            originPwdView.setTextSize(24);
        }
        if (TextUtils.isEmpty(newPwdView.getText())) {
            newPwdView.setTextSize(13);
        } else {
            newPwdView.setTextSize(24);
        }
        if (TextUtils.isEmpty(confirmPwdView.getText())) {
            confirmPwdView.setTextSize(13);
        } else {
            confirmPwdView.setTextSize(24);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
