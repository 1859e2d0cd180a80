/*
 * Sets a logged-in user and an H5 page map on the singletons, then checks a built page link. The
 * link keeps the configured path and query, appends the extra query string, and carries a sign
 * over authedUserId and loginKey only, computed with the sign key as BackendServer.sign computes
 * it. A page missing from the map gives an empty string.
 */
package com.misavan.common_business_lib.tag;

import android.net.Uri;

import app.config.LoginInfoHelper;

import com.android.library.request.RequestPipelineTest;
import com.google.gson.Gson;
import com.misavan.common_business_lib.model.H5MapBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;

/**
 * H5 links: the logged-in user's id and login key go after the "?" of the configured page,
 * signed as the server checks a request's sign.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class H5UrlManagerTest {

    @Test
    public void aPageLinkCarriesTheUserSignedAndAMissingPageIsEmpty() {
        LoginInfoHelper login = LoginInfoHelper.getInstance();
        login.setUserId("1001");
        login.setUserLoginKey("lk");
        login.setUserSignKey("sk");
        H5UrlManager manager = H5UrlManager.getInstance();
        manager.setH5Map(new Gson().fromJson("{\"properties\":{\"RANK_LIST\":\"http://127.0.0.1:18080/h5/rank?tab=1\"}}", H5MapBean.class));
        manager.setH5Map(null); // ignored: the map stays

        Uri url = Uri.parse(manager.buildPageUrl(H5UrlManager.H5Page.RANK_LIST, "&from=home"));
        assertEquals("/h5/rank", url.getPath());
        assertEquals("1001", url.getQueryParameter("authedUserId"));
        assertEquals("1", url.getQueryParameter("tab"));
        assertEquals("home", url.getQueryParameter("from"));
        // The expected sign is built from just these two pairs with key sk; the tab and from
        // parameters are not part of it.
        Map<String, String> signed = new HashMap<>();
        signed.put("authedUserId", "1001");
        signed.put("loginKey", "lk");
        assertEquals(BackendServer.sign("sk", signed), url.getQueryParameter("sign"));

        assertEquals("", manager.getPageUrl(H5UrlManager.H5Page.MISSION));
    }
}
