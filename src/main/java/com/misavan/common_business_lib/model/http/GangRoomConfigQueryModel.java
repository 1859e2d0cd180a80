package com.misavan.common_business_lib.model.http;

import com.misavan.common_business_lib.model.BaseModel;

/**
 * Holds one integer setting and a date string; the date stays raw text, and an unset config reads
 * 0, the same as an explicit zero.
 */
public class GangRoomConfigQueryModel extends BaseModel {

    private int config;
    private String systemDate;

    public int getConfig() {
        return config;
    }

    public String getSystemDate() {
        return systemDate;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    public void setSystemDate(String systemDate) {
        this.systemDate = systemDate;
    }


}
