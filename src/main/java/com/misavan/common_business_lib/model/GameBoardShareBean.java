/*
 * Share payload on BaseResponse that names a group, describes the sharing user and carries a list
 * of GangRoomQueryModel.DataListBean entries. It holds state only: each field has a plain getter
 * and setter and no defaults, so any of them may be null until assigned.
 */
package com.misavan.common_business_lib.model;

import com.android.library.bean.BaseResponse;
import com.android.library.bean.NormalObjectBean;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;

import java.util.List;

public class GameBoardShareBean extends BaseResponse {

    /**
     * Package-private, so classes in this package can read the list directly as well as through
     * getDataList.
     */
    List<GangRoomQueryModel.DataListBean> dataList;
    String groupId;
    String shareUserId;
    String shareUserLoginName;
    String shareUserLogoUrl;
    /**
     * The sex arrives as a NormalObjectBean rather than as a string or a flag.
     */
    NormalObjectBean shareUserSex;

    public List<GangRoomQueryModel.DataListBean> getDataList() {
        return dataList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public String getShareUserLoginName() {
        return shareUserLoginName;
    }

    public String getShareUserLogoUrl() {
        return shareUserLogoUrl;
    }

    public NormalObjectBean getShareUserSex() {
        return shareUserSex;
    }

    public void setDataList(List<GangRoomQueryModel.DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public void setShareUserLoginName(String shareUserLoginName) {
        this.shareUserLoginName = shareUserLoginName;
    }

    public void setShareUserLogoUrl(String shareUserLogoUrl) {
        this.shareUserLogoUrl = shareUserLogoUrl;
    }

    public void setShareUserSex(NormalObjectBean shareUserSex) {
        this.shareUserSex = shareUserSex;
    }
}
