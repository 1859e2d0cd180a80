/*
 * A BaseResponse carrying a URL and an activity title as two read-only strings, each null unless
 * set.
 */
package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

public class PopularizationActivityUrlCreateBean extends BaseResponse {

    private String url;
    private String activityTitle;

    public String getUrl() {
        return url;
    }

    public String getActivityTitle() {
        return activityTitle;
    }
}
