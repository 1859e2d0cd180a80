/*
 * Sets up the app process at launch: crash handling, foreground tracking, navigation, update
 * checks, login state, routing and the request pipeline. It also starts instant messaging, web
 * views, preferences, a background polling service and the status pages used for load states.
 * onCreate drives all of it in a fixed order, and envIndex, set before super.onCreate, later picks
 * the request listener in initRouter. Multidex is installed in attachBaseContext so later classes
 * can load.
 */
package com.misavan.android.espw;

import com.android.library.View.Activity.ActivityCallbackHolder;
import com.misavan.common_business_lib.base.handler.LoginRedirectHandler;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import app.im.ImManager;
import app.chatroom.AppExecutors;
import app.chatroom.RongTokenRequest;
import app.user.ColoredTextMessageProvider;
import app.user.SealUserInfoManager;
import app.navigation.core.base.arouter.ArouterNavigator;
import app.config.LoginInfoHelper;
import app.login.presenter.LoginManager;
import app.net.request.RequestManager;
import app.net.request.SignParamsInterceptor;
import app.login.route.ActivityRouter;

import com.android.bughdupdate.UpgradeManager;
import com.android.library.BaseApplication;
import com.android.library.core.request.http.HttpManager;
import com.android.library.core.request.http.OkHttpProcessor;
import com.misavan.android.chuck.interceptor.DecryptingInterceptor;
import com.misavan.android.chuck.crash.CrashHandler;
import com.misavan.common_business_lib.interceptor.HeaderInterceptor;
import com.android.library.tools.Utils.httpLoop.LoopService;
import com.android.library.util.common.ScreenUtils;
import com.android.library.core.storage.prefs.PreferenceHelper;
import com.misavan.android.espw.activity.MainActivity;
import com.misavan.android.espw.dialog.floatwindow.FloatWindowHelper;
import com.misavan.android.lib.webview.cookie.WebViewCookie;
import com.misavan.android.lib.webview.settings.WebViewSettings;
import com.misavan.common_business_lib.MyApplication;
import com.misavan.common_business_lib.login.CommonLoginActivity;
import com.misavan.common_business_lib.login.CommonRegisterActivity;
import com.misavan.common_business_lib.login.LoginTokenManager;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.misavan.common_business_lib.tag.status.NetErrorView;
import com.misavan.common_business_lib.tag.status.ServerErrorView;
import com.misavan.common_business_lib.tag.lifecycle.ForegroundTracker;

import io.rong.imkit.RongIM;

public class KKEspwApplication extends MyApplication {


    /**
     * Maps router names to screens, configures the request manager and the HTTP processor, and
     * sets the login redirect; onCreate calls it after LoginInfoHelper and LoginTokenManager are
     * initialized.
     */
    private void initRouter() {

        /**
         * 配置通用 router path 和 activity 的映射
         */
        ActivityRouter.register(ActivityRouter.mainActivityName, MainActivity.class);
        ActivityRouter.register(ActivityRouter.loginActivityName, CommonLoginActivity.class);
        ActivityRouter.register(ActivityRouter.registerPhoneActivityName, CommonRegisterActivity.class);


        RequestManager requestManager = RequestManager.getInstance();
        requestManager.setInterceptor(new SignParamsInterceptor());

        requestManager.addListener(new RongTokenRequest());
        // envIndex, set to 2 in onCreate, picks which entry of requestListeners is added, so here
        // it is the entry at index 2.
        requestManager.addListener(requestListeners[envIndex]);

        requestManager.stop();
        // Every call carries the app headers and is recorded for the debug HTTP log.
        OkHttpProcessor processor = new OkHttpProcessor();
        processor.addInterceptors(new HeaderInterceptor(), new DecryptingInterceptor());
        HttpManager.getInstance().setProcessor(processor);
        // A USER_NOT_LOGIN answer on any base screen leads back to the login page.
        ActivityCallbackHolder.getInstance().setDelegate(new LoginRedirectHandler());

        LoginManager.enabled = false;

    }


    /**
     * Registers the network-error and server-error pages and makes the success state the default;
     * commit applies this builder as the global LoadSir configuration.
     */
    private void initNetwork() {

        //可以自己添加更多的状态页面
        LoadSir.Builder builder = LoadSir.beginBuilder();
        builder.addCallback(new NetErrorView());
        builder.addCallback(new ServerErrorView());
        builder.setDefaultCallback(SuccessCallback.class);//设置默认状态页面


        builder.commit();


    }

    /**
     * AppExecutors is set up in every process. The user info manager, IM connection, extension
     * modules and attached user info are set up only when the current process name equals the
     * package name, which is the main process. The message template is registered in every
     * process.
     */
    private void initIm() {

        AppExecutors.getInstance().init(this);
        if (getApplicationInfo().packageName.equals(ImManager.getCurrentProcessName(getApplicationContext()))) {

            SealUserInfoManager.init(this);

            // Connects with the token held by LoginTokenManager, which is why
            // LoginTokenManager.init runs earlier in onCreate.
            ImManager.getInstance().init2(this, LoginTokenManager.getInstance().getToken(), SealUserInfoManager.getInstance());

            ChatExtensionModules.Companion.registerContactCardModule();
            ChatExtensionModules.Companion.registerMessageTypes();

            //是否携带用户信息到会话界面
            RongIM.getInstance().setMessageAttachedUserInfo(true);
        }

        //设置消息模板
        RongIM.registerMessageTemplate(new ColoredTextMessageProvider());

    }

    private void initWebView() {

        WebViewSettings.init(this);

        WebViewCookie.init(this);


    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes outside the main dex can load during
        // startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate; initRouter later indexes requestListeners with it.
        envIndex = 2;
        super.onCreate();

        CrashHandler.getInstance().init(this);
        ForegroundTracker.getInstance().register(this);
        BaseApplication.isInitialized = true;
        ArouterNavigator.init(this);

        UpgradeManager.init(this, R.mipmap.icon_logo, ScreenUtils.getMetaData(this, "com.tencent.rdm.appKey"), null);

        LoginInfoHelper.init(this);
        LoginTokenManager.init(this);
        // Runs after LoginInfoHelper and LoginTokenManager are initialized and before initIm,
        // which reads the token LoginTokenManager holds.
        initRouter();


        initIm();

        initWebView();
        FloatWindowHelper.Companion.getInstanceLazy().setContext(getApplicationContext());


        // Opens the preference store named "main", then starts LoopService with an explicit
        // intent.
        PreferenceHelper.init(this, "main");
        Intent intent = new Intent(this, LoopService.class);
        startService(intent);
        // Runs last, so the status pages are registered only after every other step above has run.
        initNetwork();


    }
}
