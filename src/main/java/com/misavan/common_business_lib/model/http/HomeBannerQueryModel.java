/*
 * Carries a list of banner entries, each exposing an image URL, a link URL and an id, and each
 * usable wherever a BannerItem is expected.
 */
package com.misavan.common_business_lib.model.http;

import android.text.TextUtils;

import com.android.library.View.banner.BannerItem;
import com.misavan.common_business_lib.model.BaseModel;

import java.util.List;

public class HomeBannerQueryModel extends BaseModel {


    private List<CmsInfoClientSimpleListBean> cmsInfoClientSimpleList;

    public List<CmsInfoClientSimpleListBean> getCmsInfoClientSimpleList() {
        return cmsInfoClientSimpleList;
    }

    public void setCmsInfoClientSimpleList(List<CmsInfoClientSimpleListBean> cmsInfoClientSimpleList) {
        this.cmsInfoClientSimpleList = cmsInfoClientSimpleList;
    }

    public static class CmsInfoClientSimpleListBean implements BannerItem{
        /**
         * id : 0
         * imageUrl : string
         * linkUrl : string
         */

        private int id;
        private String imageUrl;
        private String linkUrl;

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            if(!TextUtils.isEmpty(linkUrl) && !linkUrl.startsWith("http")){
                linkUrl = "http://" + linkUrl;
            }
            return linkUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        @Override
        public String getUrl() {
            // Joins imageUrl and id as text: "a.png" and 7 give "a.png7", and a null imageUrl
            // gives "null7".
            return imageUrl + id;
        }
    }
}
