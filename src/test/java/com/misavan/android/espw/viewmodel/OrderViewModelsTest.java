package com.misavan.android.espw.viewmodel;

import com.android.library.request.RequestPipelineTest;
import com.misavan.android.espw.activity.mine.SettingActivityTest;
import com.misavan.common_business_lib.model.BaseModel;
import com.misavan.common_business_lib.model.http.MyOrderInfoQueryModel;
import com.misavan.common_business_lib.model.http.MyOrderListQueryModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import standin.backend.BackendServer;
import standin.backend.OrderServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The order job as the order screens run it through their view models: a seat's order shows in
 * the paged list, its detail lists the seats, and cancelling it marks it cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class OrderViewModelsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @Test
    public void anOrderIsListedDetailedAndCancelled() throws Exception {
        String userId = SettingActivityTest.logIn();
        String orderNo = OrderServices.openBoardOrder("owner1", "房主", userId, "我", "10", "ADC");

        MyOrderListViewModel list = new MyOrderListViewModel();
        AtomicReference<MyOrderListQueryModel> page = new AtomicReference<>();
        list.getOrderList().observeForever(page::set);
        list.loadOrderList(1);
        SettingActivityTest.waitFor(() -> page.get() != null);
        assertTrue(page.get().isSuccess());
        assertEquals(1, page.get().getPaginator().getPages());
        MyOrderListQueryModel.PurchaseOrderQueryResponseBean item = page.get().getPurchaseOrderQueryResponse().get(0);
        assertEquals(orderNo, item.getOrderNo());
        assertEquals("INIT", item.getProceedStatus().getName());

        MyOrderInfoViewModel info = new MyOrderInfoViewModel();
        AtomicReference<MyOrderInfoQueryModel> detail = new AtomicReference<>();
        info.getOrderInfo().observeForever(detail::set);
        info.loadOrderDetail(item.getOrderNo());
        SettingActivityTest.waitFor(() -> detail.get() != null);
        assertEquals("INIT", detail.get().getProceedStatus().getName());
        assertEquals(2, detail.get().getDataList().size());
        assertEquals("ADC", detail.get().getDataList().get(1).getGamePosition().get(0).getName());

        GangRoomPlayerViewModel board = new GangRoomPlayerViewModel();
        AtomicReference<BaseModel> cancelled = new AtomicReference<>();
        board.getPurchaseOrderCancelResult().observeForever(cancelled::set);
        board.cancelPurchaseOrder(orderNo);
        SettingActivityTest.waitFor(() -> cancelled.get() != null);
        assertTrue(cancelled.get().isSuccess());
        detail.set(null);
        info.loadOrderDetail(orderNo);
        SettingActivityTest.waitFor(() -> detail.get() != null);
        assertEquals("CANCEL", detail.get().getProceedStatus().getName());
    }
}
