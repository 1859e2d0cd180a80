/*
 * Exercises X5WebViewFragment inside a plain FragmentActivity. add() attaches a fragment and
 * drains the main looper so its view and any queued loads exist. withUrl() passes the page through
 * the 'key_url' argument, and web() reaches the ShadowWebView behind the fragment's webView to see
 * what was loaded. The third test drives the file chooser through ProgressChromeClient, taps the
 * camera choice on the sheet shown as a child fragment, and answers the permission request with a
 * refusal.
 */
package com.misavan.android.lib.webview;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library's web page fragment: the page it is given, html handed in before its view exists,
 * and a file field whose camera is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class X5WebViewFragmentTest {

    private FragmentActivity activity;

    /**
     * Each call makes a new activity and keeps it in the field. Anything handed to the fragment
     * beforehand, whether arguments or html, is already in place when commitNow creates its view.
     */
    private X5WebViewFragment add(X5WebViewFragment fragment) {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static X5WebViewFragment withUrl(String url) {
        X5WebViewFragment fragment = new X5WebViewFragment();
        Bundle args = new Bundle();
        args.putString("key_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    private static ShadowWebView web(X5WebViewFragment fragment) {
        return shadowOf((android.webkit.WebView) fragment.webView.getView());
    }

    @Test
    public void theGivenPageIsLoaded() {
        X5WebViewFragment fragment = add(withUrl("http://127.0.0.1:18080/files/notice.html"));
        assertEquals("http://127.0.0.1:18080/files/notice.html", web(fragment).getLastLoadedUrl());
    }

    @Test
    public void htmlGivenBeforeTheViewExistsIsLoadedOnceItDoes() {
        X5WebViewFragment fragment = new X5WebViewFragment();
        // The fragment has no web view yet at this point, so it must hold on to the body until its
        // view exists. The assertion shows the body then wrapped in an empty head and a body
        // element.
        fragment.loadHtmlBody("<p>50% off</p>");
        add(fragment);
        assertEquals("<html><head></head><body><p>50% off</p></body></html>",
                web(fragment).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aRefusedCameraClosesThePickerWithAHint() {
        X5WebViewFragment fragment = add(withUrl("http://127.0.0.1:18080/files/form.html"));
        // The callback is a no-op and the params are null, because this test looks only at the
        // sheet and the toast, not at any returned file.
        new ProgressChromeClient(fragment).onShowFileChooser(fragment.webView, uris -> { }, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The picker sheet is the first child fragment and appears only after the looper is idled.
        DialogFragment sheet = (DialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        sheet.getView().findViewById(IdResources.tv_take_photo).performClick();

        // The denied result is fed straight to the fragment rather than coming from a permission
        // dialog.
        fragment.onRequestPermissionsResult(0x5e, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("打开相机权限才能拍照哦", ShadowToast.getTextOfLatestToast());
        // Passes when the sheet has no dialog, or when its dialog is no longer showing.
        assertFalse(sheet.getDialog() != null && sheet.getDialog().isShowing());
    }
}
