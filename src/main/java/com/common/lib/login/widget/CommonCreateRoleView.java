/*
 * A form view that completes a new role: the user picks a portrait from the gallery, chooses male
 * or female and enters a nickname, and the view then calls the presenter's createRole. The widgets
 * are looked up in rootView, so inflateLayout must run before findViews, and findViews before
 * setListeners. Picked photos arrive as EventBus events while the view is attached; each one is
 * compressed and shown in the portrait. setSimpleUserInfo can prefill the form from a third-party
 * profile. The presenter answers through showCellChangeSms, which calls selectUserAuth, and
 * showCellChangeResult, which resubmits createRole.
 */
package com.common.lib.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.library.View.CustomView.view.CommonBaseView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.lib.login.bean.SimpleUserInfo;
import com.common.lib.login.bean.WeixinUserInfo;
import com.galvirex.imagegallery.library.entity.Photo;
import com.galvirex.imagegallery.library.fullscreen.ImageGalleryActivity;

import app.config.DrawableRes;
import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import app.login.presenter.CreateRolePresenter;
import app.util.text.InputValidator;
import login.callback.PasswordCallback;
import login.view.ChangeCellView;
import kit.image.compress.ImageCompressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述:创建角色的时候设置完善角色信息
 */
public class CommonCreateRoleView extends CommonBaseView<CreateRolePresenter, PasswordCallback> implements ChangeCellView,
        TextWatcher, View.OnClickListener {

    /** 头像 */
    private ImageView portraitView;
    /**
     * Gender toggles; selectMale and selectFemale swap both of their images together with
     * maleSelected.
     */
    private ImageView maleView, femaleView;
    /** 昵称 */
    private EditText nickNameEdit;
    private Button confirmButton;
    /** 微信授权用户信息 */
    private boolean hasWeixinInfo;
    /**
     * Filled only when setSimpleUserInfo receives a WeixinUserInfo; otherwise it keeps its earlier
     * value, which starts as null.
     */
    private String unionId;
    /**
     * Path of the last picked photo; both compression and the preview read from it.
     */
    private String photoPath;


    public CommonCreateRoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonCreateRoleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        // The common_layout_id attribute can swap in another layout; without it the default
        // create-role layout is used.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        int resId = a.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id,
                LayoutIds.widget_view_create_role);
        a.recycle();
        // Inflating with this as the parent attaches the layout to this view, and findViews
        // searches rootView.
        rootView = LayoutInflater.from(getContext()).inflate(resId, this);
    }

    @Override
    protected void findViews() {
        portraitView = rootView.findViewById(ResourceIds.iv_register_upload_portrait);
        nickNameEdit = rootView.findViewById(ResourceIds.et_nick_name);
        maleView = rootView.findViewById(ResourceIds.iv_male);
        femaleView = rootView.findViewById(ResourceIds.iv_female);
        confirmButton = rootView.findViewById(ResourceIds.btn_confirm);
    }

    @Override
    protected void setListeners() {
        portraitView.setOnClickListener(this);
        maleView.setOnClickListener(this);
        femaleView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        nickNameEdit.addTextChangedListener(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new CreateRolePresenter(this);
    }

    @Override
    public void refreshSession() {
        // refreshSession only forwards to the callback, so with no callback set it does nothing.
        if (null != callback) {
            callback.onPasswordChecked();
        }
    }

    /**
     * Starts as male; createRole is sent "M" when this is true and "F" otherwise.
     */
    private boolean maleSelected = true;

    private void selectFemale() {
        maleView.setImageResource(DrawableRes.iv_head_male_not_selected);
        femaleView.setImageResource(DrawableRes.iv_head_female_selected);
        maleSelected = false;
    }

    private void selectMale() {
        maleView.setImageResource(DrawableRes.iv_head_male_selected);
        femaleView.setImageResource(DrawableRes.iv_head_female_not_selected);
        maleSelected = true;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ResourceIds.iv_register_upload_portrait) {
            // The cast needs the view to sit in an Activity context, or it throws
            // ClassCastException; the picked photos are expected back as a List<Photo> event,
            // which onPhotoPicker handles.
            ImageGalleryActivity.start((Activity) getContext(),1);
        } else if (viewId == ResourceIds.iv_male) {
            // Tapping the gender that is already selected returns early, so the images are not set
            // again.
            if (maleSelected)
                return;
            selectMale();
        } else if (viewId == ResourceIds.iv_female) {
            if (!maleSelected)
                return;
            selectFemale();
        } else if (viewId == ResourceIds.btn_confirm) {
            String nickName = nickNameEdit.getText().toString();
            // An invalid nickname stops the submit here.
            if (!InputValidator.checkNickname(getContext(), nickName))
                return;
            // signKey is package-visible and only read in this class, so its value comes from
            // outside, or it is null.
            presenter.createRole(nickName, maleSelected ? "M" : "F", signKey, true);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is registered only while attached, so photo events posted while it is detached
        // never reach onPhotoPicker; unregistering on detach stops the bus from keeping the
        // detached view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    String getFilePath() {
        // Builds a path in the cache dir named after the current millisecond, e.g. a time of 12345
        // ms gives cacheDir/img12345.jpg; two calls in the same millisecond give the same path.
        return getContext().getCacheDir() + "/img" + System.currentTimeMillis() + ".jpg";
    }

    @Subscribe
    public void onPhotoPicker(List<Photo> photoList) {
        // An empty list is ignored; from a non-empty list only the first photo is used.
        if (photoList.size() > 0) {
            photoPath = photoList.get(0).getUrl();

            // 压缩所选图片
            ImageCompressor.Builder builder = ImageCompressor.with(getContext());
            // Compression reports to an ImageCompressCallback bound to this view; the preview
            // below does not wait for it and shows the original file.
            builder.load(photoPath);
            builder.setOutputDir(null);
            builder.setCompressListener(new ImageCompressCallback(this));
            builder.launch();

            // Same placeholder and circle crop as in showDefaultPortrait and setSimpleUserInfo, so
            // the portrait looks the same whatever its source.
            RequestOptions options = new RequestOptions()
                    .placeholder(DrawableRes.iv_head_placeholder)
                    .circleCrop();
            Glide.with(getContext()).load(photoPath)
                    .apply(options).into(portraitView);
        }
    }

    @Override
    protected void showDefaultPortrait() {
        RequestOptions options = new RequestOptions()
                .placeholder(DrawableRes.iv_head_placeholder)
                .circleCrop();
        // Boxing the id as an Integer makes Glide load it as a drawable resource instead of a
        // string path.
        Glide.with(getContext()).load(Integer.valueOf(DrawableRes.iv_head_placeholder))
                .apply(options).into(portraitView);
    }

    public void saveDrawableToFile(Drawable d, String savePath,
                                   Bitmap.CompressFormat format) {
        // A null drawable writes nothing.
        if (d == null)
            return;
        try {
            File saveFile = new File(savePath);
            // Any old file at the path is deleted and a new empty one is created, so earlier
            // content never survives.
            if (saveFile.exists()) {
                saveFile.delete();
            }

            if (!saveFile.exists()) {
                saveFile.createNewFile();
            }

            // The drawable must be a BitmapDrawable, or the cast throws a ClassCastException that
            // the IOException catch does not handle; 100 is the highest quality setting.
            FileOutputStream fos = new FileOutputStream(saveFile);
            ((BitmapDrawable) d).getBitmap().compress(format, 100, fos);
            fos.close();
        } catch (IOException e) {
            // IO failures are only printed, so the caller gets no sign that the save failed.
            e.printStackTrace();
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field rather than s: any non-empty text, even spaces, enables confirm,
        // and the nickname validator judges it on click.
        confirmButton.setEnabled(!TextUtils.isEmpty(nickNameEdit.getText().toString()));
    }

    public void setSimpleUserInfo(SimpleUserInfo userInfo) {
        // A null info leaves the form unchanged.
        if (null != userInfo) {
            if (userInfo instanceof WeixinUserInfo) {
                WeixinUserInfo weixinInfo = (WeixinUserInfo) userInfo;
                this.unionId = weixinInfo.getUnionId();
            }
            hasWeixinInfo = true;
            nickNameEdit.setText(userInfo.getNickName());
            // Only an exact "F" selects female; any other value, null included, selects male.
            if (TextUtils.equals("F", userInfo.getSex()))
                selectFemale();
            else
                selectMale();
            RequestOptions options = new RequestOptions()
                    .placeholder(DrawableRes.iv_head_placeholder)
                    .circleCrop();
            // ImageLoadListener observes the remote avatar load, and Glide shows the placeholder
            // until the load finishes.
            Glide.with(getContext()).load(userInfo.getHeadImgUrl())
                    .apply(options)
                    .listener(new ImageLoadListener(this))
                    .into(portraitView);
        }
    }

    String signKey;

    @Override
    public void showCellChangeSms(String cellNum) {
        // The success toast and the callback's clearPassword both happen before selectUserAuth is
        // requested.
        showToast("创建成功");
        if (null != callback)
            callback.clearPassword();
        // When hasWeixinInfo is set, the "WEIXIN" type is sent with unionId; without profile info
        // both are sent as null.
        if (hasWeixinInfo)
            presenter.selectUserAuth(cellNum, true, unionId, "WEIXIN");
        else
            presenter.selectUserAuth(cellNum, true, null, null);
    }

    @Override
    public void showCellChangeResult(String cellNum) {
        // Resubmits createRole with the form's current values, untrimmed and without running the
        // nickname validator again.
        presenter.createRole(nickNameEdit.getText().toString(), maleSelected ? "M" : "F", signKey, true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
