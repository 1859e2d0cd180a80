package com.misavan.common_business_lib.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.lib_livedatabus.LiveDataBus;
import com.android.library.BaseApplication;
import com.android.library.View.Activity.ActivityCallbackHolder;
import com.android.library.core.request.http.HttpManager;
import com.custom.lib.login.view.activity.BindPhoneNumActivity;
import com.custom.lib.login.view.activity.CreateRoleActivity;
import com.custom.lib.login.view.activity.FindPwdNextActivity;
import com.custom.lib.login.view.activity.FindPwdPhoneActivity;
import com.custom.lib.login.view.activity.PhoneQuickLoginActivity;
import com.custom.lib.login.view.activity.ProtocolActivity;
import com.custom.lib.login.view.activity.SelectRoleActivity;
import com.custom.lib.login.view.activity.SimpleCreateRoleActivity;
import com.common.lib.login.bean.WeixinUserInfo;
import com.misavan.android.espw.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import app.resources2.ViewIds;
import com.custom.lib.login.view.activity.CreateRoleCompleteActivity;
import com.custom.lib.login.view.activity.RegisterPwdActivity;
import com.misavan.common_business_lib.base.handler.LoginRedirectHandler;

import java.util.Random;
import java.util.function.BooleanSupplier;

import app.config.LoginInfoHelper;
import app.config.ResourceIds;
import app.login.presenter.LoginManager;
import app.login.route.ActivityRouter;
import app.navigation.core.base.arouter.ArouterNavigator;
import app.res5.IdResources;
import standin.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// The login jobs through the app's own screens against the stand-in backend: register by phone and
// SMS code, log in with account and password (first login creates a role, later ones reach the
// main screen), and the mistakes the forms catch.
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginJobsTest.App.class)
public class LoginJobsTest {

    /** The app's start as KKEspwApplication.initRouter joins the login screens. */
    public static class App extends BaseApplication {
        @Override
        protected void initComponents() {
            forgetEarlierProcess();
            ArouterNavigator.init(this);
            LoginInfoHelper.init(this);
            LoginTokenManager.init(this);
            ActivityRouter.register(ActivityRouter.mainActivityName, MainScreen.class);
            ActivityRouter.register(ActivityRouter.loginActivityName, CommonLoginActivity.class);
            ActivityRouter.register(ActivityRouter.registerPhoneActivityName, CommonRegisterActivity.class);
            app.net.request.RequestManager.getInstance().stop();
            ActivityCallbackHolder.getInstance().setDelegate(new LoginRedirectHandler());
            LoginManager.enabled = false;
        }
    }

