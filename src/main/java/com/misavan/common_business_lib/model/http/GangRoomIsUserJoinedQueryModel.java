package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

/**
 * Whether the user already sits on a board.
 */
public class GangRoomIsUserJoinedQueryModel extends BaseModel {
}
