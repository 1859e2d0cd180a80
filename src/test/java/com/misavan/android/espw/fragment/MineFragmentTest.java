/*
 * Drives the Mine tab of the real MainActivity against the backend, which is started once per
 * class. The test first logs in and shapes the account through SettingActivityTest helpers and
 * AppServices (birthday, medal, channel). Only after that is the activity built, so the tab reads
 * that state when it loads. It then checks the age tag, whether the skill and hosting entries are
 * visible, and which activity each entry starts.
 */
package com.misavan.android.espw.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.activity.MainActivityTest;
import com.misavan.android.espw.activity.mine.HostLiveActivity;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.mine_lib.skill.MySkillActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import app.config.ActivityApi;
import standin.backend.AppServices;
import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab: the age tag is the user's age from the birthday, a user holding a medal sees
 * the My Skill entry, which opens the skill screen, and one who hosts a channel sees the live entry,
 * which opens the hosting screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class; the login, the profile update and the grants below all
        // go to this server.
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void theMineTabShowsTheAgeMySkillAndHostLiveForAHostHoldingAMedal() throws Exception {
        String me = SettingActivityTest.logIn();
        // 20 years old tomorrow: 19 today
        EncryptedRequest profile = new EncryptedRequest(ActivityApi.USER_BASIC_INFO_MODIFY, true);
        // LocalDate.toString gives ISO yyyy-MM-dd. A count by calendar year alone would give 20
        // here, so the expected 19 requires day and month to be compared as well.
        profile.addParam("birthday", LocalDate.now().minusYears(20).plusDays(1).toString());
        SettingActivityTest.send(profile);
        AppServices.grantMedal(me, "GOD_V2");
        // The channel name is only data sent to the backend; the test checks the entry's
        // visibility and target, not the name.
        AppServices.openChannel(me, "主持大厅");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ni_main_navi_item_mine).performClick();
        TextView age = main.findViewById(R.id.tv_age_tag);
        // The profile arrives asynchronously, so the wait polls until the tag has any text before
        // comparing it.
        SettingActivityTest.waitFor(() -> age.getText().length() > 0);
        assertEquals("19", age.getText().toString());
        View mySkills = main.findViewById(R.id.label_my_skills);
        assertEquals(View.VISIBLE, mySkills.getVisibility());

        mySkills.performClick();
        // getNextStartedActivity removes the intent it returns, so the later read sees only what
        // the hosting entry's click starts.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MySkillActivity.class.getName(), next.getComponent().getClassName());

        View hostLive = main.findViewById(R.id.label_mine_mic);
        assertEquals(View.VISIBLE, hostLive.getVisibility());
        hostLive.performClick();
        next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(HostLiveActivity.class.getName(), next.getComponent().getClassName());
    }
}
