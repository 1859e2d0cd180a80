/*
 * Checks that getResultType gives the server-error type for a reply parsed with success false and
 * the success type for success true, while a type set through setResultType, as for a request that
 * failed locally, comes back unchanged.
 */
package com.misavan.common_business_lib.model;

import com.google.gson.Gson;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The result type the list screens branch on, for replies parsed by Gson and for local failures.
 */
public class BaseModelTest {

    @Test
    public void aRefusedReplyIsAServerErrorAndALocalFailureKeepsItsType() {
        Gson gson = new Gson();
        GangRoomQueryModel refused = gson.fromJson("{\"success\":false,\"error\":{\"name\":\"USER_NOT_LOGIN\"}}", GangRoomQueryModel.class);
        assertEquals(BaseModel.RESULT_TYPE_SERVER_ERR, refused.getResultType());
        assertEquals(BaseModel.RESULT_TYPE_SUCCESS, gson.fromJson("{\"success\":true}", GangRoomQueryModel.class).getResultType());

        GangRoomQueryModel offline = new GangRoomQueryModel();
        offline.setResultType(BaseModel.RESULT_TYPE_INVALID_NETWORK);
        assertEquals(BaseModel.RESULT_TYPE_INVALID_NETWORK, offline.getResultType());
    }
}
