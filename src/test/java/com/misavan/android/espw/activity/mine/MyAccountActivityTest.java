/*
 * Covers the profile editing screen MyAccountActivity against the backend. openProfile logs in,
 * sets up the screen and only returns once tv_name holds the profile's name. Each test edits
 * views, presses tv_ok and then reads the saved profile back through USER_HOME_INDEX instead of
 * trusting the UI. drag sends a slow, fling-free touch sequence to the sex wheel, and
 * openFromMineTab reaches the screen through MainActivity's Mine tab. The two tests that start
 * from MainActivity override the class's application config with MainActivityTest.App.
 */
package com.misavan.android.espw.activity.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.library.View.Activity.LoginRedirectTest;
import com.android.library.request.EncryptedRequest;
import com.custom.lib.login.view.activity.CreateRoleCompleteActivity;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import app.config.ResourceIds;
import io.rong.contactcard.config.MineUrlEnum;
import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing one's profile: the screen shows the profile the server holds; a new nickname is saved
 * (a user without a birthday keeps none) and the screen closes with RESULT_OK; a nickname of one letter is refused on the spot; the sex
 * picked on the sex row's wheel (the screen opened from the Mine tab) is saved; a role given only a
 * city on the create-role screen's second step sees that city, and no birthday, then sets the
 * birthday on the 生日 row's day picker, keeps the city, and the Mine tab shows the new age. The
 * avatar's camera is handed a content URI for the picture it takes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class MyAccountActivityTest {

    @BeforeClass
    public static void startBackend() {
        // The backend must be running before the first logIn.
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * Waiting for the name means the profile has loaded, so later edits are not overwritten by a
     * late response.
     */
    private static MyAccountActivity openProfile() throws Exception {
        SettingActivityTest.logIn();
        MyAccountActivity activity = Robolectric.setupActivity(MyAccountActivity.class);
        TextView name = activity.findViewById(R.id.tv_name);
        SettingActivityTest.waitFor(() -> name.getText().length() > 0);
        return activity;
    }

    @Test
    public void aNewNicknameIsSaved() throws Exception {
        MyAccountActivity activity = openProfile();
        // The logged-in user starts with the sex shown as 男, which the wheel test below changes.
        assertEquals("男", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());

        ((TextView) activity.findViewById(R.id.tv_name)).setText("新名字");
        // Pressing tv_ok saves the edited fields to the server.
        activity.findViewById(R.id.tv_ok).performClick();
        SettingActivityTest.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The screen sets RESULT_OK before closing, and callers such as the Mine tab get this code
        // back.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        EncryptedRequest home = new EncryptedRequest(MineUrlEnum.USER_HOME_INDEX, true);
        // The profile is read back from the server, so the check proves the save reached it.
        org.json.JSONObject profile = SettingActivityTest.send(home);
        assertEquals("新名字", profile.getString("nickName"));
        // a user without a birthday still has none (and no age) after the save
        assertEquals(-1, profile.getInt("age"));
    }

    @Test
    public void aOneLetterNicknameIsRefused() throws Exception {
        MyAccountActivity activity = openProfile();
        ((TextView) activity.findViewById(R.id.tv_name)).setText("a");
        activity.findViewById(R.id.tv_ok).performClick();
        // The length check answers at once with a toast and no request, so no waiting is needed,
        // and the screen stays open.
        assertEquals("角色名只能由字母、数字、下划线和汉字的2-12字组成", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCameraIsHandedAContentUri() throws Exception {
        MyAccountActivity activity = openProfile();
        // Both permissions are granted up front, so the camera path goes on without a permission
        // prompt.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.iv_my_portrait).performClick();
        // The latest dialog is the avatar menu opened by the portrait click.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_menu_camera).performClick();
        // Running the main looper's queued work lets the camera intent be started before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT must be a content URI and not a file one.
        assertEquals("content", ((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    /** A slow drag (no fling) of the wheel by the given pixels, ending in a still finger. */
    private static void drag(View wheel, int dy) {
        // Every event shares the down time t, so they form one gesture.
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 50 ms apart, each lifting the finger dy/10 further; for dy 100 the finger goes
        // up 10, 20 and so on to 100 pixels over 500 ms.
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        // One more move at the end point, a second later, leaves the velocity near zero, so
        // lifting the finger causes no fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, x, y - dy, 0));
    }

    /** The Mine tab's edit entry opens My Account. */
    private static MyAccountActivity openFromMineTab(MainActivity main) {
        main.findViewById(R.id.ni_main_navi_item_mine).performClick();
        main.findViewById(R.id.cl_edit).performClick();
        // The click's started intent is used as is, so the screen gets the extras the Mine tab
        // gives it.
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MyAccountActivity.class, next).setup().get();
    }

    @Test
    @Config(application = MainActivityTest.App.class)
    public void theSexPickedOnTheWheelIsSaved() throws Exception {
        SettingActivityTest.logIn();
        MyAccountActivity activity = openFromMineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        TextView sex = activity.findViewById(R.id.tv_sex);
        SettingActivityTest.waitFor(() -> sex.getText().length() > 0);
        assertEquals("男", sex.getText().toString());

        activity.findViewById(R.id.rl_sex).performClick();
        PopupWindow picker = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        View wheel = picker.getContentView().findViewById(R.id.wheel_1);
        // Width is fixed at 1080 and height left free before layout, so the wheel has a real size;
        // otherwise getHeight is 0 and drag would go nowhere.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        wheel.layout(0, 0, 1080, wheel.getMeasuredHeight());
        // the rows are a fifth of the wheel; a drag of a row and a bit brings the second entry to the middle
        drag(wheel, wheel.getHeight() * 6 / 25);
        // Integer maths: with a 500-pixel wheel the drag is 500*6/25 = 120 pixels against
        // 100-pixel rows; two idle seconds let the wheel snap to the entry nearest the middle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Confirming the wheel closes the popup and writes the picked sex into tv_sex.
        picker.getContentView().findViewById(R.id.tv_ok).performClick();
        assertFalse(picker.isShowing());
        assertEquals("女", sex.getText().toString());

        activity.findViewById(R.id.tv_ok).performClick();
        SettingActivityTest.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        EncryptedRequest home = new EncryptedRequest(MineUrlEnum.USER_HOME_INDEX, true);
        // The server stores the sex by name, with "F" matching 女.
        assertEquals("F", SettingActivityTest.send(home).getJSONObject("sex").getString("name"));
    }

    @Test
    @Config(application = MainActivityTest.App.class)
    public void aRoleGivenOnlyACityShowsItsCityAndSetsABirthday() throws Exception {
        SettingActivityTest.logIn();
        // This is the create-role screen's last step, and only the city is filled in, so the role
        // has no birthday.
        Activity complete = Robolectric.setupActivity(CreateRoleCompleteActivity.class);
        ((TextView) complete.findViewById(ResourceIds.tv_city)).setText("北京市.北京市.东城区");
        complete.findViewById(ResourceIds.btn_start).performClick();
        // Peeking waits without taking the intent off the queue, so the get that follows still
        // finds it.
        SettingActivityTest.waitFor(() -> shadowOf(complete).peekNextStartedActivity() != null);
        Intent start = shadowOf(complete).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        MyAccountActivity activity = openFromMineTab(main);
        TextView city = activity.findViewById(R.id.tv_city);
        SettingActivityTest.waitFor(() -> city.getText().length() > 0);
        assertEquals("北京市.北京市.东城区", city.getText().toString());
        TextView birthday = activity.findViewById(R.id.tv_birthday);
        // With no birthday saved, the row stays empty.
        assertEquals("", birthday.getText().toString());

        // 20 years old tomorrow: 19 today
        LocalDate day = LocalDate.now().minusYears(20).plusDays(1);
        activity.findViewById(R.id.rl_birthday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a dialog fragment found by its "DatePicker" tag; the month passed to it
        // counts from 0, hence the minus 1.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("DatePicker")).getDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row shows the date as LocalDate.toString does, year-month-day.
        assertEquals(day.toString(), birthday.getText().toString());
        // Setting the birthday must leave the city unchanged.
        assertEquals("北京市.北京市.东城区", city.getText().toString());

        activity.findViewById(R.id.tv_ok).performClick();
        SettingActivityTest.waitFor(activity::isFinishing);
        // The closed screen's RESULT_OK is handed to the main activity by hand, and the test then
        // waits for the age tag to fill.
        shadowOf(main).receiveResult(activity.getIntent(), Activity.RESULT_OK, null);
        TextView age = main.findViewById(R.id.tv_age_tag);
        SettingActivityTest.waitFor(() -> age.getText().length() > 0);
        // The 20th birthday falls tomorrow, so the age counted today is 19.
        assertEquals("19", age.getText().toString());
        EncryptedRequest home = new EncryptedRequest(MineUrlEnum.USER_HOME_INDEX, true);
        // The city kept on screen also survives the save on the server as userLocation.
        assertEquals("北京市.北京市.东城区", SettingActivityTest.send(home).getString("userLocation"));
    }
}
