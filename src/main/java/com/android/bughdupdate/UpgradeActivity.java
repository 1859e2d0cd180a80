/*
 * Shows the pending upgrade's details from Beta.getUpgradeInfo() and drives its download. onCreate
 * inflates the layout and finds its views by IdRes ids. It appends the title, version, size,
 * publish date and feature text to each view's existing label and hides the close control for
 * upgradeType 2. It wires the start and cancel listeners and registers an UpgradeDownloadListener
 * that calls back into updateStatus and statusText. updateStatus maps a DownloadTask status to the
 * start button's label, and onDestroy unregisters the download listener. On API 26, a translucent
 * or floating window has its orientation cleared by reflection before super.onCreate.
 */
package com.android.bughdupdate;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadTask;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UpgradeActivity extends Activity {

    private LinearLayout dialogBackground;
    private TextView titleView, versionView, sizeView, timeView, contentView, startButton;
    private ImageView cancelButton;

    /**
     * Reads the platform's internal Window styleable array by reflection, obtains those attributes
     * from the current theme, and passes them to the hidden static
     * ActivityInfo.isTranslucentOrFloating. Any reflection failure is printed and yields false.
     * The TypedArray is recycled in finally on both paths.
     */
    private boolean isTranslucent() {
        boolean isTranslucentOrFloating = false;
        TypedArray ta = null;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        return isTranslucentOrFloating;
    }

    /**
     * Calls the hook registered in UpgradeManager.init and discards the result. The base
     * UpgradeHook.getProgress throws NullPointerException, so the hook passed to init must either
     * override it or be null for onCreate to complete.
     */
    private void notifyFinished() {
        if (UpgradeManager.progressHook!=null) {
            UpgradeManager.progressHook.getProgress();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 26 the platform rejects a fixed orientation request from a translucent or
        // floating activity during Activity.onCreate, so the orientation is cleared before
        // super.onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucent()) {
                unlockScreenOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features requested after
        // the content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.activity_upgrade);

        dialogBackground = (LinearLayout) findView(IdRes.dialogBg);
        titleView = (TextView) findView(IdRes.title);
        versionView = (TextView) findView(IdRes.version);
        sizeView = (TextView) findView(IdRes.size);
        timeView = (TextView) findView(IdRes.time);
        contentView = (TextView) findView(IdRes.content);
        cancelButton = (ImageView) findView(IdRes.cancel);
        // statusText is also read by UpgradeDownloadListener, so it must be assigned before that
        // listener is registered below.
        statusText = (TextView) findView(IdRes.tv);
        startButton = (TextView) findView(IdRes.start);

        // The task may be null, in which case updateStatus returns and the button keeps the label
        // from the layout.
        updateStatus(Beta.getStrategyTask());

        // Appends to the text already in the layout, so the layout supplies the label; a label of
        // "Version: " plus "1.2.0" gives "Version: 1.2.0". Running this twice would append the
        // value again.
        titleView.setText(titleView.getText().toString()+Beta.getUpgradeInfo().title);
        versionView.setText(versionView.getText().toString()+Beta.getUpgradeInfo().versionName);
        sizeView.setText(sizeView.getText().toString()+ Formatter.formatFileSize(this, Beta.getUpgradeInfo().fileSize));
        timeView.setText(timeView.getText().toString()+formatPublishTime(Beta.getUpgradeInfo().publishTime));
        contentView.setText(contentView.getText().toString()+Beta.getUpgradeInfo().newFeature);

        // For upgradeType 2 the close control is removed, leaving only the start button; the back
        // key still finishes the activity through onBackPressed.
        if (Beta.getUpgradeInfo().upgradeType == 2) {
            cancelButton.setVisibility(View.GONE);
        }

        startButton.setOnClickListener(new StartDownloadClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));

        // Registered only after every view is bound, because the listener writes to the start
        // button and statusText; onDestroy removes it.
        Beta.registerDownloadListener(new UpgradeDownloadListener(this));

        notifyFinished();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Beta.unregisterDownloadListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Uses reflection to reach Activity's private mActivityInfo and set its requested orientation
     * to unspecified. It returns false if any step throws, which onCreate ignores.
     */
    private boolean unlockScreenOrientation() {
        boolean isSuccess = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Treats time as milliseconds since the epoch and formats it as year, month and day in the
     * device's default time zone and locale.
     */
    private String formatPublishTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    /**
     * Package-private so UpgradeDownloadListener can write byte counts and failure text into it.
     */
    TextView statusText;

    /**
     * INIT, FAILED and DELETED show the start-download label, DOWNLOADING shows pause, PAUSED
     * shows resume, and COMPLETE shows install. A null task or an unknown status returns without
     * touching the button.
     */
    public void updateStatus(DownloadTask task) {
        String btnText = "开始下载";
        if (task == null) {
            return;
        }
        switch (task.getStatus()) {
            case DownloadTask.INIT: btnText = "开始下载"; break;
            case DownloadTask.DOWNLOADING: btnText = "暂停"; break;
            case DownloadTask.PAUSED: btnText = "继续下载"; break;
            case DownloadTask.FAILED: btnText = "开始下载"; break;
            case DownloadTask.COMPLETE: btnText = "安装"; break;
            case DownloadTask.DELETED: btnText = "开始下载"; break;
            default: return;
        }
        startButton.setText(btnText);
    }

    /**
     * Unchecked cast: the type is inferred from the assignment, so an id whose view has a
     * different class throws ClassCastException at the caller.
     */
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

}
