// Stand-in for VasSonic's SonicSession (com.tencent.sonic:sdk, not served by Maven Central): once
// its client is ready it has the client load the url; resources are left to the web view.
package com.tencent.sonic.sdk;

public class SonicSession {
    public final String srcUrl;
    final SonicSessionConfig config;
    private SonicSessionClient client;
    private boolean destroyed;

    SonicSession(String url, SonicSessionConfig config) {
        this.srcUrl = url;
        this.config = config;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || this.client != null) {
            return false;
        }
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    public void destroy() {
        destroyed = true;
        client = null;
    }

    boolean onClientReady() {
        if (destroyed || client == null) {
            return false;
        }
        client.loadUrl(srcUrl, null);
        return true;
    }

    Object onClientRequestResource(String url) {
        // Nothing is cached, so the web view fetches the resource itself.
        return null;
    }
}
