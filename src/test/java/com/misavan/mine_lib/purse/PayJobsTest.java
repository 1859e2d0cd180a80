/*
 * Drives the purse, recharge, detail, skill-price, card-edit and freeze-log screens against the
 * local BackendServer. Before each test, setUp logs in a fresh user whose real-name identity is
 * completed. The payment entry points PayTask and RequestSender can be given answers through
 * answerWith, and the @After method resets both to null so the next test starts from the default
 * answers. Screens opened for a result are built from the captured Intent, and their results are
 * handed back with receiveResult, reproducing the activity result round trip. Balances, prices and
 * cards are then read back from the server through PayServices and CommonServices.
 */
package com.misavan.mine_lib.purse;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.config.UserApi;
import app.module.lib.pay.gateway.sdk.RequestSender;
import app.res4.ResourceIds;

import com.alipay.sdk.app.PayTask;
import com.android.library.request.EncryptedRequest;
import com.android.library.request.RequestPipelineTest;
import com.common.lib.pay.view.activity.MyWapPayActivity;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.android.espw.wxapi.WXPayEntryActivity;
import com.misavan.mine_lib.purse.detail.MyPurseDetailActivity;
import com.misavan.mine_lib.purse.detail.freeze.MyPurseFreezeFragment;
import com.misavan.mine_lib.purse.recharge.MyPurseRechargeActivity;
import com.misavan.mine_lib.skill.MySkillActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.AppServices;
import standin.backend.BackendServer;
import standin.backend.CommonServices;
import standin.backend.PayServices;

