/*
 * Response for adding a game room, carrying a maximum and a minimum time configuration.
 */
package com.misavan.android.espw.bean;

import com.android.library.bean.BaseResponse;

/**
 * @Description 添加游戏房间
 */
public class AddGameRoomBean extends BaseResponse {

    /**
     * Boxed Longs stay null until set, so unbox them only after a null check.
     */
    private Long maxTimeConfig;
    private Long minTimeConfig;

    public Long getMaxTimeConfig() {
        return maxTimeConfig;
    }

    public Long getMinTimeConfig() {
        return minTimeConfig;
    }

    public void setMaxTimeConfig(Long maxTimeConfig) {
        this.maxTimeConfig = maxTimeConfig;
    }

    public void setMinTimeConfig(Long minTimeConfig) {
        this.minTimeConfig = minTimeConfig;
    }
}
