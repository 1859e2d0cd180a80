// Stand-in for VasSonic's SonicEngine (com.tencent.sonic:sdk, not served by Maven Central):
// creates the sessions; no cache and no prefetch, the web view loads every page itself.
package com.tencent.sonic.sdk;

public class SonicEngine {
    private static SonicEngine instance;

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            instance = new SonicEngine();
        }
        return instance;
    }

    public SonicSession createSession(String url, SonicSessionConfig config) {
        return new SonicSession(url, config);
    }
}
