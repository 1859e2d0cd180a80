/*
 * Builds full H5 page URLs from a key-to-URL map held by one lazily created instance. The map is
 * persisted in the cache under H5_URL_MAP: setH5Map replaces and saves it, and getInstance
 * restores it on first use. buildPageUrl finds a page's base URL and inserts signed login
 * parameters right after its "?". buildShareUrl inserts share parameters the same way. Both return
 * an empty string when there is no map or the page key is not in it.
 */
package com.misavan.common_business_lib.tag;

import android.text.TextUtils;

import com.android.library.util.sign.RequestSigner;
import com.misavan.common_business_lib.model.H5MapBean;

import app.config.cache.CacheHelper;
import app.config.LoginInfoHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * description ：管理H5页面链接的转换
 */
public class H5UrlManager {

    private static H5UrlManager instance;

    private H5MapBean h5Map;

    private H5UrlManager() {
    }

    public static H5UrlManager getInstance() {
        if (instance == null) {
            instance = new H5UrlManager();
            // The cached map may be absent, in which case h5Map stays null until setH5Map is
            // called.
            instance.h5Map = CacheHelper.getObject("H5_URL_MAP", H5MapBean.class);
        }
        return instance;
    }

    /**
     * 获取H5页面路由
     * @param page H5页面路由枚举类
     */
    public String getPageUrl(H5Page page) {
        return buildPageUrl(page, "");
    }

    /**
     * 获取H5页面路由
     * @param page   H5页面路由枚举类
     * @param aimUrl 需要拼接的路由地址
     */
    public String buildPageUrl(H5Page page, String aimUrl) {
        StringBuilder builder = new StringBuilder();
        if (instance.h5Map == null) {
            return builder.toString();
        }
        Map<String, String> pageMap = instance.h5Map.getProperties();
        // Map keys are unique, so at most one pass through this loop appends a URL.
        for (String key : pageMap.keySet()) {
            if (key.equals(page.key)) {
                builder.append(pageMap.get(page.key));
                // Only authedUserId and loginKey go into the signature; the sign value itself is
                // not part of what is signed.
                HashMap<String, String> paramMap = new HashMap<>();


                StringBuilder builder1 = new StringBuilder();
                builder1.append("authedUserId=")
                        .append(LoginInfoHelper.getInstance().getUserId())
                        .append("&");
                paramMap.put("authedUserId",LoginInfoHelper.getInstance().getUserId());

                builder1.append("loginKey=").append(LoginInfoHelper.getInstance().getLoginKey()).append("&");
                paramMap.put("loginKey",LoginInfoHelper.getInstance().getLoginKey());

                // The signature covers those two parameters, using the user's sign key and the GBK
                // charset.
                String sign = RequestSigner.sign(LoginInfoHelper.getInstance().getSignKey(), paramMap, "GBK");
                builder1.append("sign=").append(sign).append("&");

                //把参数插到"?"之后
                int index = builder.indexOf("?");
                // The parameters land before any query the base URL already has, so "p?a=1"
                // becomes "p?authedUserId=U&loginKey=K&sign=S&a=1".
                builder.insert(index + 1, builder1);

                //aimUrl为传过来的路由地址（包含参数）
                if (!TextUtils.isEmpty(aimUrl))
                    builder.append(aimUrl);
            }
        }
        return builder.toString();
    }

    /**
     * Uses the SHARE_DOWNLOAD page and inserts the values unencoded, each followed by "&". roomId
     * is the int gameRoomId.
     */
    public String buildShareUrl(String imageStrUrl, String roomName, String platformType, String rank, String gameBoardId, int gameRoomId) {
        H5Page page = H5Page.SHARE_DOWNLOAD;
        StringBuilder builder = new StringBuilder();
        if (instance.h5Map == null) {
            return builder.toString();
        }
        Map<String, String> pageMap = instance.h5Map.getProperties();
        for (String key : pageMap.keySet()) {
            if (key.equals(page.key)) {
                builder.append(pageMap.get(page.key));
                StringBuilder paramBuilder = new StringBuilder();
                paramBuilder.append("shareHeadUrl=").append(imageStrUrl).append("&")
                        .append("roomName=").append(roomName).append("&")
                        .append("platFormType=").append(platformType).append("&")
                        .append("rank=").append(rank).append("&")
                        .append("gameBoardId=").append(gameBoardId).append("&")
                        .append("roomId=").append(gameRoomId).append("&");
                int index = builder.indexOf("?");
                builder.insert(index + 1, paramBuilder);
            }
        }
        return builder.toString();
    }

    /**
     * 设置全局H5页面路由数据
     */
    public void setH5Map(H5MapBean h5Map) {
        // A null map is ignored, so the previous map and cache entry stay in place.
        if (h5Map == null) {
            return;
        }
        instance.h5Map = h5Map;
        CacheHelper.putObject("H5_URL_MAP", h5Map);
    }

    public enum H5Page {
        RANK_LIST("RANK_LIST"),//排位榜单
        MISSION("MISSION"),   //任务
        DISCOVER("DISCOVER"), //发现
        SHARE_DOWNLOAD("SHARE_DOWNLOAD"), //分享下载
        CMS_DETAIL("CMS_DETAIL"), //CMS详情
        REPORT("REPORT"), //举报
        LIVING_PACT("LIVING_PACT");

        /**
         * Lookup key into the map's properties; each value matches its constant's name.
         */
        private String key;

        H5Page(String key) {
            this.key = key;
        }
    }
}
