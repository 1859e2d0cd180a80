/*
 * Checks the business library's WebViewFragment. open() adds it to a fresh FragmentActivity with
 * the page in the 'key_url' argument and idles the main looper. loaded() reads the last URL from
 * the shadow of the platform web view behind fragment.webView. The gallery test runs through
 * WebChromeHandler's file chooser, the album choice on the child sheet, the ACTION_PICK request
 * the activity records, and the result Robolectric hands back. It ends in the Uri passed to the
 * page's callback.
 */
package com.misavan.common_business_lib.extens;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import com.misavan.android.lib.webview.IdResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page fragment: it loads the page it is given, and a page's file field gets a picture
 * picked from the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewFragmentTest {

    private FragmentActivity activity;

    private WebViewFragment open(String url) {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("key_url", url);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static String loaded(WebViewFragment fragment) {
        return shadowOf((android.webkit.WebView) fragment.webView.getView()).getLastLoadedUrl();
    }

    @Test
    public void thePageIsLoadedAndAGalleryPictureGoesToTheFileField() {
        WebViewFragment fragment = open("http://127.0.0.1:18080/h5/report");
        assertEquals("http://127.0.0.1:18080/h5/report", loaded(fragment));

        // Granted beforehand, so no permission request stands between the album tap and the pick
        // intent this test expects.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A one-element array lets the lambda store the chosen Uris, because a lambda can only
        // capture effectively final locals.
        Uri[][] picked = new Uri[1][];
        new WebChromeHandler(fragment).onShowFileChooser(fragment.webView, uris -> picked[0] = uris, null);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        sheet.getView().findViewById(IdResources.tv_album).performClick();

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // receiveResult delivers RESULT_OK, with the photo as the intent's data, back through the
        // activity to whichever part requested the pick.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(photo, picked[0][0]);
        assertFalse(sheet.getDialog() != null && sheet.getDialog().isShowing());
    }

    @Test
    public void withoutAUrlNothingIsLoaded() {
        // With an empty url the web view's shadow records no load, so getLastLoadedUrl returns
        // null.
        assertNull(loaded(open("")));
    }
}