    /** HttpManager and the event bus are process-wide: each test's app starts them anew, as a new process would. */
    static void forgetEarlierProcess() {
        try {
            java.lang.reflect.Field instance = HttpManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            java.lang.reflect.Field bus = LiveDataBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((java.util.Map<?, ?>) bus.get(LiveDataBus.get())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stands for the app's main screen, which is not part of the login area. */
    public static class MainScreen extends Activity {
    }

    private static final String PASSWORD = "abc12345";

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // counted in real sleeps: the scheduler's clock does not move while waiting
        for (int i = 0; i < 1500; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static Intent awaitStarted(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static String newCell() {
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    private static void typePassword(Activity activity, int pwdViewId, String text) {
        ((EditText) activity.findViewById(pwdViewId).findViewById(IdResources.et_pwd)).setText(text);
    }

    /** Register screen: phone, code from the SMS, agreement, then the password screen. */
    private static String registerThroughScreens() throws Exception {
        String cell = newCell();
        Activity phone = Robolectric.buildActivity(CommonRegisterActivity.class).setup().get();
        ((EditText) phone.findViewById(ResourceIds.et_register_mobile)).setText(cell);
        View sendCode = phone.findViewById(ResourceIds.btn_register_verify);
        sendCode.performClick();
        await(() -> !sendCode.isEnabled());
        ((EditText) phone.findViewById(ResourceIds.et_register_verify)).setText(BackendServer.lastSmsCode(cell));
        ((CheckBox) phone.findViewById(ResourceIds.cb_register)).setChecked(true);
        phone.findViewById(ResourceIds.btn_register).performClick();
        Intent next = awaitStarted(phone, RegisterPwdActivity.class);
        assertEquals(cell, next.getStringExtra("cell"));

        Activity pwd = Robolectric.buildActivity(RegisterPwdActivity.class, next).setup().get();
        typePassword(pwd, ResourceIds.et_register_pwd, PASSWORD);
        typePassword(pwd, ResourceIds.et_register_pwd_confirm, PASSWORD);
        pwd.findViewById(ResourceIds.btn_register).performClick();
        await(pwd::isFinishing);
        return cell;
    }

    private static Activity logIn(String account, String password) {
        Activity login = Robolectric.buildActivity(CommonLoginActivity.class).setup().get();
        ((EditText) login.findViewById(ResourceIds.et_login_mobile)).setText(account);
        typePassword(login, ResourceIds.view_pwd, password);
        login.findViewById(ResourceIds.btn_login).performClick();
        return login;
    }

    /** Registers, logs in for the first time and makes a role on the create-role screen; returns the phone. */
    private static String registerWithRole(String nickname) throws Exception {
        String cell = registerThroughScreens();
        LoginInfoHelper.getInstance().clear();
        Intent create = awaitStarted(logIn(cell, PASSWORD), CreateRoleActivity.class);
        assertNull(LoginInfoHelper.getInstance().getUserId());
        Activity role = Robolectric.buildActivity(CreateRoleActivity.class, create).setup().get();
        ((EditText) role.findViewById(ResourceIds.et_nick_name)).setText(nickname);
        role.findViewById(ResourceIds.btn_confirm).performClick();
        awaitStarted(role, CreateRoleCompleteActivity.class);
        return cell;
    }

    /** Sends a code from a screen's send button and types what the SMS said. */
    private static void typeSmsCode(Activity screen, String cell, int sendId, int codeId) throws Exception {
        View send = screen.findViewById(sendId);
        send.performClick();
        await(() -> !send.isEnabled());
        ((EditText) screen.findViewById(codeId)).setText(BackendServer.lastSmsCode(cell));
    }

    @Test
    public void registerByPhoneWithTheSmsCode() throws Exception {
        LoginInfoHelper.getInstance().clear();
        registerThroughScreens();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(LoginInfoHelper.getInstance().getOneAuthId());
    }

    @Test
    public void firstLoginCreatesARoleThenLaterLoginsReachTheMainScreen() throws Exception {
        String cell = registerWithRole("玩家一号");
        String userId = LoginInfoHelper.getInstance().getUserId();
        assertNotNull(userId);

        // logged out, then in again: the one role logs in and the main screen opens
        LoginInfoHelper.getInstance().clear();
        awaitStarted(logIn(cell, PASSWORD), MainScreen.class);
        assertEquals(userId, LoginInfoHelper.getInstance().getUserId());
        assertNotNull(LoginInfoHelper.getInstance().getLoginKey());
    }

    @Test
    public void severalRolesLeadToTheRoleChoice() throws Exception {
        String cell = registerWithRole("玩家一号");
        // the second role, from the role list's create button
        Activity simple = Robolectric.buildActivity(SimpleCreateRoleActivity.class).setup().get();
        ((EditText) simple.findViewById(ViewIds.tv_nick_name)).setText("玩家二号");
        simple.findViewById(ViewIds.tv_finish).performClick();
        await(simple::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        LoginInfoHelper.getInstance().clear();
        Intent choice = awaitStarted(logIn(cell, PASSWORD), SelectRoleActivity.class);
        assertNull(LoginInfoHelper.getInstance().getUserId());
        Activity select = Robolectric.buildActivity(SelectRoleActivity.class, choice).setup().get();
        RecyclerView roles = select.findViewById(ViewIds.rcv_role);
        await(() -> roles.getAdapter().getItemCount() == 3);
        roles.measure(0, 0);
        roles.layout(0, 0, 480, 800);
        View confirm = select.findViewById(ViewIds.btn_confirm);
        assertFalse(confirm.isEnabled());
        roles.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        awaitStarted(select, MainScreen.class);
        assertEquals("玩家二号", LoginInfoHelper.getInstance().getUserName());
    }

    @Test
    public void smsCodeLoginFromTheQuickLoginPanel() throws Exception {
        LoginInfoHelper.getInstance().clear();
        Activity login = Robolectric.buildActivity(CommonLoginActivity.class).setup().get();
        login.findViewById(ResourceIds.rl_quick_login_phone).performClick();
        Activity quick = Robolectric.buildActivity(PhoneQuickLoginActivity.class,
                awaitStarted(login, PhoneQuickLoginActivity.class)).setup().get();
        String cell = newCell();
        ((EditText) quick.findViewById(ResourceIds.et_login_mobile)).setText(cell);
        quick.findViewById(ResourceIds.btn_login).performClick();
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());

        typeSmsCode(quick, cell, ResourceIds.btn_login_verify, ResourceIds.et_login_verify);
        quick.findViewById(ResourceIds.btn_login).performClick();
        // a phone's first login opens its account, which has no role yet
        awaitStarted(quick, CreateRoleActivity.class);
        assertNotNull(LoginInfoHelper.getInstance().getOneAuthId());
    }

    @Test
    public void weixinLoginBindsAPhone() throws Exception {
        LoginInfoHelper.getInstance().clear();
        Activity login = Robolectric.buildActivity(CommonLoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(ResourceIds.rl_quick_login_wx).getVisibility());
        // WeChat hands its answer to the app's callback screen
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-" + newCell();
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        Intent bindIntent = awaitStarted(login, BindPhoneNumActivity.class);
        WeixinUserInfo user = bindIntent.getParcelableExtra("WeixinUserInfo");
        assertTrue(user.getUnionId().startsWith("wx_"));

        Activity bind = Robolectric.buildActivity(BindPhoneNumActivity.class, bindIntent).setup().get();
        String cell = newCell();
        ((EditText) bind.findViewById(ResourceIds.et_register_mobile)).setText(cell);
        bind.findViewById(ResourceIds.btn_bind).performClick();
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        typeSmsCode(bind, cell, ResourceIds.btn_register_verify, ResourceIds.et_register_verify);
        bind.findViewById(ResourceIds.btn_bind).performClick();
        Intent create = awaitStarted(bind, CreateRoleActivity.class);
        assertNotNull(LoginInfoHelper.getInstance().getOneAuthId());
        assertEquals(user.getNickName(), ((WeixinUserInfo) create.getParcelableExtra("simpleUserInfo")).getNickName());
    }

    @Test
    public void findPasswordBySmsThenLogInWithTheNewOne() throws Exception {
        String cell = registerThroughScreens();
        Activity login = Robolectric.buildActivity(CommonLoginActivity.class).setup().get();
        login.findViewById(ResourceIds.tv_find_pwd).performClick();
        Activity phone = Robolectric.buildActivity(FindPwdPhoneActivity.class,
                awaitStarted(login, FindPwdPhoneActivity.class)).setup().get();
        ((EditText) phone.findViewById(ResourceIds.et_register_mobile)).setText(cell);
        typeSmsCode(phone, cell, ResourceIds.btn_register_verify, ResourceIds.et_register_verify);
        phone.findViewById(ResourceIds.btn_next).performClick();
        Activity next = Robolectric.buildActivity(FindPwdNextActivity.class,
                awaitStarted(phone, FindPwdNextActivity.class)).setup().get();
        typePassword(next, ResourceIds.et_register_pwd, "newpass123");
        typePassword(next, ResourceIds.et_register_pwd_confirm, "newpass12");
        next.findViewById(ResourceIds.btn_register).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        typePassword(next, ResourceIds.et_register_pwd_confirm, "newpass123");
        next.findViewById(ResourceIds.btn_register).performClick();
        await(next::isFinishing);
        assertEquals("重置密码成功！", ShadowToast.getTextOfLatestToast());

        LoginInfoHelper.getInstance().clear();
        awaitStarted(logIn(cell, "newpass123"), CreateRoleActivity.class);
    }

    @Test
    public void agreementOpensFromTheRegisterScreen() throws Exception {
        Activity phone = Robolectric.buildActivity(CommonRegisterActivity.class).setup().get();
        phone.findViewById(ResourceIds.tv_register_agreement).performClick();
        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class,
                awaitStarted(phone, ProtocolActivity.class)).setup().get();
        WebView page = protocol.findViewById(ViewIds.x5_web_view);
        await(() -> Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.length() > 0);
    }

    @Test
    public void loginMistakes() throws Exception {
        Activity login = logIn("13900000000", "abc");
        assertEquals("请输入6-20位的密码", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());

        logIn("13900000001", PASSWORD);
        Dialog[] dialog = new Dialog[1];
        await(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].findViewById(IdResources.messageTv) != null);
        assertEquals("账号或密码错误", ((TextView) dialog[0].findViewById(IdResources.messageTv)).getText().toString());
    }

    @Test
    public void registerMistakes() throws Exception {
        Activity phone = Robolectric.buildActivity(CommonRegisterActivity.class).setup().get();
        phone.findViewById(ResourceIds.btn_register_verify).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) phone.findViewById(ResourceIds.et_register_mobile)).setText(newCell());
        ((EditText) phone.findViewById(ResourceIds.et_register_verify)).setText("123456");
        phone.findViewById(ResourceIds.btn_register).performClick();
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
    }
}
