/*
 * Handles a group QR query result for the order list. A null or unsuccessful model is ignored.
 * When the group type is "QQ", the group link is opened through a VIEW intent. Any other type
 * opens QRCodeActivity with the model's url under the "url" extra.
 */
package com.misavan.android.espw.activity.mine

import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import com.misavan.android.espw.activity.gangRoom.QRCodeActivity
import com.misavan.common_business_lib.model.http.GangRoomGroupQRQueryModel

class GroupQrObserver(private val activity: MyOrderListActivity) : Observer<GangRoomGroupQRQueryModel> {
    override fun onChanged(model: GangRoomGroupQRQueryModel?) {
        if (model != null && model.success) {
            if (model.groupType.equals("QQ")) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(model.gameGroupLink)
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, QRCodeActivity::class.java)
                intent.putExtra("url", model.url)
                activity.startActivity(intent)
            }
        }
    }
}
