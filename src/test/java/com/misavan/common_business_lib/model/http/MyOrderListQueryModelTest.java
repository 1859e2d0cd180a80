/*
 * Parses an order list reply with Gson and runs operateData, which sets each order's flag from the
 * reply's current time, its allowed minutes and the order's start time. The cases are an order
 * past the limit, one exactly at it, one whose time cannot be parsed and a finished one.
 */
package com.misavan.common_business_lib.model.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// An order still running longer than the server allows (in minutes) may be finished by its owner.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyOrderListQueryModelTest {

    @Test
    public void onlyProcessingOrdersPastTheAllowedMinutesAreFlagged() {
        // The server's now is 10:31 with 30 minutes allowed. The first order started 31 minutes
        // earlier and is flagged; the second started exactly 30 minutes earlier and is not, so the
        // limit must be passed, not just reached.
        String reply = "{\"nowDate\":\"2026-01-01 10:31:00\",\"allowFinishTimeConfig\":30,\"purchaseOrderQueryResponse\":["
                + "{\"proceedStatus\":{\"name\":\"PROCESSING\"},\"gmtBoardStart\":\"2026-01-01 10:00:00\"},"
                + "{\"proceedStatus\":{\"name\":\"PROCESSING\"},\"gmtBoardStart\":\"2026-01-01 10:01:00\"},"
                + "{\"proceedStatus\":{\"name\":\"PROCESSING\"},\"gmtBoardStart\":\"not a date\"},"
                + "{\"proceedStatus\":{\"name\":\"FINISHED\"},\"gmtBoardStart\":\"2026-01-01 09:00:00\"}]}";
        MyOrderListQueryModel model = new Gson().fromJson(reply, MyOrderListQueryModel.class);

        model.operateData();

        assertTrue(model.getPurchaseOrderQueryResponse().get(0).isBeyondAllowFinishTimeConfig());
        assertFalse(model.getPurchaseOrderQueryResponse().get(1).isBeyondAllowFinishTimeConfig());
        // An unparseable start time leaves the flag false instead of failing the whole pass.
        assertFalse(model.getPurchaseOrderQueryResponse().get(2).isBeyondAllowFinishTimeConfig());
        assertFalse(model.getPurchaseOrderQueryResponse().get(3).isBeyondAllowFinishTimeConfig());
    }
}
