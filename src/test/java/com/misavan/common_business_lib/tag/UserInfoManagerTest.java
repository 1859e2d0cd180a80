/*
 * Keeps a profile parsed from a medal list in the singleton and checks that the medal codes come
 * back in the list's order and that a later null set is ignored. It then checks that clearUserInfo
 * drops the profile and leaves an empty code list.
 */
package com.misavan.common_business_lib.tag;

import com.android.library.request.RequestPipelineTest;
import com.google.gson.Gson;
import com.misavan.common_business_lib.model.UserHomeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The profile kept for the chat rooms' medal badges: set from the mine page, gone after logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class UserInfoManagerTest {

    @Test
    public void theMedalsOfTheKeptProfileGoAwayOnLogout() {
        UserInfoManager manager = UserInfoManager.getInstance();
        manager.setUserInfo(new Gson().fromJson("{\"userMedalDetailList\":[{\"currentMedalLevelConfigCode\":\"GOD_V1\"},"
                + "{\"currentMedalLevelConfigCode\":\"GODDESS_V2\"}]}", UserHomeBean.class));
        manager.setUserInfo(null); // ignored: the profile stays
        assertEquals(Arrays.asList("GOD_V1", "GODDESS_V2"), manager.getMedalCodes());

        manager.clearUserInfo();
        assertNull(manager.getUserInfo());
        // With no profile kept, getMedalCodes returns an empty list rather than null, so a caller
        // can iterate it without a null check.
        assertTrue(manager.getMedalCodes().isEmpty());
    }
}
