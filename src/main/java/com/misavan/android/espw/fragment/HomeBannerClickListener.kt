/*
 * Opens a banner's link in CommonH5Activity when a home banner item is clicked, passing the link
 * under the url extra.
 */
package com.misavan.android.espw.fragment

import android.content.Intent
import android.view.View
import com.android.library.View.banner.BannerView
import com.misavan.android.espw.activity.h5.CommonH5Activity
import com.misavan.common_business_lib.model.http.HomeBannerQueryModel

internal class HomeBannerClickListener(private val fragment: HomeFragment) : BannerView.ItemClickListener {

    override fun onItemClick(data: String, position: Int, view: View) {
        // position indexes bannerList and the item must be a CmsInfoClientSimpleListBean, or
        // the cast throws.
        val bannerBean = fragment.bannerList[position] as HomeBannerQueryModel.CmsInfoClientSimpleListBean
        // Banners without a link, or clicks after the fragment has detached, do nothing; the data
        // string passed in by the banner view is not used.
        if (fragment.activity != null && bannerBean.linkUrl != null) {
            val intent = Intent(fragment.activity, CommonH5Activity::class.java)
            intent.putExtra("url", bannerBean.linkUrl)
            fragment.startActivity(intent)
        }
    }
}
