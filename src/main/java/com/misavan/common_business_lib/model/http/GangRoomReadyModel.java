package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

/**
 * Result of joining a board: the purchase order the seat is paid with.
 */
public class GangRoomReadyModel extends BaseModel {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
