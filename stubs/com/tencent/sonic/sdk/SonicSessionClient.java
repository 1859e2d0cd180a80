// Stand-in for VasSonic's SonicSessionClient (com.tencent.sonic:sdk, not served by Maven Central):
// the bridge between a session and the web view that the app's subclass wraps.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    private SonicSession session;

    public void bindSession(SonicSession session) {
        this.session = session;
    }

    public SonicSession getSession() {
        return session;
    }

    /** Called by the subclass once its web view is set up; the session then loads its url. */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    /** Nothing is kept about finished pages. */
    public void pageFinish(String url) {
    }

    public Object requestResource(String url) {
        return session != null ? session.onClientRequestResource(url) : null;
    }

    public abstract void loadUrl(String url, Bundle extraData);
}
