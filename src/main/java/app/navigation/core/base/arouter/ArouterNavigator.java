package app.navigation.core.base.arouter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Starts ARouter once at application start, before any route is opened.
 */
public class ArouterNavigator {

    public static void init(Application application) {
        ARouter.init(application);
    }
}