import static com.misavan.android.espw.activity.mine.SettingActivityTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The purse, recharge, detail and skill-price screens against the stand-in backend, with the
 * billing stand-ins answering unpaid unless a test sets another answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class PayJobsTest {

    /**
     * The account created by the latest logIn. Every server-side check in a test is keyed by it.
     */
    private String userId;
    /**
     * Kept by openRecharge so the purse can later receive the recharge screen's result against the
     * same request.
     */
    private Intent rechargeIntent;

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /**
     * After the shared polling ends, idles the main looper so UI work posted with the result runs
     * before the assertions read the views.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        SettingActivityTest.waitFor(done);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new account with one role, logged in as the login screens leave it. */
    private void logIn(boolean identified) throws Exception {
        // Each call creates and logs in a new account, replacing userId.
        userId = SettingActivityTest.logIn();
        if (identified) {
            // Completing identity is a separate request that must succeed; the recharge test for
            // an unidentified user depends on it being skipped.
            EncryptedRequest identity = new EncryptedRequest(UserApi.USER_IDENTITY_COMPLETE, true);
            identity.addParam("realName", "张三");
            identity.addParam("certNo", "11010119900307123X");
            assertTrue(send(identity).optBoolean("success"));
        }
    }

    @Before
    public void setUp() throws Exception {
        // Every test begins as an identified user. A test that needs otherwise calls logIn again.
        logIn(true);
    }

    @After
    public void backToUnpaid() {
        // Null restores the default answers, so a paid answer set by one test cannot leak into the
        // next.
        PayTask.answerWith(null);
        RequestSender.answerWith(null);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The purse opens the recharge screen for its result, as its button does. */
    private ActivityController<MyPurseRechargeActivity> openRecharge(Activity purse) throws Exception {
        // The purse starts the recharge screen for a result. The captured intent is used to build
        // that screen, so it sees the same extras the purse sent.
        purse.findViewById(ResourceIds.btn_my_porse_recharge).performClick();
        Intent intent = shadowOf(purse).getNextStartedActivityForResult().intent;
        rechargeIntent = intent;
        ActivityController<MyPurseRechargeActivity> c = Robolectric.buildActivity(MyPurseRechargeActivity.class, intent).setup();
        RecyclerView channels = c.get().findViewById(ResourceIds.rcv_channel);
        // Waits for the four payment channels to load. The tests use row 0 for the default Alipay
        // path, row 1 for WeChat, row 2 for LianLian and row 3 for the web payment page.
        waitFor(() -> channels.getAdapter().getItemCount() == 4);
        return c;
    }

    /** Opens the recharge screen from the purse, picks the channel in the given row and orders. */
    private MyPurseRechargeActivity rechargeThrough(int channel) throws Exception {
        MyPurseRechargeActivity screen = openRecharge(Robolectric.setupActivity(MyPurseActivity.class)).get();
        RecyclerView channels = screen.findViewById(ResourceIds.rcv_channel);
        // Measure with unspecified specs, then a fixed layout, so the channel rows exist before
        // getChildAt.
        channels.measure(0, 0);
        channels.layout(0, 0, 1000, 2000);
        // Selects the channel row first, then submits the order with it.
        channels.getChildAt(channel).performClick();
        screen.findViewById(ResourceIds.btn_my_purse_recharge).performClick();
        return screen;
    }

    @Test
    public void thePurseShowsTheBalances() throws Exception {
        // The reward lands in income, not the available balance: available stays 0.00 while income
        // and total read 2.50.
        PayServices.reward(userId, "2.50");
        Activity purse = Robolectric.setupActivity(MyPurseActivity.class);
        // An empty total means the balance request has not returned yet.
        waitFor(() -> !text(purse, ResourceIds.tv_my_porse_total_price).isEmpty());
        assertEquals("0.00", text(purse, ResourceIds.tv_my_porse_available_price));
        assertEquals("2.50", text(purse, ResourceIds.tv_my_porse_income_price));
        assertEquals("2.50", text(purse, ResourceIds.tv_my_porse_total_price));
    }

    @Test
    public void anUnpaidAlipayOrderLeavesTheBalanceAndAPaidOneCreditsIt() throws Exception {
        Activity purse = Robolectric.setupActivity(MyPurseActivity.class);
        ActivityController<MyPurseRechargeActivity> recharge = openRecharge(purse);
        MyPurseRechargeActivity screen = recharge.get();
        // The recharge screen shows its balance as "0.0" before any deposit.
        assertEquals("0.0", text(screen, ResourceIds.tv_my_porse_available_price));

        // the stand-in answers "cancelled": nothing is credited and the screen stays
        screen.findViewById(ResourceIds.btn_my_purse_recharge).performClick();
        waitFor(() -> "用户中途取消(6001)".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户中途取消(6001)", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // signum checks for zero whatever the scale; the 6.00 checks below use compareTo because
        // BigDecimal.equals also compares scale.
        assertEquals(0, PayServices.availableOf(userId).signum());

        // the test's own paid answer: the order is finished on the server and credited
        Map<String, String> paid = new HashMap<>();
        // The result map PayTask hands back. The assertions below show the screen treats this
        // status as paid.
        paid.put("resultStatus", "9000");
        paid.put("result", "");
        paid.put("memo", "");
        PayTask.answerWith(paid);
        screen.findViewById(ResourceIds.btn_my_purse_recharge).performClick();
        // The screen closes itself after a paid order, so waiting for isFinishing marks the end of
        // the server round trip.
        waitFor(screen::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(0, new BigDecimal("6.00").compareTo(PayServices.availableOf(userId)));

        // back on the purse, which reloads
        shadowOf(purse).receiveResult(rechargeIntent, Activity.RESULT_OK, null);
        waitFor(() -> "6.00".equals(text(purse, ResourceIds.tv_my_porse_available_price)));
        assertEquals("6.00", text(purse, ResourceIds.tv_my_porse_available_price));

        // the detail screen lists the deposit
        purse.findViewById(ResourceIds.extraRightTv).performClick();
        // The detail screen is started plainly, not for a result.
        Intent detailIntent = shadowOf(purse).getNextStartedActivity();
        assertEquals(MyPurseDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MyPurseDetailActivity.class, detailIntent).setup().get();
        // The deposit row's views exist only once the detail list has loaded.
        waitFor(() -> detail.findViewById(ResourceIds.tv_price_from) != null);
        assertEquals("+6.00", text(detail, ResourceIds.tv_add_price));
        assertEquals("充值-支付宝", text(detail, ResourceIds.tv_price_from));
        assertEquals("余额 6.00", text(detail, ResourceIds.tv_balance));
    }

    @Test
    public void withoutRealNameTheOrderIsRefused() throws Exception {
        // Replaces the identified user from setUp with a new one whose identity was never
        // completed.
        logIn(false);
        Activity purse = Robolectric.setupActivity(MyPurseActivity.class);
        MyPurseRechargeActivity screen = openRecharge(purse).get();
        PayTask.answerWith(null);
        screen.findViewById(ResourceIds.btn_my_purse_recharge).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, PayServices.availableOf(userId).signum());
        // Closes the recharge screen, which is still open after the refusal.
        screen.finish();
    }

    @Test
    public void aWeChatOrderIsCreditedOnlyOnWeChatsPaidAnswer() throws Exception {
        // The WeChat row reports that WeChat is not installed. The test then feeds the answers
        // straight to WXPayEntryActivity.
        MyPurseRechargeActivity screen = rechargeThrough(1);
        waitFor(() -> "手机未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("手机未安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat's answers arrive at the app's WXPayEntryActivity
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A fresh entry activity handles each answer. A cancel shows its toast and credits
        // nothing.
        Robolectric.setupActivity(WXPayEntryActivity.class).onResp(cancelled);
        assertEquals("您已取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PayServices.availableOf(userId).signum());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // Only the ERR_OK answer credits 6.00, and it also closes the recharge screen opened
        // earlier.
        Robolectric.setupActivity(WXPayEntryActivity.class).onResp(paid);
        waitFor(screen::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new BigDecimal("6.00").compareTo(PayServices.availableOf(userId)));
    }

    @Test
    public void aLianLianOrderIsCreditedOnlyOnAPaidAnswer() throws Exception {
        // With RequestSender on its default answer, the LianLian order comes back cancelled and
        // the balance stays zero.
        MyPurseRechargeActivity screen = rechargeThrough(2);
        waitFor(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PayServices.availableOf(userId).signum());

        // An answer body the screen treats as paid. The next submit then credits 6.00 and closes
        // the screen.
        RequestSender.answerWith("{\"ret_code\":\"0000\",\"ret_msg\":\"交易成功\"}");
        screen.findViewById(ResourceIds.btn_my_purse_recharge).performClick();
        waitFor(screen::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new BigDecimal("6.00").compareTo(PayServices.availableOf(userId)));
    }

    @Test
    public void aWapOrderIsCreditedWhenItsPageReportsTheCharge() throws Exception {
        MyPurseRechargeActivity screen = rechargeThrough(3);
        // The web channel opens its payment page for a result. The page may start after a request,
        // so the test polls for it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult wap = shadowOf(screen).getNextStartedActivityForResult();
        MyWapPayActivity page = Robolectric.buildActivity(MyWapPayActivity.class, wap.intent).setup().get();
        WebView web = page.findViewById(app.res.ViewIds.webView);
        // An intermediate URL is left to the WebView (false): the page stays open and nothing is
        // credited.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/pay/step2"));
        assertFalse(page.isFinishing());
        assertEquals(0, PayServices.availableOf(userId).signum());

        // The charge-success URL is intercepted (true), and the page finishes with RESULT_OK.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/pay/chargeSuccess"));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Handing that result back to the recharge screen completes the order and credits 6.00.
        shadowOf(screen).receiveResult(wap.intent, Activity.RESULT_OK, null);
        waitFor(screen::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new BigDecimal("6.00").compareTo(PayServices.availableOf(userId)));
    }

    @Test
    public void theSkillPriceIsChangedWithinItsRange() throws Exception {
        // The granted GOD_V2 medal should show the god level-2 icon, and the price starts at 5 per
        // game.
        AppServices.grantMedal(userId, "GOD_V2");
        Activity skill = Robolectric.setupActivity(MySkillActivity.class);
        waitFor(() -> !text(skill, com.misavan.android.espw.R.id.tv_my_skill_price).isEmpty());
        assertEquals("5币/局", text(skill, com.misavan.android.espw.R.id.tv_my_skill_price));
        // the medal shown is the one the user holds
        TextView level = skill.findViewById(com.misavan.android.espw.R.id.tv_my_skill_level);
        // getCreatedFromResId identifies the drawable by the resource it was loaded from.
        assertEquals(com.misavan.common_business_lib.DrawableIds.icon_player_tag_god_2,
                shadowOf(level.getCompoundDrawables()[0]).getCreatedFromResId());
        skill.findViewById(ResourceIds.rl_my_skill_price).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                ((android.support.v4.app.FragmentActivity) skill).getSupportFragmentManager().findFragmentByTag("MySkill");
        assertNotNull(dialog);
        View sheet = dialog.getDialog().getWindow().getDecorView();
        // down to the lowest price, and one tap more, which the dialog does not take
        for (int i = 0; i < 5; i++) {
            sheet.findViewById(ResourceIds.ib_my_skill_reduce).performClick();
        }
        assertEquals("1币", ((TextView) sheet.findViewById(ResourceIds.tv_my_skill_price_select)).getText().toString());
        // One tap up gives 2. Confirming sends it, and both the server and the screen then show 2.
        sheet.findViewById(ResourceIds.ib_my_skill_add).performClick();
        sheet.findViewById(ResourceIds.btn_sure).performClick();
        waitFor(() -> PayServices.priceOf(userId).intValue() == 2);
        assertEquals(2, PayServices.priceOf(userId).intValue());
        assertEquals("2币/局", text(skill, com.misavan.android.espw.R.id.tv_my_skill_price));
    }

    @Test
    public void gameCardsAreAddedAndEditedFromMyCards() throws Exception {
        Activity list = Robolectric.setupActivity(com.misavan.mine_lib.card.MyCardActivity.class);
        list.findViewById(ResourceIds.extraRightTv).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        Activity edit = Robolectric.buildActivity(com.misavan.mine_lib.card.cardedit.MyCardEditActivity.class, add.intent).setup().get();
        // Saving with an empty nickname is refused with a toast before any request.
        edit.findViewById(com.misavan.android.espw.R.id.btn_edit_card_save).performClick();
        assertEquals("请输入游戏昵称", ShadowToast.getTextOfLatestToast());

        ((TextView) edit.findViewById(ResourceIds.et_edit_card_name)).setText("峡谷老王");
        // pickFirst confirms the first item of each wheel: region QQ and level 青铜, stored on the
        // server as rank BRONZE.
        pickFirst(edit, ResourceIds.rl_edit_card_region);
        pickFirst(edit, ResourceIds.rl_edit_card_level);
        assertEquals("QQ", text(edit, ResourceIds.tv_edit_card_region));
        assertEquals("青铜", text(edit, ResourceIds.tv_edit_card_level));
        edit.findViewById(com.misavan.android.espw.R.id.btn_edit_card_save).performClick();
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        List<Map<String, Object>> cards = CommonServices.cardsOf(userId);
        assertEquals(1, cards.size());
        assertEquals("BRONZE", ((Map<?, ?>) cards.get(0).get("rank")).get("name"));

        // the list reloads and its card opens the edit screen with the card's values
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, null);
        RecyclerView rows = list.findViewById(com.misavan.android.espw.R.id.rv_my_card);
        // The list reloads after the result. The single row exists only once the reload has
        // returned and a layout pass has run.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("峡谷老王", text(list, ResourceIds.tv_my_card_name));
        // Tapping the row opens the edit screen for a result, with the card's values already
        // filled in.
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity change = Robolectric.buildActivity(com.misavan.mine_lib.card.cardedit.MyCardEditActivity.class, open).setup().get();
        assertEquals("峡谷老王", text(change, ResourceIds.et_edit_card_name));
        ((TextView) change.findViewById(ResourceIds.et_edit_card_name)).setText("野区老李");
        // Saving a changed nickname updates the existing card, so the server still holds one card
        // with the new name.
        change.findViewById(com.misavan.android.espw.R.id.btn_edit_card_save).performClick();
        waitFor(change::isFinishing);
        assertEquals("名片修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("野区老李", CommonServices.cardsOf(userId).get(0).get("nickName"));
    }

    @Test
    public void theFreezeLogIsListedAndAStartAfterTheEndIsRefused() throws Exception {
        // A frozen amount of 3.00 stamped with the current time, so it falls in the log's default
        // date range.
        PayServices.freeze(userId, "3.00", false, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        MyPurseDetailActivity detail = Robolectric.setupActivity(MyPurseDetailActivity.class);
        detail.findViewById(ResourceIds.rb_my_purse_detail_freeze).performClick();
        Fragment freeze = null;
        // The freeze page is located by its type among the activity's fragments.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyPurseFreezeFragment) freeze = f;
        }
        View page = freeze.getView();
        waitFor(() -> page.findViewById(ResourceIds.tv_price_from) != null);
        assertEquals("冻结中", ((TextView) page.findViewById(ResourceIds.tv_price_from)).getText().toString());
        assertEquals("3.00", ((TextView) page.findViewById(ResourceIds.tv_balance)).getText().toString());

        // Sets the end date to three days ago, then the start date to yesterday. The start now
        // lies after the end, so it is refused and the start text keeps its earlier value.
        String start = ((TextView) page.findViewById(ResourceIds.tv_start_time)).getText().toString();
        pickDay(freeze, ResourceIds.tv_end_time, -3);
        pickDay(freeze, ResourceIds.tv_start_time, -1);
        assertEquals("开始时间必须小于等于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(start, ((TextView) page.findViewById(ResourceIds.tv_start_time)).getText().toString());
    }

    /** Taps a date of the detail page and picks the day so many days from today. */
    private static void pickDay(Fragment page, int dateView, int days) {
        // The date view opens a DatePicker dialog fragment in the page's child fragment manager.
        // Idling runs that show transaction.
        page.getView().findViewById(dateView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ((android.support.v4.app.DialogFragment)
                page.getChildFragmentManager().findFragmentByTag("DatePicker")).getDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year: minus 3 days on the 2nd lands in the previous
        // month.
        day.add(Calendar.DAY_OF_MONTH, days);
        // Calendar.MONTH is zero-based, the same as the month updateDate expects, so it passes
        // through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the wheel of a row and confirms its first item. */
    private static void pickFirst(Activity activity, int row) {
        // The row opens a wheel dialog tagged "wheel". Confirming without scrolling keeps the
        // first item.
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.app.DialogFragment wheel = (android.support.v4.app.DialogFragment)
                ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("wheel");
        wheel.getDialog().findViewById(com.misavan.common_business_lib.ResourceIds.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
