/*
 * Lists the board status codes as string constants; each value equals its own name, so compare
 * them with equals.
 */
package com.misavan.common_business_lib.model.http;

public interface GangRoomConstant {

    String STATUS_INIT = "INIT";//待开始
    String STATUS_RECRUIT = "RECRUIT";//招募中
    String STATUS_PROCESSING = "PROCESSING";//游戏中
    String STATUS_EVALUATE = "EVALUATE";//待评价
    String STATUS_FINISH = "FINISH";//已完成
    String STATUS_CANCEL = "CANCEL";//已取消
    String STATUS_FAIL_SOLD = "FAIL_SOLD";//已流标

}
