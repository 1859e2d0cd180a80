/*
 * Adds no fields; it is BaseModel's result handling under a type of its own.
 */
package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

public class GangChatRoomInfoQueryModel extends BaseModel {

}
