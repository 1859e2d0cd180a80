/*
 * Defers a loadHtml call made before the fragment's web view exists. It keeps the HTML and passes
 * it to loadHtmlData when onViewCreated calls onReady.
 */
package com.misavan.android.lib.webview;

class LoadHtmlCallback implements X5WebViewFragment.ReadyListener {
    private final X5WebViewFragment fragment;
    private final String html;

    LoadHtmlCallback(X5WebViewFragment fragment, String htmlCode) {
        this.fragment = fragment;
        this.html = htmlCode;
    }

    @Override
    public void onReady() {
        fragment.loadHtmlData(html);
    }

}
