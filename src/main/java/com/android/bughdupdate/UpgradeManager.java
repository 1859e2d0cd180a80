/*
 * Static entry point and shared state for in-app upgrades built on the Bugly Beta SDK. init sets
 * Beta's global options, dialog layouts and listeners, and then calls Bugly.init. The listeners
 * communicate through this class's fields: UpgradeActivity reads progressHook,
 * UpgradeStateCallback writes downloadCompleted, and UpgradeStateCallback reads showNoVersionToast
 * and finishCallback. startUpgradeActivity opens the details screen when AutoUpgradeListener sees
 * upgrade info.
 */
package com.android.bughdupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

/**
 * 应用内升级模块的管理类
 * 自动升级:启动之后检测升级信息
 */
public class UpgradeManager {

    /***
     * 是否下载完成
     */
    public static boolean downloadCompleted;

    /**
     * 进度钩子
     */
    public static UpgradeHook progressHook;

    /**
     * 是否展示没有更新的提示
     */
    public static boolean showNoVersionToast;

    /**
     * 升级流程完成UI回调
     */
    public static UpgradeFinishedCallback finishCallback;

    /**
     * 初始化
     */
    public static void init(Context context,int iconId,String bughdAppId,UpgradeHook hook) {

        /** 设置是否进行自动初始化 */
        Beta.autoInit = true;
        // Stored before the SDK starts, so any UpgradeActivity opened later sees it; null skips
        // the call in UpgradeActivity.notifyFinished.
        progressHook = hook;

        /** 设置是否自动检查升级，关闭后只有你主动调用checkUpgrade()方法应用才会进行升级检查 */
        Beta.autoCheckUpgrade = true;

        /** 设置自动初始化升级信息的延迟初始化时间或开始检查升级接口的延时（单位：毫秒） */
        Beta.initDelay = 1000;

        /** 设置是否显示通知栏 */
        Beta.enableNotification = true;

        /** 设置通知栏大图标 */
        Beta.largeIconId = iconId;
        /** 设置通知栏小图标 */
        Beta.smallIconId = iconId;
        /** 设置更新弹窗默认展示的banner */
        Beta.defaultBannerId = iconId;

        /** 设置升级包存储路径 */
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        /** 设置是否显示被打断的升级策略 */
        Beta.showInterruptedStrategy = true;
        /** 设置自定义的布局 */
        Beta.upgradeDialogLayoutId = LayoutRes.upgrade_dialog;
        // Both layouts come from LayoutRes; the upgrade dialog must contain the banner view that
        // UpgradeLifecycleListener looks up by tag.
        Beta.tipsDialogLayoutId = LayoutRes.tips_dialog;

        /** 自定义ui生命周期监听*/
        Beta.upgradeDialogLifecycleListener = new UpgradeLifecycleListener();

        /** 设置升级监听器 */
        Beta.upgradeListener = new AutoUpgradeListener(context);
        // Both listeners keep the context passed to init in Beta's static fields, so passing an
        // application context avoids keeping an activity reachable.
        Beta.upgradeStateListener = new UpgradeStateCallback(context);

        // Called last, so every Beta setting above is in place when the SDK initializes.
        Bugly.init(context, bughdAppId, false);
    }


    /**
     * 启动apk更新界面,主要供在AutoUpgradeListener#onUpgrade中调用
     */
    public static void startUpgradeActivity(Context context) {
        Intent upgradeIntent = new Intent();
        upgradeIntent.setClass(context,UpgradeActivity.class);
        // Needed because the context may not be an activity, as with the one AutoUpgradeListener
        // holds; starting an activity from a non-activity context without this flag throws.
        upgradeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(upgradeIntent);
    }
}
