package com.misavan.android.espw.activity.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.library.View.Activity.LoginRedirectTest;
import com.misavan.android.espw.R;
import com.misavan.common_business_lib.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import standin.backend.OrderServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order job: a seat's order shows in my order list, tapping it opens its details (still to
 * pay), and cancelling it there leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginRedirectTest.App.class)
public class MyOrderScreensTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Both screens tick on a Timer thread until destroyed. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void anOrderIsOpenedFromTheListAndCancelled() throws Exception {
        String userId = SettingActivityTest.logIn();
        String orderNo = OrderServices.openBoardOrder("owner1", "房主", userId, "我", "10", "ADC");

        ActivityController<MyOrderListActivity> listScreen = Robolectric.buildActivity(MyOrderListActivity.class);
        screens.add(listScreen);
        MyOrderListActivity list = listScreen.setup().get();
        RecyclerView orders = list.findViewById(R.id.rv_my_order_list);
        SettingActivityTest.waitFor(() -> orders.getChildCount() > 0);
        orders.measure(0, 0);
        orders.layout(0, 0, 1080, 1920);
        orders.getChildAt(0).performClick();
        Intent detail = shadowOf(list.getApplication()).getNextStartedActivity();
        assertEquals(MyOrderInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderNo, detail.getStringExtra("orderNum"));

        ActivityController<MyOrderInfoActivity> infoScreen = Robolectric.buildActivity(MyOrderInfoActivity.class, detail);
        screens.add(infoScreen);
        MyOrderInfoActivity info = infoScreen.setup().get();
        View pay = info.findViewById(R.id.group_pay);
        SettingActivityTest.waitFor(() -> pay.getVisibility() == View.VISIBLE);
        assertEquals("你将支付给房主10.0K币",
                ((TextView) info.findViewById(R.id.tv_my_order_info_pay)).getText().toString());

        info.findViewById(R.id.btn_my_order_info_cancel_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.okBtn).performClick();
        SettingActivityTest.waitFor(info::isFinishing);
        assertTrue(info.isFinishing());
        assertEquals("申请退出房间成功", ShadowToast.getTextOfLatestToast());
    }
}
