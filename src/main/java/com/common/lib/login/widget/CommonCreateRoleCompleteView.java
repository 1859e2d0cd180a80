/*
 * A profile-completion form with a birthday row, a city row and a start button. Tapping a row
 * opens a date picker or a CityPicker, and their listeners are given this view. The start button
 * sends the birthday and city texts to ExitPresenter.modifyBasicInfo, and the presenter's exitApp
 * call is forwarded to ExitCallback.onExit. birthdayText, cityText and updateStartButton are
 * package-visible, so same-package classes holding this view can reach them.
 */
package com.common.lib.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.LayoutIds;
import app.config.ResourceIds;
import app.config.ResourceStyleables;
import login.callback.ExitCallback;
import app.login.presenter.ExitPresenter;
import login.view.ExitView;
import app.area.picker.CityPicker;
import com.android.library.View.Activity.BaseActivity;
import com.android.library.View.CustomView.view.CommonBaseView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.util.Calendar;

public class CommonCreateRoleCompleteView extends CommonBaseView<ExitPresenter, ExitCallback> implements ExitView,View.OnClickListener {


    private RelativeLayout birthdayLayout;
    TextView birthdayText;
    private RelativeLayout cityLayout;
    TextView cityText;
    private Button startButton;

    private CityPicker cityPicker;

    public CommonCreateRoleCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonCreateRoleCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void exitApp() {
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void inflateLayout(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceStyleables.CommonLayoutId);
        // Same pattern as the other views: common_layout_id can replace the default
        // widget_view_create_role_complete layout, and the array is recycled after reading.
        int layoutId = array.getResourceId(ResourceStyleables.CommonLayoutId_common_layout_id, LayoutIds.widget_view_create_role_complete);
        array.recycle();
        rootView = LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    @Override
    protected void setListeners() {
        birthdayLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    @Override
    protected void createPresenter() {
        presenter = new ExitPresenter(this);
    }

    @Override
    protected void findViews() {
        birthdayLayout = rootView.findViewById(ResourceIds.rl_select_birthday);
        birthdayText = rootView.findViewById(ResourceIds.tv_birthday);
        cityLayout = rootView.findViewById(ResourceIds.rl_select_city);
        cityText = rootView.findViewById(ResourceIds.tv_city);
        startButton = rootView.findViewById(ResourceIds.btn_start);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == ResourceIds.rl_select_birthday) {
            // Calendar months are zero-based, so 0 is January; the time of day stays at the
            // current clock time.
            Calendar calendar = Calendar.getInstance();
            calendar.set(1900,0,1);
            TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
            builder.setMaxMillseconds(System.currentTimeMillis()) // 最大时间为当前时间
                    .setMinMillseconds(calendar.getTimeInMillis()) // 最小时间为1900年1月1日
                    .setType(Type.YEAR_MONTH_DAY)
                    .setCallBack(new BirthdayPickListener(this));
            TimePickerDialog timePickerDialog = builder.build();
            // The context must be a BaseActivity, because the dialog is shown through its support
            // fragment manager under the tag TimePicker.
            timePickerDialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), "TimePicker");
        } else if (vid == ResourceIds.rl_select_city) {
            // The picker is built and its data loaded only on the first tap, then reused, so later
            // taps skip loadData.
            if (cityPicker == null) {
                cityPicker = new CityPicker(getContext());
                cityPicker.loadData();
                cityPicker.setOnCitySelectedListener(new RoleNameInputListener(this));
            }
            cityPicker.showPicker(getContext());
        } else if (vid == ResourceIds.btn_start) {
            // Submits only when a callback is set. The first three arguments are fixed as false,
            // null and null, and the current texts are sent as shown, empty ones included.
            if (callback != null){
                presenter.modifyBasicInfo(false,null,null,birthdayText.getText().toString(),cityText.getText().toString());
            }
        }
    }

    /**
     * Enables start when either field has text and never disables it. The birthday is trimmed but
     * the city is not, so a city of only spaces also counts; with both empty, the button keeps
     * whatever state it had.
     */
    final void updateStartButton(){
        if (!TextUtils.isEmpty(birthdayText.getText().toString().trim()) || !TextUtils.isEmpty(cityText.getText().toString())) {
            startButton.setEnabled(true);
        }
    }
}
