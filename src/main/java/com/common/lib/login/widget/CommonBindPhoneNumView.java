/*
 * A phone-binding form: the user types a mobile number, requests an SMS code and submits it, and
 * each step goes to CellBindPresenter, which calls back into the CellBindView methods here. The
 * host Activity's intent sets the mode. With isFromRegister set, the weixin variants of the send
 * and validate calls are used, together with the weixinUserInfo extra; otherwise the plain cell
 * calls are used. inflateLayout must set rootView before findViews runs, and findViews must run
 * before setListeners. When a bind finishes, the trimmed number goes to the CellCallback.
 */
package com.common.lib.login.widget;

import android.app.Activity;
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

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import login.callback.CellCallback;
import app.login.presenter.CellBindPresenter;
import app.util.text.InputValidator;
import login.view.CellBindView;
import com.android.library.widget.dialog.DialogFactory;
import com.android.library.ui.toast.Toaster;
import com.common.lib.login.bean.PhoneQuickLoginBean;
import com.common.lib.login.bean.WeiXinLoginCellBindBean;
import com.common.lib.login.bean.WeixinUserInfo;
import com.common.lib.login.widget.base.BaseCommonLoginView;

/*
* 必须使用Activity启动，调用callback.onCellChecked
* */
public class CommonBindPhoneNumView extends BaseCommonLoginView<CellBindPresenter,CellCallback> implements CellBindView,
        View.OnClickListener,TextWatcher {
    private WithClearEditText mobileInput;
    private WithClearEditText verifyCodeInput;
    private CommonTimerCountButton verifyCodeButton;
    private Button bindButton;
    /**
     * Set to true only by showSmsWait and never cleared in this class; the bind click refuses to
     * validate while it is false.
     */
    private boolean codeSent;


    private TextView verifyPhoneHint;

    private boolean fromRegister;

    WeixinUserInfo weixinUserInfo;

    public CommonBindPhoneNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonBindPhoneNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findViews() {
        verifyPhoneHint = rootView.findViewById(ResourceIds.tv_verify_phone_hint);
        mobileInput = rootView.findViewById(ResourceIds.et_register_mobile);
        verifyCodeInput = rootView.findViewById(ResourceIds.et_register_verify);
        verifyCodeButton = rootView.findViewById(ResourceIds.btn_register_verify);
        bindButton = rootView.findViewById(ResourceIds.btn_bind);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        // The layout can be swapped through the common_layout_id attribute, with
        // widget_view_bind_phone_num as the fallback. The TypedArray is recycled once the id is
        // read.
        TypedArray array = getContext().obtainStyledAttributes(attrs,ResourceStyleables.CommonLayoutId);
        int layoutId = array.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id, LayoutIds.widget_view_bind_phone_num);
        array.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    protected void setListeners() {
        verifyCodeButton.setOnClickListener(this);
        mobileInput.addTextChangedListener(this);
        verifyCodeInput.addTextChangedListener(this);
        bindButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra leaves fromRegister false and weixinUserInfo null.
        fromRegister = ((Activity)getContext()).getIntent().getBooleanExtra("isFromRegister",false);
        weixinUserInfo = ((Activity)getContext()).getIntent().getParcelableExtra("WeixinUserInfo");


        // The register flow shows a notice that binding a phone is legally required for
        // authentication; otherwise the hint says the bound number can later be used to log in.
        if (fromRegister) {
            verifyPhoneHint.setText("应国家法律要求,使用互联网服务需完成绑定手机号完成认证");
        } else {
            verifyPhoneHint.setText("绑定手机号后，您可使用该手机号进行登录");
        }
    }

    @Override
    protected void createPresenter() {
        presenter = new CellBindPresenter(this);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Both inputs share this listener, so any edit re-evaluates both. Bind is enabled only when
     * neither input is empty, and each field uses text size 13 when empty and 24 once it has text.
     * For example, number 138 with an empty code disables bind and gives sizes 24 and 13.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(mobileInput.getText()) && !TextUtils.isEmpty(verifyCodeInput.getText())) {
            bindButton.setEnabled(true);
        } else {
            bindButton.setEnabled(false);
        }
        if (TextUtils.isEmpty(mobileInput.getText())) {
            mobileInput.setTextSize(13);
        } else {
            mobileInput.setTextSize(24);
        }
        if (TextUtils.isEmpty(verifyCodeInput.getText())) {
            verifyCodeInput.setTextSize(13);
        } else {
            verifyCodeInput.setTextSize(24);
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == ResourceIds.btn_register_verify) {
            if (!InputValidator.checkPhone(getContext(), mobileInput.getText().toString().trim())) {
                return;
            }
            if (fromRegister){
                presenter.sendWeixinCellSms(mobileInput.getText().toString().trim());
            }else {
                presenter.sendCellSms(mobileInput.getText().toString().trim());
            }
        } else if (vid == ResourceIds.btn_bind) {
            String mobile = mobileInput.getText().toString().trim();
            String code = verifyCodeInput.getText().toString().trim();
            if (!InputValidator.checkPhone(getContext(), mobile)) {
                return;
            }
            // Checks run in order: the number, then whether a code was ever requested, then the
            // code itself. The first failure ends the click.
            if (!codeSent) {
                Toaster.showToast(getContext(), "请获取验证码");
                return;
            }
            if (!InputValidator.checkVerifyCode(getContext(), code)) {
                return;
            }
            if (fromRegister){
                // The register flow also sends the unionId and openId taken from weixinUserInfo.
                presenter.validateWeixinCellSms(mobile,code,weixinUserInfo.getUnionId(),weixinUserInfo.getOpenId());
            }else {
                presenter.validateCellSms(mobile,code);
            }
        }
    }

    /**
     * millis sets the countdown length. The toast argument is not shown; a fixed "code sent,
     * please check" message appears instead, and focus moves to the code input.
     */
    @Override
    public void showSmsWait(long millis, String toast) {
        verifyCodeButton.setTimer(millis);
        verifyCodeButton.startCountDown();
        verifyCodeInput.requestFocus();
        Toaster.showOrUpdate("验证码已发送，请注意查收");
        codeSent = true;
    }

    @Override
    public void onWeiXinCellBindSuccess(final WeiXinLoginCellBindBean resp) {
        resetVerifyTimer();
        if (resp.isCellBindConfirm()){
            showBindConfirmDialog(resp);
        }else {
            presenter.checkWeixinCellBind(resp,weixinUserInfo);
        }
}

    /**
     * OK goes to BindPhoneClickListener with this view and resp, and cancel goes to
     * EmptyBindPhoneClickListener. The message says the phone account already exists and asks
     * whether to bind it.
     */
    public void showBindConfirmDialog(WeiXinLoginCellBindBean resp){
        DialogFactory.showOkCancelDialog(getContext(),new BindPhoneClickListener(this,resp),
                new EmptyBindPhoneClickListener(this),"手机账号已存在，是否绑定该微信").show();
    }

    @Override
    public void onCellBindFinished() {
        resetVerifyTimer();
        if (callback != null) {
            callback.onCellChecked(mobileInput.getText().toString().trim());
        }
    }

    @Override
    public void onPhoneLoginSuccess(PhoneQuickLoginBean loginBean) {
        // Passes the quick-login result back to the presenter together with weixinUserInfo, which
        // is null unless the intent carried it.
        presenter.phoneQuickLogin(loginBean,weixinUserInfo);
    }

    public void resetVerifyTimer() {
        verifyCodeButton.cancelTimer();
        verifyCodeButton.finishTimer();
    }
}
