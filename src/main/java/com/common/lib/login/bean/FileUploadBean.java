/*
 * A BaseResponse carrying one image URL string, read through its getter.
 */
package com.common.lib.login.bean;

import com.android.library.bean.BaseResponse;

public class FileUploadBean extends BaseResponse {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
