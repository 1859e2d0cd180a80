// Stand-in for VasSonic's SonicSessionConfig (com.tencent.sonic:sdk, not served by Maven Central).
package com.tencent.sonic.sdk;

public class SonicSessionConfig {

    SonicSessionConfig() {
    }

    public static class Builder {
        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
