// Stand-in for Bugly (com.tencent.bugly:crashreport_upgrade), whose SDK asks its maker's servers for
// upgrades and sends crash reports there; nothing here leaves the machine. init only schedules the
// upgrade check that Beta's settings ask for, and that check offers no upgrade by itself (see Beta).
package com.tencent.bugly;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.Beta;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
        if (Beta.autoInit && Beta.autoCheckUpgrade) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Beta.checkUpgrade(false, false);
                }
            }, Beta.initDelay);
        }
    }
}
