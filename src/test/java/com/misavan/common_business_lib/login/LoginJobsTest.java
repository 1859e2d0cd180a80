/*
 * Walks the login area's screens end to end against BackendServer, building each next activity
 * from the intent the previous one started. The App wires the router and the login singletons the
 * screens rely on. It resets process-wide singletons first, because Robolectric builds a new
 * application for each test inside one JVM. Shared helpers fill the forms, request SMS codes and
 * read them back from the backend, and wait in real time for asynchronous answers.
 * registerThroughScreens and registerWithRole build accounts that later tests log in to, change or
 * give more roles. Phone numbers are random, so tests use different accounts on the one backend.
 */
package com.misavan.common_business_lib.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.custom.lib.login.view.activity.ModifyPwdActivity;
import com.custom.lib.login.view.activity.ProtocolActivity;
import com.custom.lib.login.view.activity.RealNameCertificationActivity;
import com.custom.lib.login.view.activity.PwdManageActivity;
import com.custom.lib.login.view.activity.SelectRoleActivity;
import com.custom.lib.login.view.activity.SetPwdPhoneActivity;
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
// SMS code; log in with account and password (the first login makes a role and its profile, later
// ones reach the main screen or, with several roles, the role choice); log in by SMS code or
// WeChat (binding a phone); find and change the password; the agreement; real-name
// certification; and the mistakes the forms catch.
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginJobsTest.App.class)
public class LoginJobsTest {

    /** The app's start as KKEspwApplication.initRouter joins the login screens. */
    public static class App extends BaseApplication {
        @Override
        protected void initComponents() {
            // Must run before anything creates HttpManager or subscribes to the bus, so that this
            // application sees fresh instances rather than those of the previous test's
            // application.
            forgetEarlierProcess();
            ArouterNavigator.init(this);
            LoginInfoHelper.init(this);
            LoginTokenManager.init(this);
            // The main-screen name maps to MainScreen, so a finished login shows up as an intent
            // for MainScreen, which awaitStarted can match.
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
            // The static 'instance' field is not accessible from here, so reflection clears it and
            // drops the HttpManager kept from earlier.
            java.lang.reflect.Field instance = HttpManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            // The bus keeps its channels in a map held in the field 'bus'. Clearing that map drops
            // observers registered by earlier tests' activities.
            java.lang.reflect.Field bus = LiveDataBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((java.util.Map<?, ?>) bus.get(LiveDataBus.get())).clear();
        } catch (ReflectiveOperationException e) {
            // If a field cannot be found the reset cannot happen, so the app start fails rather
            // than letting tests run on leftover state.
            throw new IllegalStateException(e);
        }
    }

    /** Stands for the app's main screen, which is not part of the login area. */
    public static class MainScreen extends Activity {
    }

    /**
     * Used for every registration and first login. It is eight characters long, while the
     * three-character password in loginMistakes is refused by the form.
     */
    private static final String PASSWORD = "abc12345";

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * Polls up to 1500 times with 10 ms sleeps, about 15 seconds of real time, idling the main
     * looper on each pass so posted callbacks run. The condition is checked before each idle, so
     * one that is already true returns at once.
     */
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

