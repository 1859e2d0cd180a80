/*
 * Binds each LocalImageModel row of the item_local_img layout. Type 1 loads the picture at
 * item.path and shows its delete button; type 2 shows the add icon and hides the button. Any other
 * type, or a null item, changes nothing, so the recycled row keeps its previous content.
 */
package com.misavan.common_business_lib.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.android.library.tools.ImageLoader.base.ImageLoader
import com.misavan.common_business_lib.DrawableIds
import com.misavan.common_business_lib.LayoutIds
import com.misavan.common_business_lib.ResourceIds
import com.misavan.common_business_lib.model.LocalImageModel

class LocalImageAdapter(imgList : List<LocalImageModel>)
    : BaseQuickAdapter<LocalImageModel, BaseViewHolder>(LayoutIds.item_local_img,imgList){
    override fun convert(helper: BaseViewHolder?, item: LocalImageModel?) {
        when(item?.type){
            //展示图片
            1 -> {
                // In this BaseViewHolder the boolean means visible, so true shows the button; type
                // 2 passes false so recycled rows lose it.
                helper?.setGone(ResourceIds.iv_del_btn,true)
                // Delete taps go to the adapter's item-child click listener, not the row's own
                // listener.
                helper?.addOnClickListener(ResourceIds.iv_del_btn)
                ImageLoader.getInstance().load(item.path).into(helper?.getView(ResourceIds.siv_image))
            }
            //显示添加按钮
            2 -> {
                helper?.setGone(ResourceIds.iv_del_btn,false)
                ImageLoader.getInstance().load(DrawableIds.icon_img_add).into(helper?.getView(ResourceIds.siv_image))
            }
        }
    }
}
