/*
 * Fills the home banner from a CMS query: bannerList is rebuilt, items without a link get a CMS
 * detail page URL built from their id, and the BannerView gets the list, is shown and started. An
 * empty or null result hides the banner.
 */
package com.misavan.android.espw.fragment

import android.arch.lifecycle.Observer
import android.view.View
import com.android.library.View.banner.BannerView
import com.misavan.android.espw.ViewIdResources
import com.misavan.common_business_lib.model.http.HomeBannerQueryModel
import com.misavan.common_business_lib.tag.H5UrlManager

internal class HomeBannerObserver<T>(private val homeFragment: HomeFragment) : Observer<HomeBannerQueryModel> {
    override fun onChanged(t: HomeBannerQueryModel?) {
        // Cleared first so an empty result also leaves bannerList empty.
        homeFragment.bannerList.clear()
        if ((t?.cmsInfoClientSimpleList?.size ?: 0) == 0) {
            homeFragment.view!!.findViewById<BannerView>(ViewIdResources.vp_banner).visibility = View.GONE
            return
        }
        for (bean in t!!.cmsInfoClientSimpleList) {
            // Blank or null links are replaced in place, so bannerList and the banner hold the
            // same rewritten items.
            if (bean.linkUrl.isNullOrBlank()) {
                bean.linkUrl = H5UrlManager.getInstance().buildPageUrl(H5UrlManager.H5Page.CMS_DETAIL, bean.id.toString())
            }
        }
        homeFragment.bannerList.addAll(t.cmsInfoClientSimpleList)
        homeFragment.view!!.findViewById<BannerView>(ViewIdResources.vp_banner).setData(t.cmsInfoClientSimpleList)
        homeFragment.view!!.findViewById<BannerView>(ViewIdResources.vp_banner).visibility = View.VISIBLE
        homeFragment.view!!.findViewById<BannerView>(ViewIdResources.vp_banner).show()
    }


}