    static Intent awaitStarted(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        // getNextStartedActivity removes what it returns, so each started intent can be awaited
        // only once.
        await(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        // Fails with a class-name comparison if the first activity started was a different screen.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static String newCell() {
        // '139' followed by eight zero-padded digits gives an 11-digit number; for example,
        // nextInt returning 4521 gives 13900004521.
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /**
     * Each password field is a composite view holding an EditText with id et_pwd, so the text goes
     * into the inner field of the given container.
     */
    private static void typePassword(Activity activity, int pwdViewId, String text) {
        ((EditText) activity.findViewById(pwdViewId).findViewById(IdResources.et_pwd)).setText(text);
    }

    /** Register screen: phone, code from the SMS, agreement, then the password screen. */
    private static String registerThroughScreens() throws Exception {
        String cell = newCell();
        Activity phone = Robolectric.buildActivity(CommonRegisterActivity.class).setup().get();
        ((EditText) phone.findViewById(ResourceIds.et_register_mobile)).setText(cell);
        typeSmsCode(phone, cell, ResourceIds.btn_register_verify, ResourceIds.et_register_verify);
        ((CheckBox) phone.findViewById(ResourceIds.cb_register)).setChecked(true);
        phone.findViewById(ResourceIds.btn_register).performClick();
        // The phone number reaches the password screen as the 'cell' extra.
        Intent next = awaitStarted(phone, RegisterPwdActivity.class);
        assertEquals(cell, next.getStringExtra("cell"));

        // The password screen is built from the intent the phone screen started, so it receives
        // the cell extra.
        Activity pwd = Robolectric.buildActivity(RegisterPwdActivity.class, next).setup().get();
        typePassword(pwd, ResourceIds.et_register_pwd, PASSWORD);
        typePassword(pwd, ResourceIds.et_register_pwd_confirm, PASSWORD);
        pwd.findViewById(ResourceIds.btn_register).performClick();
        // The screen finishes once the backend accepts the registration, which is the sign that
        // the account exists.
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
    private static String registerWithRole() throws Exception {
        String cell = registerThroughScreens();
        // Cleared so that the account login below starts with no stored session.
        LoginInfoHelper.getInstance().clear();
        Intent create = awaitStarted(logIn(cell, PASSWORD), CreateRoleActivity.class);
        // With no role yet, the account login stores no user id; the test after registerWithRole
        // finds one only once the role exists.
        assertNull(LoginInfoHelper.getInstance().getUserId());
        Activity role = Robolectric.buildActivity(CreateRoleActivity.class, create).setup().get();
        ((EditText) role.findViewById(ResourceIds.et_nick_name)).setText("玩家" + cell.substring(5));
        role.findViewById(ResourceIds.btn_confirm).performClick();
        // Making the role moves on to the profile screen, CreateRoleCompleteActivity, which
        // profileOfTheNewRoleThenTheMainScreen then fills in.
        awaitStarted(role, CreateRoleCompleteActivity.class);
        return cell;
    }

    /** Sends a code from a screen's send button and types what the SMS said. */
    static void typeSmsCode(Activity screen, String cell, int sendId, int codeId) throws Exception {
        View send = screen.findViewById(sendId);
        send.performClick();
        // The send button is disabled once the code request has gone out, and only then does
        // lastSmsCode have a code for this cell to return.
        await(() -> !send.isEnabled());
        ((EditText) screen.findViewById(codeId)).setText(BackendServer.lastSmsCode(cell));
    }

    @Test
    public void registerByPhoneWithTheSmsCode() throws Exception {
        LoginInfoHelper.getInstance().clear();
        registerThroughScreens();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // A successful registration leaves an auth id in LoginInfoHelper even though no role
        // exists yet.
        assertNotNull(LoginInfoHelper.getInstance().getOneAuthId());
    }

    @Test
    public void firstLoginCreatesARoleThenLaterLoginsReachTheMainScreen() throws Exception {
        String cell = registerWithRole();
        String userId = LoginInfoHelper.getInstance().getUserId();
        assertNotNull(userId);

        // logged out, then in again: the one role logs in and the main screen opens
        LoginInfoHelper.getInstance().clear();
        awaitStarted(logIn(cell, PASSWORD), MainScreen.class);
        // The same user id comes back and a login key is stored, which shows the single role was
        // logged in without a role choice.
        assertEquals(userId, LoginInfoHelper.getInstance().getUserId());
        assertNotNull(LoginInfoHelper.getInstance().getLoginKey());
    }

    @Test
    public void profileOfTheNewRoleThenTheMainScreen() throws Exception {
        registerWithRole();
        // Built without an intent; the screen works from the login state that registerWithRole
        // left behind.
        Activity complete = Robolectric.buildActivity(CreateRoleCompleteActivity.class).setup().get();
        View start = complete.findViewById(ResourceIds.btn_start);
        // Start stays disabled until a birthday has been chosen.
        assertFalse(start.isEnabled());

        complete.findViewById(ResourceIds.rl_select_birthday).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May and the screen shows 1995-05-06.
        date.updateDate(1995, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1995-05-06", ((TextView) complete.findViewById(ResourceIds.tv_birthday)).getText().toString());
        assertTrue(start.isEnabled());

        // the city list loads on the first tap and shows once loaded
        await(() -> {
            // The wait ends when the latest dialog differs from the date picker, which happens
            // only once a city dialog has opened.
            complete.findViewById(ResourceIds.rl_select_city).performClick();
            return ShadowDialog.getLatestDialog() != date;
        });
        // findText searches the dialog's whole view tree for the button by its label.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市.北京市.东城区", ((TextView) complete.findViewById(ResourceIds.tv_city)).getText().toString());

        start.performClick();
        awaitStarted(complete, MainScreen.class);
    }

    private static View findText(View view, String text) {
        // A depth-first search that returns the first TextView whose text equals the label, or
        // null when nothing matches. A Button is a TextView, so buttons match too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void changeThePasswordFromPasswordManagement() throws Exception {
        String cell = registerWithRole();
        // A blank activity is enough to start from, since PwdManageActivity.start takes only an
        // activity.
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        PwdManageActivity.start(settings);
        Activity manage = Robolectric.buildActivity(PwdManageActivity.class,
                awaitStarted(settings, PwdManageActivity.class)).setup().get();
        View change = manage.findViewById(ViewIds.ll_change_pwd);
        // For an account registered with a password, the change entry appears once the screen has
        // loaded, and the set entry stays gone.
        await(() -> change.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, manage.findViewById(ViewIds.ll_set_pwd).getVisibility());
        change.performClick();
        Activity modify = Robolectric.buildActivity(ModifyPwdActivity.class,
                awaitStarted(manage, ModifyPwdActivity.class)).setup().get();

        // A wrong original password comes first. The backend's refusal arrives as a message
        // dialog, which is dismissed with okBtn before the next try.
        typePassword(modify, ResourceIds.et_pwd_origin, "wrong1234");
        typePassword(modify, ResourceIds.et_pwd_new, "changed123");
        typePassword(modify, ResourceIds.et_pwd_new_confirm, "changed123");
        modify.findViewById(ResourceIds.btn_confirm).performClick();
        Dialog[] dialog = new Dialog[1];
        await(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].findViewById(IdResources.messageTv) != null);
        assertEquals("原密码错误", ((TextView) dialog[0].findViewById(IdResources.messageTv)).getText().toString());
        dialog[0].findViewById(IdResources.okBtn).performClick();

        // Only the original field is retyped; the new and confirm fields keep their earlier
        // values.
        typePassword(modify, ResourceIds.et_pwd_origin, PASSWORD);
        modify.findViewById(ResourceIds.btn_confirm).performClick();
        await(modify::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        LoginInfoHelper.getInstance().clear();
        // The new password now leads straight to the main screen, because the account already has
        // its role.
        awaitStarted(logIn(cell, "changed123"), MainScreen.class);
    }

    @Test
    public void realNameCertification() throws Exception {
        registerWithRole();
        Activity certify = Robolectric.buildActivity(RealNameCertificationActivity.class).setup().get();
        View confirm = certify.findViewById(ViewIds.btn_confirm);
        ((EditText) certify.findViewById(ViewIds.et_name)).setText("张三");
        ((EditText) certify.findViewById(ViewIds.et_id_card)).setText("11010119900307");
        ((CheckBox) certify.findViewById(ViewIds.cb_register)).setChecked(true);
        // The button is enabled once name, id number and agreement are filled in, before the id
        // number's format is checked.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // A 14-digit id is refused on the client with a toast; the next try uses 18 characters
        // ending in X.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        ((EditText) certify.findViewById(ViewIds.et_id_card)).setText("11010119900307123X");
        confirm.performClick();
        // The confirmation dialog must be accepted before the request goes out. Success finishes
        // the screen with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById(IdResources.okBtn).performClick();
        await(certify::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(certify).getResultCode());
    }

    @Test
    public void severalRolesLeadToTheRoleChoice() throws Exception {
        String cell = registerWithRole();
        // the second role, from the role list's create button
        Activity simple = Robolectric.buildActivity(SimpleCreateRoleActivity.class).setup().get();
        ((EditText) simple.findViewById(ViewIds.tv_nick_name)).setText("二号" + cell.substring(5));
        // Creates the second role directly on the simple screen, using the session that
        // registerWithRole left.
        simple.findViewById(ViewIds.tv_finish).performClick();
        await(simple::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        LoginInfoHelper.getInstance().clear();
        Intent choice = awaitStarted(logIn(cell, PASSWORD), SelectRoleActivity.class);
        // With two roles, the login stops at the role choice and stores no user id until one is
        // picked.
        assertNull(LoginInfoHelper.getInstance().getUserId());
        Activity select = Robolectric.buildActivity(SelectRoleActivity.class, choice).setup().get();
        RecyclerView roles = select.findViewById(ViewIds.rcv_role);
        // the header, then the two roles
        await(() -> {
            // Nothing lays the list out during the test, so it is measured and laid out at 480x800
            // on each poll. View holders exist only for laid-out positions, and position 2 needs
            // the header and both roles to have loaded.
            roles.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            roles.layout(0, 0, 480, 800);
            return roles.findViewHolderForAdapterPosition(2) != null;
        });
        View confirm = select.findViewById(ViewIds.btn_confirm);
        assertFalse(confirm.isEnabled());
        // Position 2 is the role made on the simple screen, which is why its nickname is the one
        // expected after login.
        roles.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        awaitStarted(select, MainScreen.class);
        assertEquals("二号" + cell.substring(5), LoginInfoHelper.getInstance().getUserName());
    }

    @Test
    public void smsCodeLoginThenSetAPassword() throws Exception {
        LoginInfoHelper.getInstance().clear();
        Activity login = Robolectric.buildActivity(CommonLoginActivity.class).setup().get();
        login.findViewById(ResourceIds.rl_quick_login_phone).performClick();
        Activity quick = Robolectric.buildActivity(PhoneQuickLoginActivity.class,
                awaitStarted(login, PhoneQuickLoginActivity.class)).setup().get();
        String cell = newCell();
        ((EditText) quick.findViewById(ResourceIds.et_login_mobile)).setText(cell);
        quick.findViewById(ResourceIds.btn_login).performClick();
        // Tapping login before any code was requested is refused with a toast.
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());

        typeSmsCode(quick, cell, ResourceIds.btn_login_verify, ResourceIds.et_login_verify);
        quick.findViewById(ResourceIds.btn_login).performClick();
        // a phone's first login opens its account, which has no role yet
        awaitStarted(quick, CreateRoleActivity.class);
        // The SMS login opened an account and stored its auth id; with no role yet, the
        // create-role screen follows.
        assertNotNull(LoginInfoHelper.getInstance().getOneAuthId());

        // that account has no password: password management offers to set one
        PwdManageActivity.start(quick);
        Activity manage = Robolectric.buildActivity(PwdManageActivity.class,
                awaitStarted(quick, PwdManageActivity.class)).setup().get();
        View set = manage.findViewById(ViewIds.ll_set_pwd);
        // The set entry shows because an account opened by SMS code has no password.
        await(() -> set.getVisibility() == View.VISIBLE);
        set.performClick();
        Activity setPwd = Robolectric.buildActivity(SetPwdPhoneActivity.class,
                awaitStarted(manage, SetPwdPhoneActivity.class)).setup().get();
        typePassword(setPwd, ResourceIds.et_set_pwd_pwd, PASSWORD);
        typePassword(setPwd, ResourceIds.et_set_pwd_pwd_confirm, PASSWORD);
        setPwd.findViewById(ResourceIds.btn_confirm).performClick();
        await(setPwd::isFinishing);
        LoginInfoHelper.getInstance().clear();
        // The set password works for the same phone. With still no role, the login again ends at
        // role creation.
        awaitStarted(logIn(cell, PASSWORD), CreateRoleActivity.class);
    }

    @Test
    public void weixinLoginBindsAPhone() throws Exception {
        LoginInfoHelper.getInstance().clear();
        Activity login = Robolectric.buildActivity(CommonLoginActivity.class).setup().get();
        View weixin = login.findViewById(ResourceIds.rl_quick_login_wx);
        assertEquals(View.VISIBLE, weixin.getVisibility());
        weixin.performClick();
        // The entry is visible, but without WeChat on the device a tap only shows a toast.
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        // WeChat hands its answer to the app's callback screen
        SendAuth.Resp resp = new SendAuth.Resp();
        // A successful auth response with a random code, so each run presents a different WeChat
        // user to the backend.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-" + newCell();
        // The response is handed straight to the app's WeChat callback activity.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        Intent bindIntent = awaitStarted(login, BindPhoneNumActivity.class);
        WeixinUserInfo user = bindIntent.getParcelableExtra("WeixinUserInfo");
        // The WeChat user info travels as a parcelable extra; the backend's union id begins with
        // 'wx_'.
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
        // The WeChat nickname is carried on to role creation in the 'simpleUserInfo' extra.
        assertEquals(user.getNickName(), ((WeixinUserInfo) create.getParcelableExtra("simpleUserInfo")).getNickName());
    }

    @Test
    public void findPasswordBySmsThenLogInWithTheNewOne() throws Exception {
        // A fresh account without a role, so after the reset the login still ends at role
        // creation.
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
        // The confirmation differs by one character, so the form rejects it before any request is
        // sent.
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
        // The agreement text is loaded as data with a base URL rather than by loadUrl, so the wait
        // watches getLastLoadDataWithBaseURL.
        await(() -> Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.length() > 0);
    }

    @Test
    public void loginMistakes() throws Exception {
        // A three-character password fails the form's length check, so nothing is started.
        Activity login = logIn("13900000000", "abc");
        assertEquals("请输入6-20位的密码", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());

        // A well-formed number that this test never registers; the backend's refusal comes back as
        // a message dialog.
        logIn("13900000001", PASSWORD);
        Dialog[] dialog = new Dialog[1];
        await(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].findViewById(IdResources.messageTv) != null);
        assertEquals("账号或密码错误", ((TextView) dialog[0].findViewById(IdResources.messageTv)).getText().toString());
    }

    @Test
    public void registerMistakes() throws Exception {
        Activity phone = Robolectric.buildActivity(CommonRegisterActivity.class).setup().get();
        // Asking for a code with an empty phone field is refused on the form.
        phone.findViewById(ResourceIds.btn_register_verify).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) phone.findViewById(ResourceIds.et_register_mobile)).setText(newCell());
        ((EditText) phone.findViewById(ResourceIds.et_register_verify)).setText("123456");
        // A typed code is still refused when no code was requested from this screen.
        phone.findViewById(ResourceIds.btn_register).performClick();
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
    }
}
